package nz.ac.talretix.probability_calculator.activities;

/**
 * The memory slots x, y, z and t.
 */
public enum Axis {
    /**
     * Declaration order fixes ordinal() values; new constants go last to keep existing ones.
     */
    X,
    Y,
    Z,
    T
}
