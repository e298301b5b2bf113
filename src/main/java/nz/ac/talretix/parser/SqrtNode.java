/*
 * Square-root node built from a UnaryFunctionNode; its a and b methods forward to NodeVisitor
 * enter and exit, skipping other visitor types.
 */
package nz.ac.talretix.parser;

public class SqrtNode extends UnaryFunctionNode {
	public SqrtNode(UnaryFunctionNode child) {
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
