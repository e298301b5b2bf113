package nz.ac.talretix.parser;

/**
 * The no-argument b is inherited from ExpressionNode, so this node reports kind 10, like the other
 * expression variants.
 */
public class AdditionNode extends ExpressionNode {

    /**
     * Takes the place of the given generic context, with its parent, state, start and stop.
     */
    public AdditionNode(ExpressionNode n) {
        super();
        this.copyFrom(n);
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
