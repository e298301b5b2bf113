package nz.ac.talretix.parser;

import c.a.a.a.t;

public class IdentifierNode extends t {

    /**
     * Built straight from parent and childIndex, with no copyFrom of its own.
     */
    public IdentifierNode(t parent, int childIndex) {
        super(parent, childIndex);
    }

    // Identifies the kind of this node.
    public int b() {
        // Kind number 13. AssignmentNode.identifier looks up nodes of this class.
        return 13;
    }

    /**
     * A visitor that is not a NodeVisitor is ignored, so it sees no enter or exit for this node.
     */
    public void a(parsetree.TreeVisitor v) {
        if (v instanceof NodeVisitor) {
            ((NodeVisitor) v).enter(this);
        }
    }

    /**
     * Exit counterpart of a, guarded by the same NodeVisitor check.
     */
    public void b(parsetree.TreeVisitor v) {
        if (v instanceof NodeVisitor) {
            ((NodeVisitor) v).exit(this);
        }
    }
}
