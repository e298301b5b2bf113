/*
 * A node created with a parent and an invoking state that gives kind 15, the highest kind number
 * among these node classes; a(v) and b(v) call enter and exit on a NodeVisitor.
 */
package nz.ac.talretix.parser;

public class RecallIdentifierNode extends c.a.a.a.t {
	public RecallIdentifierNode(c.a.a.a.t parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override
	public void a(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).enter(this);
	}
	@Override
	public int b() {
		return 15;
	}
	@Override
	public void b(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).exit(this);
	}
}
