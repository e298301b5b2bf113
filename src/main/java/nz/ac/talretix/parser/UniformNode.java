package nz.ac.talretix.parser;

/**
 * Rule-14 variant; visits reach NodeVisitor only.
 */
public class UniformNode extends RuleFourteenNode {
	public UniformNode(RuleFourteenNode child) {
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
