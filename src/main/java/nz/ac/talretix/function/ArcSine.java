/*
 * Unary function returning the arc sine of its argument, in degrees.
 */
package nz.ac.talretix.function;

public class ArcSine implements UnaryFunction {

    @Override
    public double Apply(double a) {
        return Math.toDegrees(Math.asin(a));
    }
}
