/*
 * A Distribution fixed at one value: getMean and sample both return it, and toString prints it, so
 * 2.5 prints as "2.5".
 */
package nz.ac.talretix.parser;

import nz.ac.talretix.distribution.Distribution;

public class ConstantDistribution extends Distribution {
    
    private double value;

    public ConstantDistribution(double value) {
        super();
        this.value = value;
    }
    
    /**
     * Left empty because sample() returns the constant directly.
     */
    protected void generateSamples() {
        return;
    }
    
    public double getMean() {
        return value;
    }
    
    public double sample() {
        return value;
    }
    
    public String toString() {
        return Double.toString(value);
    }

}
