/*
 * Unary function taking an angle in degrees and returning its tangent.
 */
package nz.ac.talretix.function;

public class Tangent implements UnaryFunction {

    @Override
    public double Apply(double a) {
        return Math.tan(Math.toRadians(a));
    }
}
