/*
 * Binary function returning the product of its two arguments.
 */
package nz.ac.talretix.function;

public class Multiply implements BinaryFunction {

  @Override
  public double Apply(double a, double b) {
    return a*b;
  }
}
