// Stand-in for the parser runtime's ParserATNSimulator (ProGuard name c.a.a.a.a.ar). With no ATN to
// simulate, it predicts ProgrammeParser's operator decisions from the next token and the parser's
// own precedence predicates.
package c.a.a.a.a;

import c.a.a.a.ad;
import c.a.a.a.r;
import c.a.a.a.t;
import c.a.a.a.y;

public class ar {
    /** Rule index of ProgrammeParser's expression rule. */
    private static final int EXPRESSION_RULE = 10;
    /** The decision that picks a binary operator's alternative. */
    private static final int OPERATOR_DECISION = 9;
    /** The decision that continues the operator loop. */
    private static final int OPERATOR_LOOP_DECISION = 10;

    private final r parser;

    public ar(r parser, a_2 atn, c.a.a.a.b.a_2[] decisionToDFA, ax sharedContextCache) {
        // ATN, DFAs and cache are ignored; the runtime's simulator predicts from them.
        this.parser = parser;
    }

    /** adaptivePredict: the alternative to take at a decision, from 1. */
    public int a(ad input, int decision, t outerContext) {
        int alt = operatorAlternative(input.a(1));
        if (decision == OPERATOR_DECISION) {
            return alt;
        }
        if (decision == OPERATOR_LOOP_DECISION && alt != 0
                && parser.a((y) outerContext, EXPRESSION_RULE, alt - 1)) {
            return 1;
        }
        return 2;
    }

    /** The alternative of the expression rule's binary operators: '*' 1, '/' 2, '+' 3, '-' 4, '**' 5. */
    private static int operatorAlternative(int tokenType) {
        switch (tokenType) {
        case 3:
            return 1;
        case 4:
            return 2;
        case 1:
            return 3;
        case 2:
            return 4;
        case 5:
            return 5;
        default:
            return 0;
        }
    }
}
