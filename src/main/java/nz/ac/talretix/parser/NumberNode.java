/*
 * Marks a number literal for typed visiting: a calls enter and b calls exit on a NodeVisitor, and
 * other visitors are ignored.
 */
package nz.ac.talretix.parser;

public class NumberNode extends LiteralNode {
	public NumberNode(LiteralNode child) {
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
