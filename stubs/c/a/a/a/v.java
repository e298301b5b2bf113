// Stand-in for the parser runtime's RecognitionException (ProGuard name c.a.a.a.v).
package c.a.a.a;

public class v extends RuntimeException {
    private final aa offendingToken;

    public v(String message, r recognizer) {
        super(message);
        offendingToken = recognizer.h.h(1);
    }

    public aa getOffendingToken() {
        return offendingToken;
    }
}
