/*
 * Variable reference node; a and b call the NodeVisitor enter and exit overloads for this type,
 * and do nothing for other visitors.
 */
package nz.ac.talretix.parser;

public class VariableRefNode extends ExpressionNode {
	public VariableRefNode(ExpressionNode node) {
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
