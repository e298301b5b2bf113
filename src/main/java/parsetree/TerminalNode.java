package parsetree;

/** Represents a leaf node */
public interface TerminalNode extends TokenTree { }
