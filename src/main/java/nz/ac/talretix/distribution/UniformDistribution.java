package nz.ac.talretix.distribution;

/**
 * Uniform distribution over [lower, upper); confidence has no effect on the samples.
 */
public class UniformDistribution extends Distribution {

  private double lower;
  private double upper;

  public UniformDistribution(double lower, double upper, double probability, int sampleCount) {
    this.lower = lower;  
    this.upper = upper;
    // Swaps reversed bounds, so getLower never exceeds getUpper.
    this.orderBounds();
    this.confidence = probability;
    samplesReady = false;
    sorted = false;
    this.sampleCount = sampleCount;
  }
  
  public UniformDistribution(double lower, double upper, double probability, int sampleCount, double[] samples, boolean samplesReady, boolean sorted) {
    super(probability, sampleCount, samples, samplesReady, sorted);
    this.lower = lower;  
    this.upper = upper;
    this.orderBounds();
  }        
  
  private void orderBounds() {
    if (lower > upper) {
      double temp = lower;
      lower = upper;
      upper = temp;
    }      
  }
  
  //Generate a set of data points between lower and upper, and store those points in samples.
  @Override
  protected void generateSamples() {
    if (!samplesReady) {
      samples = new double[sampleCount];
      double sampleConfidence = confidence;
      // Example: lower 2, upper 5 and a draw of 0.4 give 0.4 * 3 + 2 = 3.2.
      for (int sample = 0; sample < sampleCount; sample++) {
        // Generate a random number between 0 and 1, scale it by the distance between lower & upper
        double value = random.nextDouble();
        //add lower to scaled random.
        samples[sample] = value * (upper - lower) + lower;
      }
      sorted = false;
      samplesReady = true;
    }
  }    
  
  public double getLower() {
      return this.lower;
  }    
  
  public double getUpper() {
      return this.upper;
  }    
  
  @Override
  public String toString() {
    String result = "U(" + lower + "," + upper + ")";
    return result;
  }
}
