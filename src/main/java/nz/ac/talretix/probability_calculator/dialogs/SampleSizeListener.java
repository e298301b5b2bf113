/*
 * Receives the sample size outcome; Cancel passes false with -1.
 */
package nz.ac.talretix.probability_calculator.dialogs;

public interface SampleSizeListener {

	public void onSampleResult(boolean isOK, int result);
}
