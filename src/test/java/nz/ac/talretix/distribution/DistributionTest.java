/*
 * Checks how SampleDistribution orders its samples for percentiles, which percentile inputs and
 * empty sample sets it rejects with which messages, and how its text form prints bounds at or just
 * below zero.
 */
package nz.ac.talretix.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DistributionTest {

	@Test
	public void percentilesOutsideZeroToOneOrOfNoSamplesAreErrors() {
		Distribution d = new SampleDistribution(new double[] { 3, 1, 2 });
		// The samples are given unsorted as {3, 1, 2}, yet percentile 0 gives 1, 0.5 gives 2 and 1
		// gives 3, so the lookup works on the samples in sorted order.
		assertEquals(1, d.getPercentile(0), 0);
		assertEquals(2, d.getPercentile(0.5), 0);
		assertEquals(3, d.getPercentile(1), 0);
		assertEquals("percentile greater than 1.0",
				assertThrows(RuntimeException.class, () -> d.getPercentile(1.5)).getMessage());
		assertEquals("percentile less than zero",
				assertThrows(RuntimeException.class, () -> d.getPercentile(-0.1)).getMessage());
		assertEquals("Zero sample count", assertThrows(RuntimeException.class,
				() -> new SampleDistribution(new double[0]).getPercentile(0.5)).getMessage());
	}

	@Test
	public void aBoundAtOrJustBelowZeroKeepsTheSpreadsDecimalPlaces() {
		// Both arrays hold 100 evenly spaced values, -4..95 and -4.5..94.5, and every value in the
		// second is 0.5 lower, so its three printed figures are expected to be 0.5 lower too, with
		// the lowest at -0.5 keeping one decimal place.
		double[] fromZero = new double[100], fromMinusHalf = new double[100];
		for (int i = 0; i < 100; i++) {
			fromZero[i] = i - 4;
			fromMinusHalf[i] = i - 4.5;
		}
		assertEquals("PDF(0.0,45.0,90.0) 90%", new SampleDistribution(fromZero).toString());
		assertEquals("PDF(-0.5,44.5,89.5) 90%", new SampleDistribution(fromMinusHalf).toString());
	}
}
