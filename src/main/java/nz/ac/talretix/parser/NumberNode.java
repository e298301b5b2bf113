package nz.ac.talretix.parser;

/**
 * Rule-14 variant built by copying the parsed generic context's state.
 */
public class NumberNode extends RuleFourteenNode {
	public NumberNode(RuleFourteenNode child) {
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
