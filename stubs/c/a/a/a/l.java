// Stand-in for the parser runtime's FailedPredicateException (ProGuard name c.a.a.a.l).
package c.a.a.a;

public class l extends v {
    public l(r recognizer, String predicate) {
        super("rule failed predicate: {" + predicate + "}?", recognizer);
    }
}
