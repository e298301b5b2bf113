/*
 * A UnaryFunctionNode subclass copied from another by copyFrom, so b() still gives 12; a
 * NodeVisitor gets enter and exit.
 */
package nz.ac.talretix.parser;

public class TangentNode extends UnaryFunctionNode {
	public TangentNode(UnaryFunctionNode child) {
		copyFrom(child);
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
