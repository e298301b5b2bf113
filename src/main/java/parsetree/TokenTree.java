package parsetree;

import c.a.a.a.aa;

/**
 * Parse-tree node that wraps a single token, exposed through getToken.
 */
public interface TokenTree extends ParseTree {

    aa getToken();
}
