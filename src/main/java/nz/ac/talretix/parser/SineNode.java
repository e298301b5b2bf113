/*
 * Copies a UnaryFunctionNode through copyFrom and inherits kind 12; a(v) and b(v) call enter and
 * exit, but only on a NodeVisitor.
 */
package nz.ac.talretix.parser;

public class SineNode extends UnaryFunctionNode {
	public SineNode(UnaryFunctionNode child) {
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
