// Stand-in for the parser runtime's ParserRuleContext (ProGuard name c.a.a.a.t): a rule node with children.
package c.a.a.a;

import java.util.ArrayList;
import java.util.List;

import parsetree.BaseTokenTree;
import parsetree.ParseTree;
import parsetree.TreeVisitor;

public class t extends y {
    public List<ParseTree> children;
    public aa start;
    /** The stop token. */
    public aa e;
    /** The exception that ended this rule, if any. */
    public v f;

    public t() {
    }

    public t(t parent, int invokingState) {
        super(parent, invokingState);
    }

    /** copyFrom: takes the parent, invoking state, start and stop of another context. */
    public void a(t ctx) {
        parent = ctx.parent;
        invokingState = ctx.invokingState;
        start = ctx.start;
        e = ctx.e;
    }

    /** Enter hook, called by the tree walker before the children. */
    public void a(TreeVisitor visitor) {
    }

    /** Exit hook, called by the tree walker after the children. */
    public void b(TreeVisitor visitor) {
    }

    /** The i-th child context of the given class, or null. */
    public <T extends t> T b(Class<T> type, int i) {
        int seen = 0;
        for (int k = 0; k < getChildCount(); k++) {
            ParseTree child = getChild(k);
            if (type.isInstance(child) && seen++ == i) {
                return type.cast(child);
            }
        }
        return null;
    }

    public void addChild(ParseTree child) {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(child);
    }

    public void addChild(aa token) {
        BaseTokenTree node = new BaseTokenTree(token);
        node.parent = this;
        addChild(node);
    }

    public void removeLastChild() {
        if (children != null && !children.isEmpty()) {
            children.remove(children.size() - 1);
        }
    }

    @Override
    public ParseTree getChild(int i) {
        return children == null || i < 0 || i >= children.size() ? null : children.get(i);
    }

    @Override
    public int getChildCount() {
        return children == null ? 0 : children.size();
    }
}
