/*
 * Unary function returning the square root, or 0 for any negative argument.
 */
package nz.ac.talretix.function;

public class Sqrt implements UnaryFunction {

    @Override
    public double Apply(double a) {
        return (a >= 0 ? Math.sqrt(a) : 0);
    }
}
