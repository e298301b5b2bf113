package nz.ac.talretix.distribution;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Random;

/**
 * Base for sampled distributions: samples are generated lazily on first use and sorted only when a
 * percentile is needed.
 */
public abstract class Distribution {
    //default values for variables with no settings from constructor
    protected static int defaultSampleCount = 5000;
    protected static double defaultConfidence = 0.95;

    protected static Random random = new Random();
    protected double[] samples;
    protected boolean samplesReady;
    protected boolean sorted;
    protected int sampleCount;
    //Probability is probability that a sample is in the interval within +/-inf.
    //ie. confidence = 0.95 : 95% confidence that samples lie between -inf and +inf
    //Standard deviation of pdf is calculated from confidence.
    //ie. distribution.getStdDev won't return the actual std. Dev. of the samples.
    protected double confidence;

    /**
     * The defaults give 5000 samples at 0.95 confidence; samples stays null until a subclass
     * generates it.
     */
    public Distribution() {
        sampleCount = defaultSampleCount;
        confidence = defaultConfidence;
        sorted = false;
        samplesReady = false;
    }

    /**
     * Stores the given array itself, not a copy; the flags must match its actual state.
     */
    public Distribution(double confidence, int sampleCount, double[] samples, boolean samplesReady, boolean sorted) {
        this.sampleCount = sampleCount;
        this.samples = samples;
        this.samplesReady = samplesReady;
        this.sorted = sorted;
        this.confidence = confidence;
    }

    public Distribution(double[] samples, double confidence) {
        setSamples(samples);
        sampleCount = samples.length;
        this.confidence = confidence;
    }

    /**
     * Rounds half up to the given number of decimal places, e.g. round(2.345, 2) gives 2.35; a
     * negative places value rounds left of the point.
     */
    public static double round(double value, int places) {
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(places, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }
    //Returns value of which (percentileCount)% of the sample values are less than,
    //and (1-value)% are greater than.
    // percentileCount =[0:1]

    public double getPercentile(double percentileCount) {
        //generate samples if not ready
        if (!samplesReady) { generateSamples(); }
        // These checks run after generation, so an empty result is caught; percentiles outside [0,
        // 1] throw.
        if (samples.length == 0) { throw new RuntimeException("Zero sample count"); }
        if (percentileCount > 1) { throw new RuntimeException("percentile greater than 1.0"); }
        if (percentileCount < 0) { throw new RuntimeException("percentile less than zero"); }

        // Sorting reorders the same array that getSamples hands out.
        sortSamples();
        // The index floors toward the lower sample: with 5000 samples, 0.5 gives floor(4999 * 0.5)
        // = 2499.
        double sampleIndex = Math.floor((sampleCount - 1) * percentileCount);

        return samples[(int) sampleIndex];
    }

    //Fills the samples array according to the distribution.
    protected abstract void generateSamples();


    /**
     * Copies the input, so later changes by the caller do not reach the samples; an empty array
     * leaves samplesReady false.
     */
    protected final void setSamples(double[] samples) {
        sampleCount = samples.length;
        this.samples = new double[sampleCount];
        if (sampleCount > 0) {
            for (int J = 0; J < sampleCount; J++) {
                this.samples[J] = samples[J];
            }
            samplesReady = true;
            sorted = false;
        } else {
            samplesReady = false;
        }
    }

    //Returns the inverse error function of x.
    //Used to generate Gaussian distribution from confidence
    protected final double inverseErf(double x) {
        //Formula for inverse error function
        double a = 0.147; //approximation
        double factor = (2 / (Math.PI * a));
        double r1 = Math.log((1 - x * x));
        double r2 = factor + r1 / 2;
        double r3 = r1 / a;
        return Math.sqrt(Math.sqrt(r2 * r2 - r3) - r2);
    }

    public boolean isSamplesReady() {
        return this.samplesReady;
    }

    public boolean isSorted() {
        return this.sorted;
    }

    public int getSampleCount() {
        return this.sampleCount;
    }

    public double getConfidence() {
        return this.confidence;
    }

    /**
     * A sampleCount of 0 makes nextInt throw IllegalArgumentException.
     */
    public double sample() {
        //generate samples if not ready
        if (!samplesReady) {
            generateSamples();
        }
        // Draws uniformly, with replacement, from the first sampleCount entries.
        int sampleIndex = random.nextInt(sampleCount);
        return samples[sampleIndex];
    }


    //ensure samples have been generated and return the samples array.
    public double[] getSamples() {
        //generate samples if not ready
        if (!samplesReady) {
            generateSamples();
        }
        return samples;
    }

    //returns the mean of the samples
    public double getMean() {
        double sum = 0;
        for (double value : getSamples()) {
            sum += value;
        }
        return sum / sampleCount;
    }

    //returns median sample
    public double getMedian() {
        return getPercentile(0.5);
    }

    /**
     * The sorted flag prevents resorting, so any code that replaces samples must clear it.
     */
    protected final void sortSamples() {
        if (!sorted) {
            Arrays.sort(samples);
            sorted = true;
        }
    }

}
