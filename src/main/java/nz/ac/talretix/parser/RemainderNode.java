package nz.ac.talretix.parser;

/**
 * Rule-14 variant; only NodeVisitor instances receive enter and exit.
 */
public class RemainderNode extends RuleFourteenNode {
	public RemainderNode(RuleFourteenNode child) {
		copyFrom(child);
	}
	@Override
	public void a(c.a.a.a.d.d visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).enter(this);
	}
	@Override
	public void b(c.a.a.a.d.d visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).exit(this);
	}
}
