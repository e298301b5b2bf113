/*
 * A node created with a parent and an invoking state that reports kind 1; a(v) hands it to a
 * NodeVisitor's enter and b(v) hands it to exit, doing nothing for other visitors.
 */
package nz.ac.talretix.parser;

public class StatBlockNode extends c.a.a.a.t {
	public StatBlockNode(c.a.a.a.t parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override
	public void a(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).enter(this);

	}
	@Override
	public int b() {
		return 1;
	}
	@Override
	public void b(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).exit(this);
	}
}
