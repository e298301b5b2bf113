package nz.ac.talretix.histogram;

import nz.ac.talretix.distribution.Distribution;

/**
 * Histogram of a distribution's samples in equal-width bins from the smallest to the largest
 * sample; counts are fractions of sampleCount.
 */
public class BinnedData {

  private double[] counts;
  private double[] centers;
  private int bins;
  private int sampleCount;
  private double min;
  private double max;
  private double maxCount; //this is used to normalise the counts

  public BinnedData(Distribution distribution, int bins) {
    this.bins = bins;
    sampleCount = distribution.getSampleCount();
    //get the minimum and maximum sample values
    min = distribution.getPercentile(0.0);
    max = distribution.getPercentile(1.0);
    // Example: min 0, max 10 and 5 bins give binSize 2 and centers 1, 3, 5, 7, 9.
    double binSize = (max - min) / this.bins;
    //keeps track of the sample that scans through the samples
    int sample = 0;
    counts = new double[this.bins];
    centers = new double[this.bins];
    maxCount = 0;

    // After the percentile calls this is the sorted array.
    double[] samples = distribution.getSamples();

    for (int J = 0; J < this.bins; J++) {
      double binCenter = min + (J+0.5) * binSize;
      centers[J] = binCenter;
      double binTop = min + (J + 1) * binSize;
      int currentCount = 0;
      while (sample < sampleCount && (samples[sample] < binTop || J == this.bins - 1)) {
        //if sample in bin, increment counter position by one; the last bin takes the largest
        currentCount++;
        sample++;
      }
      counts[J] = (double) currentCount / sampleCount;
      if (counts[J] > maxCount) {
        maxCount = counts[J];
      }
    }
  }

  public double[] getCounts() {
    return counts;
  }

  public double[] getCenters() {
    return centers;
  }

  @Override
  public String toString() {
    double binSize = (max - min) / bins;
    // Labels get one decimal place more than binSize needs: binSize 2 gives 0.2, and so sigFigs 1.
    int sigFigs = -(int) Math.floor(Math.log10(binSize / 10));
    String output = "";
    for (int J=0; J < bins; J++) {
      String line = ("|" + Distribution.round(min + (J + 0.5) * binSize, sigFigs) + "\t: ");
       // The fullest bin gets 80 stars and the others get stars in proportion.
       int stars = (int) Math.round((counts[J] * 80 / maxCount));
       for (int K=0; K < stars; K++) { 
         line = line + "*";
       }
       line = line + System.lineSeparator();
       output = output + line;
    }
    return output;
  }
}
