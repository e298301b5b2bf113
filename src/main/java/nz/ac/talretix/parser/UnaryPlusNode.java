/*
 * Filled from an ExpressionNode by copyFrom and keeping kind 10; a(v) and b(v) reach enter and
 * exit only for a NodeVisitor.
 */
package nz.ac.talretix.parser;

public class UnaryPlusNode extends ExpressionNode {
	public UnaryPlusNode(ExpressionNode node) {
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
