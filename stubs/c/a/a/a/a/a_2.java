// Stand-in for the parser runtime's ATN (ProGuard name c.a.a.a.a.a_2): here it holds no decisions.
package c.a.a.a.a;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    final List<Object> decisionStates = new ArrayList<>();

    /** The number of decisions. */
    public int a() {
        return decisionStates.size();
    }

    /** The state of a decision. */
    public Object a(int decision) {
        return decisionStates.get(decision);
    }
}
