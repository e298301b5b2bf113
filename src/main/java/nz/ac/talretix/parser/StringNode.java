package nz.ac.talretix.parser;

/**
 * Rule-14 variant; visits dispatch only to NodeVisitor instances.
 */
public class StringNode extends RuleFourteenNode {
	public StringNode(RuleFourteenNode child) {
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
