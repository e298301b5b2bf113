/*
 * Built from a ControlStatementNode by copyFrom and keeping its kind 3; a NodeVisitor gets enter
 * from a(v) and exit from b(v).
 */
package nz.ac.talretix.parser;

public class ConditionalNode extends ControlStatementNode {
	public ConditionalNode(ControlStatementNode node) {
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
