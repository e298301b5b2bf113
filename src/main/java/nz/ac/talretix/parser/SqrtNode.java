package nz.ac.talretix.parser;

/**
 * Rule-12 variant built by copying the generic parsed context's state.
 */
public class SqrtNode extends RuleTwelveNode {
	public SqrtNode(RuleTwelveNode child) {
		copyFrom(child);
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
