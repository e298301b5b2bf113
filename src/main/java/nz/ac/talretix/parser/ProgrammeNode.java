/*
 * A node made with a parent and an invoking state that reports kind 0, the lowest of the distinct
 * kinds 0 to 15 these node classes use; it forwards itself to a NodeVisitor's enter and exit.
 */
package nz.ac.talretix.parser;

public class ProgrammeNode extends c.a.a.a.t {
	public ProgrammeNode(c.a.a.a.t parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override
	public void a(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).enter(this);

	}
	@Override
	public int b() {
		return 0;
	}
	@Override
	public void b(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).exit(this);
	}
}
