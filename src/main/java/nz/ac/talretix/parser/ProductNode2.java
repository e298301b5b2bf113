package nz.ac.talretix.parser;

public class ProductNode2 extends ArrayNode {

    /**
     * The given node is added as a child of this one, not copied into it.
     */
    public ProductNode2(ArrayNode n) {
        super();
        this.addChild(n);
    }

    /**
     * A visitor that is not a NodeVisitor is ignored here, so it sees no enter call for this node.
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
