package nz.ac.talretix.parser;

/**
 * Base context for rule 8; b returns 8, the index into ProgrammeParser.ruleNames.
 */
public class RuleEightNode extends c.a.a.a.t {
	public RuleEightNode() {}
	public RuleEightNode(c.a.a.a.t parent, int invokingState) {
		super(parent, invokingState);
	}
	/**
	 * Moves a generic rule-8 context's parsed state into a labelled subclass.
	 */
	public void copyFrom(RuleEightNode child) { super.a(child); }
	@Override
	public int b() {
		return 8;
	}
}
