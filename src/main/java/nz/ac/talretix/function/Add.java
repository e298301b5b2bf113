/*
 * Binary function returning the sum of its two arguments.
 */
package nz.ac.talretix.function;

public class Add implements BinaryFunction {

    @Override
    public double Apply(double a, double b) {
        return a + b;
    }
}
