package nz.ac.talretix.parser;

/**
 * Forwards visits to NodeVisitor.enter and exit; any other visitor type does nothing.
 */
public class DefinitionNode extends ScopeNode {
	public DefinitionNode(ScopeNode node) {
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
