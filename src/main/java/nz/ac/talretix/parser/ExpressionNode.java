package nz.ac.talretix.parser;

import c.a.a.a.t;

public class ExpressionNode extends t {

    /**
     * No-argument form for variants such as AdditionNode and DivisionNode, which call copyFrom
     * right after it.
     */
    public ExpressionNode() {
        super();
    }

    public ExpressionNode(t parent, int childIndex) {
        super(parent, childIndex);
    }

    /**
     * Takes the parent, invoking state, start and stop of the generic context that an alternative replaces.
     */
    public void copyFrom(ExpressionNode n) {
        super.a(n);
    }

    // Identifies the kind of this node.
    public int b() {
        // Kind number 10; subclasses that do not override b inherit this value.
        return 10;
    }

}
