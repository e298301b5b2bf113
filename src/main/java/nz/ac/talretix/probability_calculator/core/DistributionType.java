package nz.ac.talretix.probability_calculator.core;

/**
 * The kinds of stored distribution; IntentCodec stores their ordinals, so the order is kept.
 */
public enum DistributionType {
    /**
     * Add new kinds only at the end; reordering changes what stored ordinals decode to.
     */
    GAUSS_MEAN,
    LOG_NORMAL,
    UNIFORM_RANGE,
    SAMPLE
}
