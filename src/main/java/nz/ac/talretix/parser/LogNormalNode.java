package nz.ac.talretix.parser;

/**
 * Rule-14 variant; visits reach NodeVisitor only, other visitors are ignored.
 */
public class LogNormalNode extends RuleFourteenNode {
	public LogNormalNode(RuleFourteenNode child) {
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
