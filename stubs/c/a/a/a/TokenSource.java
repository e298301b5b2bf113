// Stand-in for the parser runtime's token source: what a lexer hands to the token stream.
package c.a.a.a;

public interface TokenSource {
    /** The next token; at the end of input a token of type -1, again and again. */
    aa nextToken();
}
