/*
 * Base that BeepNode, BreakNode, DebugNode and WaitNode extend: copyFrom passes a node to
 * superclass method a, and b() gives kind 8.
 */
package nz.ac.talretix.parser;

public class MiscStatementNode extends c.a.a.a.t {
	public MiscStatementNode() {}
	public MiscStatementNode(c.a.a.a.t parent, int invokingState) {
		super(parent, invokingState);
	}
	public void copyFrom(MiscStatementNode child) { super.a(child); }
	@Override
	public int b() {
		return 8;
	}
}
