/*
 * Unary function returning the arc cosine of its argument, in degrees.
 */
package nz.ac.talretix.function;

public class ArcCosine implements UnaryFunction {

    @Override
    public double Apply(double a) {
        return Math.toDegrees(Math.acos(a));
    }
}
