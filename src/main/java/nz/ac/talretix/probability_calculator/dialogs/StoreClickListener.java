/*
 * Handles the Store button by passing true and the shared selection, which StoreDialog seeds with
 * "x" and StoreChoiceListener updates.
 */
package nz.ac.talretix.probability_calculator.dialogs;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class StoreClickListener implements OnClickListener{
	
	final StoreDialog dialog;
	final String[] selection;
	
	StoreClickListener(StoreDialog d, String[] s){
		this.dialog = d;
		this.selection = s;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.listener.onStoreResult(true, this.selection[0]);	
	}
	
}
