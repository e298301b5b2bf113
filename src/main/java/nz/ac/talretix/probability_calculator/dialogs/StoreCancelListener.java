/*
 * Handles the store dialog's Cancel button by reporting false and a null name to the activity that
 * StoreDialog holds as its listener.
 */
package nz.ac.talretix.probability_calculator.dialogs;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class StoreCancelListener implements OnClickListener{
	
	final StoreDialog dialog;
	
	StoreCancelListener(StoreDialog d){
		this.dialog = d;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.listener.onStoreResult(false, null);
		
	}
	
}
