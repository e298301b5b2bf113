/*
 * A LiteralNode built through copyFrom that inherits kind 14 and has two public ExpressionNode
 * fields, left and right; a(v) and b(v) call enter and exit on a NodeVisitor.
 */
package nz.ac.talretix.parser;

public class GaussNode extends LiteralNode {
    
     public ExpressionNode left;
     public ExpressionNode right;

    public GaussNode(LiteralNode n) {
        super();
        copyFrom(n);
    }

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
