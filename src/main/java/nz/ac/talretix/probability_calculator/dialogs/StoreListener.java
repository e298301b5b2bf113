/*
 * Receives the store outcome: a success flag and a slot name, null on cancel.
 */
package nz.ac.talretix.probability_calculator.dialogs;

public interface StoreListener {
	
	public void onStoreResult(boolean isOK, String dist);

}
