/*
 * An ExpressionNode subclass filled from another by copyFrom, so b() still gives 10; a NodeVisitor
 * gets enter from a(v) and exit from b(v).
 */
package nz.ac.talretix.parser;

public class MultiplicationNode extends ExpressionNode {
	public MultiplicationNode(ExpressionNode node) {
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
