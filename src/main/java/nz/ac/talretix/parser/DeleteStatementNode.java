/*
 * A node created with a parent and an index that reports kind 5 from b(). a(v) calls a
 * NodeVisitor's enter and b(v) calls its exit; other visitors are ignored.
 */
package nz.ac.talretix.parser;

import c.a.a.a.t;

public class DeleteStatementNode extends t {

    public DeleteStatementNode(t parent, int childIndex) {
        super(parent, childIndex);
    }

    public void a(parsetree.TreeVisitor v) {
        if (v instanceof NodeVisitor) {
            ((NodeVisitor) v).enter(this);
        }
    }

    // Identifies the kind of this node.
    public int b() {
        return 5;
    }

    public void b(parsetree.TreeVisitor v) {
        if (v instanceof NodeVisitor) {
            ((NodeVisitor) v).exit(this);
        }
    }
}
