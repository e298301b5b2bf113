/*
 * A node made from a parent and an index that holds an IdentifierNode at child position 0. Its b()
 * gives kind 7, and a(v) and b(v) pass it to a NodeVisitor's enter and exit, ignoring any other
 * visitor.
 */
package nz.ac.talretix.parser;

import c.a.a.a.t;

public class AssignmentNode extends t {

    public AssignmentNode(t parent, int childIndex) {
        super(parent, childIndex);
    }

    /**
     * Looks up the first IdentifierNode child (index 0).
     */
    public IdentifierNode identifier() {
        return this.b(IdentifierNode.class, 0);
    }

    // Identifies the kind of this node.
    public int b() {
        return 7;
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
