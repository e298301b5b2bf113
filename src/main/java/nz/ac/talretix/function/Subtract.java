/*
 * Binary function returning the second argument minus the first, b minus a.
 */
package nz.ac.talretix.function;

public class Subtract implements BinaryFunction {

    @Override
    public double Apply(double a, double b) {
      return b-a;
    }
}
