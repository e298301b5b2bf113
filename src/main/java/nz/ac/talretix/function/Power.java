/*
 * Binary function raising a to the power b with Math.pow.
 */
package nz.ac.talretix.function;

public class Power implements BinaryFunction {

  @Override
  public double Apply(double a, double b) {
    return Math.pow(a,b);
  }
}
