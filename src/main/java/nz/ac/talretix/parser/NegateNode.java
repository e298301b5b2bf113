package nz.ac.talretix.parser;

/**
 * Visits reach NodeVisitor.enter and exit; any other visitor type is ignored.
 */
public class NegateNode extends ArrayNode {
	public NegateNode(ArrayNode node) {
		addChild(node);
	}
	@Override
	public void a(c.a.a.a.d.d visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).enter(this);
	}
	@Override
	public void b(c.a.a.a.d.d visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).exit(this);
	}
}
