/*
 * Walks a parse tree depth first through one shared stateless instance, dispatching leaves to the
 * visitor and wrapping each rule node's children in enter and exit calls.
 */
package parsetree;

import c.a.a.a.t;

public class TreeWalker {

    public static final TreeWalker INSTANCE = new TreeWalker();

    // Depth-first walk: leaves are reported directly, rule nodes get enter/exit around their children
    public void walk(TreeVisitor visitor, ParseTree t) {
        // TerminalNode is tested first because it extends TokenTree; swapping the tests would send
        // leaves to visitTokenTree.
        if (t instanceof TerminalNode) {
            visitor.visitTerminal((TerminalNode) t);
        } else if (t instanceof TokenTree) {
            visitor.visitTokenTree((TokenTree) t);
        } else {
            RuleNode r = (RuleNode) t;
            enterRule(visitor, r);
            int n = r.getChildCount();
            for (int i = 0; i<n; i++) {
                walk(visitor, r.getChild(i));
            }
            exitRule(visitor, r);
        }
    }

    protected void enterRule(TreeVisitor visitor, RuleNode r) {
        t ctx = (t)r.getPayload();
        visitor.visitEnter(ctx);
        ctx.a(visitor);
    }

    protected void exitRule(TreeVisitor visitor, RuleNode r) {
        t ctx = (t)r.getPayload();
        // Mirrors enterRule in reverse: ctx.b runs before visitExit, as ctx.a ran after
        // visitEnter.
        ctx.b(visitor);
        visitor.visitExit(ctx);
    }
}
