// Stand-in for the parser runtime's TokenStream (ProGuard name c.a.a.a.ad).
package c.a.a.a;

public interface ad {
    /** LA: the type of the i-th token ahead (1 is the next one). */
    int a(int i);

    /** LT: the i-th token ahead (1 is the next one, -1 the last consumed one, null before the first). */
    aa h(int i);

    /** Moves past the next token. */
    void consume();
}
