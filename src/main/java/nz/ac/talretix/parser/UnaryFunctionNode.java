/*
 * Base of function nodes such as CosineNode and LogNode: copyFrom passes a node to superclass
 * method a, and b() gives kind 12.
 */
package nz.ac.talretix.parser;

public class UnaryFunctionNode extends c.a.a.a.t {
	public UnaryFunctionNode() {}
	public UnaryFunctionNode(c.a.a.a.t parent, int invokingState) {
		super(parent, invokingState);
	}
	public void copyFrom(UnaryFunctionNode child) { super.a(child); }
	@Override
	public int b() {
		return 12;
	}
}
