/*
 * Unary function returning the absolute value of its argument.
 */
package nz.ac.talretix.function;

public class Abs implements UnaryFunction {

    @Override
    public double Apply(double a) {
        return Math.abs(a);
    }
}
