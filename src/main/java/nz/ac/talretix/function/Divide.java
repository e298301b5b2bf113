/*
 * Binary function returning b divided by a, or 0 when a is zero.
 */
package nz.ac.talretix.function;

public class Divide implements BinaryFunction {

  @Override
  public double Apply(double a, double b) {
    return (a != 0 ? b / a : 0);
  }
}
