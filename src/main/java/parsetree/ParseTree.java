/*
 * Tree node interface adding indexed child access and node text to child counting.
 */
package parsetree;

public interface ParseTree extends SizedTree {

    // Accesses

    ParseTree getChild(int i);

    String getText();
}
