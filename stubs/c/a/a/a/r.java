// Stand-in for the parser runtime's Parser (ProGuard name c.a.a.a.r), as the generated ProgrammeParser uses it.
package c.a.a.a;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import c.a.a.a.a.a_2;
import c.a.a.a.a.ar;
import parsetree.TreeVisitor;

public abstract class r {
    /** The current rule context. */
    protected t j;
    /** The token stream. */
    protected ad h;
    /** The error strategy. */
    protected ErrorStrategy g = new ErrorStrategy();
    /** The prediction interpreter. */
    protected ar u;
    /** Parse listeners; none are added here. */
    protected List<TreeVisitor> l;

    private int state = -1;
    private final Deque<Integer> precedenceStack = new ArrayDeque<>();

    public r(ad input) {
        h = input;
    }

    public abstract String[] a();

    public abstract ae b();

    public abstract String[] c();

    public abstract a_2 d();

    /** sempred; the generated parser overrides it. */
    public boolean a(y ctx, int ruleIndex, int predIndex) {
        return true;
    }

    /** precpred: whether an operator of this precedence may continue the current expression. */
    public boolean a(y ctx, int precedence) {
        return precedence >= precedenceStack.peek();
    }

    public final void f(int newState) {
        state = newState;
    }

    public final int J() {
        return state;
    }

    public ar G() {
        return u;
    }

    /** enterRule: ctx becomes the current context and a child of its parent. */
    public void a(t ctx, int newState, int ruleIndex) {
        f(newState);
        j = ctx;
        ctx.start = h.h(1);
        if (ctx.parent instanceof t) {
            ((t) ctx.parent).addChild(ctx);
        }
    }

    /** exitRule. */
    public void C() {
        j.e = h.h(-1);
        if (l != null) {
            v();
        }
        f(j.invokingState);
        j = (t) j.parent;
    }

    /** enterOuterAlt: a context built for the alternative takes the place of the rule's one. */
    public void a(t ctx, int altNum) {
        if (ctx != j && j != null && j.parent instanceof t) {
            t parent = (t) j.parent;
            parent.removeLastChild();
            parent.addChild(ctx);
        }
        j = ctx;
    }

    /** enterRecursionRule: the context joins its parent only when the recursion is unrolled. */
    public void a(t ctx, int newState, int ruleIndex, int precedence) {
        f(newState);
        precedenceStack.push(precedence);
        j = ctx;
        ctx.start = h.h(1);
    }

    /** pushNewRecursionContext: the expression so far becomes the first child of ctx. */
    public void b(t ctx, int newState, int ruleIndex) {
        t previous = j;
        previous.parent = ctx;
        previous.invokingState = newState;
        previous.e = h.h(-1);
        j = ctx;
        ctx.start = previous.start;
        ctx.addChild(previous);
    }

    /** unrollRecursionContexts: the finished expression becomes a child of parentctx. */
    public void a(t parentctx) {
        precedenceStack.pop();
        j.e = h.h(-1);
        t result = j;
        if (l != null) {
            v();
        }
        j = parentctx;
        result.parent = parentctx;
        if (parentctx != null) {
            parentctx.addChild(result);
        }
    }

    /** match: consumes the next token if it has the given type. */
    public aa a(int type) {
        if (h.a(1) != type) {
            return g.b(this);
        }
        return A();
    }

    /** consume: the next token becomes a child of the current context. */
    public aa A() {
        aa token = h.h(1);
        h.consume();
        j.addChild(token);
        return token;
    }

    /** triggerExitRuleEvent. */
    protected void v() {
        for (int k = l.size() - 1; k >= 0; k--) {
            TreeVisitor listener = l.get(k);
            j.b(listener);
            listener.visitExit(j);
        }
    }
}
