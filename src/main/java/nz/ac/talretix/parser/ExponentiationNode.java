/*
 * Built from an ExpressionNode by copyFrom and keeping kind 10; a(v) and b(v) pass it to a
 * NodeVisitor's enter and exit.
 */
package nz.ac.talretix.parser;

public class ExponentiationNode extends ExpressionNode {
	public ExponentiationNode(ExpressionNode node) {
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
