// Stand-in for the parser runtime's RuleContext (ProGuard name c.a.a.a.y): a rule node of the parse tree.
package c.a.a.a;

import parsetree.ParseTree;
import parsetree.RuleNode;

public class y implements RuleNode {
    public y parent;
    public int invokingState = -1;

    public y() {
    }

    public y(y parent, int invokingState) {
        this.parent = parent;
        this.invokingState = invokingState;
    }

    /** The rule index; the generated contexts override it. */
    public int b() {
        return -1;
    }

    @Override
    public y getPayload() {
        return this;
    }

    @Override
    public ParseTree getChild(int i) {
        return null;
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    /** The text of all the children, joined. */
    @Override
    public String getText() {
        StringBuilder text = new StringBuilder();
        for (int k = 0; k < getChildCount(); k++) {
            text.append(getChild(k).getText());
        }
        return text.toString();
    }
}
