/*
 * Draws log-normal samples by exponentiating normal draws whose parameters come from the requested
 * mean and variance, with the same confidence scaling as the Gaussian class; getMean and
 * getVariance return those requested values.
 */
package nz.ac.talretix.distribution;

public class LogNormalDistribution extends Distribution {
    private double mean;
    private double variance;


    public LogNormalDistribution(double mean, double variance, double probability, int sampleCount) {
        this.mean = mean;
        this.variance = variance;

        this.confidence = probability;
        samplesReady = false;
        sorted = false;
        this.sampleCount = sampleCount;
    }


    /**
     * Restores a distribution from given samples and flags; nothing is generated later while
     * samplesReady is true.
     */
    public LogNormalDistribution(double mean, double variance, double probability, int sampleCount, double[] samples, boolean samplesReady, boolean sorted) {
        super(probability, sampleCount, samples, samplesReady, sorted);
        this.mean = mean;
        this.variance = variance;

    }

    /**
     * Divides a standard normal by erfScale before scaling, so stdDev bounds the confidence band
     * rather than one standard deviation.
     */
    double gaussianSample(double mean, double stdDev, double erfScale) {
        //Generate a Gaussian with the appropriate mean and standard deviation
        double random = this.random.nextGaussian() / erfScale;
        return random * stdDev + mean;
    }

    @Override
    protected void generateSamples() {
        if (!this.samplesReady) {
            this.samples = new double[this.sampleCount];
            double erfScale = Math.sqrt(2) * this.inverseErf(this.confidence);
            // For mean 1 and variance 3, realStdDev is 2, giving a log-space stdDev of sqrt(ln 4),
            // about 1.177, and a log-space mean of ln(1/2), about -0.693.
            double realStdDev = Math.sqrt(this.variance + Math.pow(this.mean, 2.0));
            double stdDev = Math.sqrt(Math.log(Math.pow(realStdDev, 2.0) / Math.pow(this.mean, 2f)));
            double mean = Math.log(Math.pow(this.mean, 2.0) / realStdDev);
            for (int sample = 0; sample < this.sampleCount; sample++) {
                double gaussian = this.gaussianSample(mean, stdDev, erfScale);
                //calculate e^(gaussian)
                double random = Math.exp(gaussian);
                this.samples[sample] = random;
            }
            this.samplesReady = true;
            this.sorted = false;
        }
    }

    public double getMean() {
        return this.mean;
    }

    public double getVariance() {
        return this.variance;
    }

    @Override
    public String toString() {
        String result = "LN(" + this.mean + "," + this.variance + ")  " + (this.confidence * 100.0) + "%";
        return result;
    }
}
