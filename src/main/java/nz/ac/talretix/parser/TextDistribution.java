/*
 * A Distribution that only carries text: toString returns the string given to the constructor, and
 * generateSamples does nothing.
 */
package nz.ac.talretix.parser;

import nz.ac.talretix.distribution.Distribution;

public class TextDistribution extends Distribution {

    private String text;

    public TextDistribution(String text) {
        super();
        this.text = text;
    }

    protected void generateSamples() {
        return;
    }

    public String toString() {
        return text;
    }
}
