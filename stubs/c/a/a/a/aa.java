// Stand-in for the parser runtime's Token (ProGuard name c.a.a.a.aa): a lexed token with its type and text.
package c.a.a.a;

public class aa {
    private final int type;
    private final String text;
    private final int position;

    public aa(int type, String text, int position) {
        this.type = type;
        this.text = text;
        this.position = position;
    }

    /** The token type; -1 is the end of input. */
    public int a() {
        return type;
    }

    /** The token's text. */
    public String b() {
        return text;
    }

    /** The character offset where the token starts. */
    public int position() {
        return position;
    }
}
