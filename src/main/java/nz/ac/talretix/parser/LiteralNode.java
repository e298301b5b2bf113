/*
 * Base that CharacterNode, GaussNode and RecallNode extend: copyFrom passes a node to superclass
 * method a, and b() gives 14.
 */
package nz.ac.talretix.parser;

public class LiteralNode extends c.a.a.a.t {
	public LiteralNode() {}
	public LiteralNode(c.a.a.a.t parent, int invokingState) {
		super(parent, invokingState);
	}
	public void copyFrom(LiteralNode child) { super.a(child); }
	@Override
	public int b() {
		return 14;
	}
}
