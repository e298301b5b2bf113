package nz.ac.talretix.parser;

/**
 * Takes the place of the given generic context and forwards visits to NodeVisitor.
 */
public class ApplyNode extends BinaryFunctionNode {
	public ApplyNode(BinaryFunctionNode node) {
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
