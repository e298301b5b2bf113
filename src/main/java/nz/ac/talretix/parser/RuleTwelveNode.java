package nz.ac.talretix.parser;

/**
 * Base context for rule 12; b returns 12, used to look up the rule name in traces.
 */
public class RuleTwelveNode extends c.a.a.a.t {
	public RuleTwelveNode() {}
	public RuleTwelveNode(c.a.a.a.t parent, int invokingState) {
		super(parent, invokingState);
	}
	public void copyFrom(RuleTwelveNode child) { super.a(child); }
	@Override
	public int b() {
		return 12;
	}
}
