/*
 * A node made with a parent and an invoking state whose b() gives kind 6; a(v) passes it to a
 * NodeVisitor's enter and b(v) passes it to exit, and other visitors are ignored.
 */
package nz.ac.talretix.parser;

public class ReturnStatementNode extends c.a.a.a.t {
	public ReturnStatementNode(c.a.a.a.t parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override
	public void a(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).enter(this);
	}
	@Override
	public int b() {
		return 6;
	}
	@Override
	public void b(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).exit(this);
	}
}
