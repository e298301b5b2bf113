package nz.ac.talretix.function;

/**
 * Contract for one-argument double operations, implemented by the trig, log, root and
 * absolute-value classes.
 */
public interface UnaryFunction {
  double Apply(double a);
}
