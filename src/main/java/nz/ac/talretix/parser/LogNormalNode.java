/*
 * Gives the log-normal literal its own node type so a NodeVisitor receives typed enter and exit
 * calls; other visitors are ignored.
 */
package nz.ac.talretix.parser;

public class LogNormalNode extends LiteralNode {
	public LogNormalNode(LiteralNode child) {
		copyFrom(child);
	}
	@Override
	public void a(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).enter(this);
	}
	@Override
	public void b(parsetree.TreeVisitor visitor) {
		if(visitor instanceof NodeVisitor)
			((NodeVisitor)visitor).exit(this);
	}
}
