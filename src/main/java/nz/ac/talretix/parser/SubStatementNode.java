/*
 * A node created with a parent and an invoking state that reports kind 4 from b(); a(v) and b(v)
 * pass it to enter and exit when the visitor is a NodeVisitor.
 */
package nz.ac.talretix.parser;

public class SubStatementNode extends c.a.a.a.t {
	public SubStatementNode(c.a.a.a.t parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override
	public void a(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).enter(this);
	}
	@Override
	public int b() {
		return 4;
	}
	@Override
	public void b(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).exit(this);
	}
}
