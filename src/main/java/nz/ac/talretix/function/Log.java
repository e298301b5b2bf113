/*
 * Unary function returning the natural logarithm of its argument via Math.log.
 */
package nz.ac.talretix.function;

public class Log implements UnaryFunction {

  @Override
  public double Apply(double a) {
    return Math.log(a);
  }
}
