package nz.ac.talretix.parser;

import c.a.a.a.t;

public class ScopeNode extends t {

    public ScopeNode() {
        super();
    }

    public ScopeNode(t parent, int childIndex) {
        super(parent, childIndex);
    }

    /**
     * This overload accepts only ScopeNode children.
     */
    public void addChild(ScopeNode n) {
        super.a(n);
    }

    // Identifies the kind of this node.
    public int b() {
        // Kind number 3; every node class uses its own fixed value here.
        return 3;
    }

}
