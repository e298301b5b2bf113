package nz.ac.talretix.histogram;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import nz.ac.talretix.distribution.SampleDistribution;

public class BinnedDataTest {

	@Test
	public void samplesFallIntoEqualBinsBetweenTheSmallestAndLargest() {
		BinnedData bins = new BinnedData(new SampleDistribution(new double[] { 0, 1, 1, 2, 3, 4, 7, 8, 9, 10 }), 5);
		// The range 0 to 10 splits into five bins of width 2; counts are fractions of ten samples,
		// three of them in the first bin.
		assertArrayEquals(new double[] { 1, 3, 5, 7, 9 }, bins.getCenters(), 1e-9);
		// the largest sample falls in the last bin, so the counts add up to one
		assertArrayEquals(new double[] { 0.3, 0.2, 0.1, 0.1, 0.3 }, bins.getCounts(), 1e-9);
	}
}
