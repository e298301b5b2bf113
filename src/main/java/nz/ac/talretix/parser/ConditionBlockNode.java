/*
 * A node created under a parent with an index that reports kind 9 from b(). a(v) hands it to enter
 * and b(v) hands it to exit when the visitor is a NodeVisitor.
 */
package nz.ac.talretix.parser;

import c.a.a.a.t;

public class ConditionBlockNode extends t {

    public ConditionBlockNode(t parent, int childIndex) {
        super(parent, childIndex);
    }

    public void a(parsetree.TreeVisitor v) {
        if (v instanceof NodeVisitor) {
            ((NodeVisitor) v).enter(this);
        }
    }

    // Identifies the kind of this node.
    public int b() {
        return 9;
    }

    public void b(parsetree.TreeVisitor v) {
        if (v instanceof NodeVisitor) {
            ((NodeVisitor) v).exit(this);
        }
    }
}
