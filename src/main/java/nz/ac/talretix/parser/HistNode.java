package nz.ac.talretix.parser;

/**
 * Only the visitor overloads of a and b are overridden; the kind and copyFrom come from
 * BinaryFunctionNode.
 */
public class HistNode extends BinaryFunctionNode {

    /**
     * Takes the place of the given generic context; the kind number 11 is inherited.
     */
    public HistNode(BinaryFunctionNode n) {
        super();
        this.copyFrom(n);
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
