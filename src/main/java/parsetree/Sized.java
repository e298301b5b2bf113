/*
 * Single-method interface reporting how many children a node has.
 */
package parsetree;

public interface Sized {

    int getChildCount();
}
