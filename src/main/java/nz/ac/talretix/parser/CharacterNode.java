/*
 * Copies a given LiteralNode through copyFrom and inherits its kind 14; a(v) and b(v) hand the
 * node to a NodeVisitor's enter and exit, doing nothing otherwise.
 */
package nz.ac.talretix.parser;

public class CharacterNode extends LiteralNode {

    public CharacterNode(LiteralNode n) {
        super();
        copyFrom(n);
    }

    public void a(parsetree.TreeVisitor v) {
        if (v instanceof NodeVisitor) {
            ((NodeVisitor) v).enter(this);
        }
    }

    public void b(parsetree.TreeVisitor v) {
        if (v instanceof NodeVisitor) {
            ((NodeVisitor) v).exit(this);
        }
    }
}
