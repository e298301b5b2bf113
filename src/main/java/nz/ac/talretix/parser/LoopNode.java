package nz.ac.talretix.parser;

public class LoopNode extends BlockNode {

    /**
     * The given block becomes the loop's child and is not copied; the kind number 11 is inherited.
     */
    public LoopNode(BlockNode n) {
        super();
        this.addChild(n);
    }

    /**
     * A visitor that is not a NodeVisitor is ignored, so it sees no enter or exit for this node.
     */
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
