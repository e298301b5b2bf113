/*
 * Filled from a given LiteralNode by copyFrom and keeping kind 14; visits reach enter and exit
 * only when the visitor is a NodeVisitor.
 */
package nz.ac.talretix.parser;

public class RecallNode extends LiteralNode {
	public RecallNode(LiteralNode child) {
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
