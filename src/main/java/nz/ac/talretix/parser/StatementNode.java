/*
 * A node made with a parent and an invoking state whose b() gives kind 2; it reaches a
 * NodeVisitor's enter through a(v) and its exit through b(v), and other visitors are ignored.
 */
package nz.ac.talretix.parser;

public class StatementNode extends c.a.a.a.t {
	public StatementNode(c.a.a.a.t parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override
	public void a(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).enter(this);
	}
	@Override
	public int b() {
		return 2;
	}
	@Override
	public void b(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).exit(this);
	}
}
