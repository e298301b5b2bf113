/*
 * Unary function taking an angle in degrees and returning its cosine.
 */
package nz.ac.talretix.function;

public class Cosine implements UnaryFunction {

    @Override
    public double Apply(double a) {
        return Math.cos(Math.toRadians(a));
    }
}
