/*
 * Draws normal samples on first use, through the base class's lazy generateSamples call, spreading
 * them so that stdDev marks the band holding the configured confidence fraction rather than one
 * standard deviation.
 */
package nz.ac.talretix.distribution;

public class GaussianDistribution extends Distribution {

  private double mean;
  private double stdDev;

  public GaussianDistribution(double mean, double stdDev, double probability, int sampleCount) {
    this.mean = mean;  
    this.stdDev = stdDev;
    this.confidence = probability;
    samplesReady = false;
    sorted = false;
    this.sampleCount = sampleCount;
  }
  
  public GaussianDistribution(double mean, double stdDev, double probability, int sampleCount, double[] samples, boolean samplesReady, boolean sorted) {
    super(probability, sampleCount, samples, samplesReady, sorted);
    this.mean = mean;  
    this.stdDev = stdDev;    
  }    
  
  @Override
  protected void generateSamples() {
    if (!samplesReady) {
      samples = new double[sampleCount];
      // For confidence 0.95, inverseErf gives about 1.386, so erfScale is about 1.96; dividing a
      // standard normal by it puts about 95% of samples within mean plus or minus stdDev.
      double erfScale = Math.sqrt(2.0) * inverseErf(confidence);
      double gaussian = 0;
      for (int sample = 0; sample < sampleCount; sample++) {
        //Generate a Gaussian with the appropriate mean and standard deviation, and store this value in samples
        gaussian = random.nextGaussian() / erfScale;
        samples[sample] = gaussian * stdDev + mean;
      }
      samplesReady = true;
      sorted = false;
    }
  }    
  
  /**
   * Returns the constructor's mean, not the average of the generated samples.
   */
  public double getMean() {
      return this.mean;
  }    
  
  public double getStdDev() {
      return this.stdDev;
  }    
  
  @Override
  public String toString() {
    String result = "N(" + mean + "," + stdDev + ")";
    return result;
  }
}
