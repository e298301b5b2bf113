/*
 * String literal node whose visits reach only NodeVisitor implementations, through enter from a
 * and exit from b.
 */
package nz.ac.talretix.parser;

public class StringNode extends LiteralNode {
	public StringNode(LiteralNode child) {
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
