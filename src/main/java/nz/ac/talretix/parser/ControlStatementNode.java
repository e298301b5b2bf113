package nz.ac.talretix.parser;

import c.a.a.a.t;

public class ControlStatementNode extends t {

    /**
     * No-argument form for labelled subclasses such as ConditionalNode, which set their state
     * afterwards through copyFrom.
     */
    public ControlStatementNode() {
        super();
    }

    public ControlStatementNode(t parent, int childIndex) {
        super(parent, childIndex);
    }

    /**
     * Takes the parent, invoking state, start and stop of the generic context that an alternative replaces.
     */
    public void copyFrom(ControlStatementNode n) {
        super.a(n);
    }

    // Identifies the kind of this node.
    public int b() {
        // Kind number 3; every node class uses its own fixed value here.
        return 3;
    }

}
