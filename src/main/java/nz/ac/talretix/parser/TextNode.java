package nz.ac.talretix.parser;

import nz.ac.talretix.distribution.Distribution;

/**
 * A Distribution that only carries text; toString returns that text exactly as given.
 */
public class TextNode extends Distribution {

    private String text;

    public TextNode(String text) {
        super();
        this.text = text;
    }

    /**
     * Nothing to set up, because the text is fixed when the object is built.
     */
    protected void generateSamples() {
        return;
    }

    public String toString() {
        return text;
    }
}
