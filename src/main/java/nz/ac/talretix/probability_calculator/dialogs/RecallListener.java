/*
 * Receives the recall outcome: a success flag and a slot name, null on cancel.
 */
package nz.ac.talretix.probability_calculator.dialogs;

public interface RecallListener {
	
	public void onRecallResult(boolean isOK, String dist);

}
