// Stand-in for the parser runtime's NoViableAltException (ProGuard name c.a.a.a.q).
package c.a.a.a;

public class q extends v {
    public q(r recognizer) {
        super("no viable alternative", recognizer);
    }
}
