/*
 * Callbacks TreeWalker invokes: leaf visits, plus enter and exit around each rule's children.
 */
package parsetree;

import c.a.a.a.t;

public interface TreeVisitor {
    void visitTerminal(TerminalNode node);

    void visitTokenTree(TokenTree node);

    void visitEnter(t context);

    void visitExit(t context);
}
