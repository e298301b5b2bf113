/*
 * Concrete leaf node that TreeWalker reports through visitTerminal.
 */
package parsetree;

import c.a.a.a.aa;

public class TerminalNodeImpl extends BaseTokenTree implements TerminalNode {

    public TerminalNodeImpl(aa symbol) { super(symbol); }
}
