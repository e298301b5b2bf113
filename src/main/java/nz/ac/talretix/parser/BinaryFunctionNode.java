package nz.ac.talretix.parser;

import c.a.a.a.t;

public class BinaryFunctionNode extends t {

    /**
     * The no-argument form serves subclasses such as HistNode, which fill in their state through
     * copyFrom right afterwards.
     */
    public BinaryFunctionNode() {
        super();
    }

    public BinaryFunctionNode(t parent, int childIndex) {
        super(parent, childIndex);
    }

    /**
     * Takes the parent, invoking state, start and stop of the generic context that an alternative replaces.
     */
    public void copyFrom(BinaryFunctionNode n) {
        super.a(n);
    }

    // Identifies the kind of this node.
    public int b() {
        // Kind number 11; HistNode inherits this value.
        return 11;
    }

}
