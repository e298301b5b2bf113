/*
 * Empty interface that the hosting activity must implement; HistogramFragment casts the activity
 * to it on attach.
 */
package nz.ac.talretix.probability_calculator.calculator;

public interface HistogramFragmentListener
{
}
