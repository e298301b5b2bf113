/*
 * Contract for two-argument double operations; each implementation decides how a and b combine.
 */
package nz.ac.talretix.function;

public interface BinaryFunction {
  double Apply(double a, double b);
}
