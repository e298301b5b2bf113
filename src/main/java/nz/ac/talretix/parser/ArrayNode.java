package nz.ac.talretix.parser;

import c.a.a.a.t;

public class ArrayNode extends t {

    public ArrayNode() {
        super();
    }

    public ArrayNode(t parent, int childIndex) {
        super(parent, childIndex);
    }

    /**
     * This overload accepts only ArrayNode children, such as AndNode, OrNode and ProductNode2.
     */
    public void addChild(ArrayNode n) {
        super.a(n);
    }

    // Identifies the kind of this node.
    public int b() {
        // Kind number 10; subclasses that do not override b inherit this value.
        return 10;
    }

}
