/*
 * Unary function returning the arc tangent of its argument, in degrees.
 */
package nz.ac.talretix.function;

public class ArcTangent implements UnaryFunction {

    @Override
    public double Apply(double a) {
        return Math.toDegrees(Math.atan(a));
    }
}
