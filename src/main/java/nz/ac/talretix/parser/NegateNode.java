/*
 * Wraps an expression node as a negation so NodeVisitor gets typed enter and exit callbacks;
 * visitors of other types see nothing.
 */
package nz.ac.talretix.parser;

public class NegateNode extends ExpressionNode {
	public NegateNode(ExpressionNode node) {
		copyFrom(node);
	}
	@Override
	public void a(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).enter(this);
	}
	@Override
	public void b(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).exit(this);
	}
}
