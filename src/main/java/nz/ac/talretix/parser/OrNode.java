package nz.ac.talretix.parser;

public class OrNode extends ArrayNode {

    /**
     * The given node is added as a child of this one, not copied into it.
     */
    public OrNode(ArrayNode n) {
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
