/*
 * Leaf parse-tree node holding one token; it reports no children, and its text comes from the
 * token's b() value.
 */
package parsetree;

import c.a.a.a.aa;

public class BaseTokenTree implements TokenTree {
    public aa token;
    /**
     * Not set by the constructor, so it stays null unless assigned directly.
     */
    public ParseTree parent;

    public BaseTokenTree(aa t) { token = t; }

    @Override
    public aa getToken() { return token; }

    /**
     * Always null, matching the child count of 0.
     */
    @Override
    public ParseTree getChild(int i) { return null; }

    @Override
    public int getChildCount() { return 0; }

    @Override
    public String getText() { return token.b(); }

    @Override
    public String toString() {
        // a token type of -1 marks the end of input
        if ( token.a()== -1 ) return "<EOF>";
        return token.b();
    }

}
