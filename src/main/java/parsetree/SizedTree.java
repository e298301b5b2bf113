package parsetree;

/**
 * Marker interface placing Sized into the parse-tree hierarchy without adding methods.
 */
public interface SizedTree extends Sized { }
