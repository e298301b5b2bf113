package nz.ac.talretix.parser;

/**
 * Only the visitor overload of b is overridden, so the kind, 10, still comes from ExpressionNode.
 */
public class DivisionNode extends ExpressionNode {

    /**
     * Takes the place of the given generic context, with its parent, state, start and stop.
     */
    public DivisionNode(ExpressionNode n) {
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
