/*
 * Non-leaf parse-tree node; TreeWalker casts its getPayload result to t.
 */
package parsetree;

import c.a.a.a.y;

public interface RuleNode extends ParseTree {

    y getPayload();
}
