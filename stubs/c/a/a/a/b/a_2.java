// Stand-in for the parser runtime's DFA (ProGuard name c.a.a.a.b.a_2) of one decision.
package c.a.a.a.b;

public class a_2 {
    public final Object atnStartState;
    public final int decision;

    public a_2(Object atnStartState, int decision) {
        this.atnStartState = atnStartState;
        this.decision = decision;
    }
}
