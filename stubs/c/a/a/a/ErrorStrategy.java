// Stand-in for the parser runtime's error strategy: a syntax error is reported by stopping the parse.
package c.a.a.a;

public class ErrorStrategy {

    /** sync: nothing to do, errors are not recovered from. */
    public void c(r recognizer) {
    }

    /** reportError: stops the parse with an unchecked exception that the rules do not catch. */
    public void b(r recognizer, v e) {
        aa token = e.getOffendingToken();
        String at = token == null ? "start" : token.a() == -1 ? "<EOF>" : "'" + token.b() + "'";
        String where = token == null ? "" : " (character " + token.position() + ")";
        throw new IllegalArgumentException("syntax error at " + at + where + ": " + e.getMessage(), e);
    }

    /** recover: never reached, reportError has stopped the parse. */
    public void a(r recognizer, v e) {
    }

    /** recoverInline: the next token is not the one expected. */
    public aa b(r recognizer) {
        // Throws; the runtime first tries one-token deletion or insertion.
        b(recognizer, new v("mismatched input", recognizer));
        return null;
    }
}
