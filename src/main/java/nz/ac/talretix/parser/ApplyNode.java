package nz.ac.talretix.parser;

/**
 * Adds the given node as its only child, then forwards visits to NodeVisitor.
 */
public class ApplyNode extends BlockNode {
	public ApplyNode(BlockNode node) {
		addChild(node);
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
