// Stand-in for the parser runtime's Vocabulary (ProGuard name c.a.a.a.ae).
package c.a.a.a;

public interface ae {
    /** The literal name of a token type, or null. */
    String a(int type);

    /** The symbolic name of a token type, or null. */
    String b(int type);
}
