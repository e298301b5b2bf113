/*
 * Print statement node, built from a MiscStatementNode via copyFrom, dispatching enter and exit
 * only to visitors that implement NodeVisitor.
 */
package nz.ac.talretix.parser;

public class PrintNode extends MiscStatementNode {
	public PrintNode(MiscStatementNode child) {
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
