/*
 * Unary function taking an angle in degrees and returning its sine.
 */
package nz.ac.talretix.function;

public class Sine implements UnaryFunction {

    @Override
    public double Apply(double a) {
        return Math.sin(Math.toRadians(a));
    }
}
