package nz.ac.talretix.parser;

import c.a.a.a.t;

public class BlockNode extends t {

    public BlockNode() {
        super();
    }

    public BlockNode(t parent, int childIndex) {
        super(parent, childIndex);
    }

    /**
     * This overload accepts only BlockNode children, including subclasses such as LoopNode.
     */
    public void addChild(BlockNode n) {
        super.a(n);
    }

    // Identifies the kind of this node.
    public int b() {
        // Kind number 11; LoopNode inherits this value.
        return 11;
    }

}
