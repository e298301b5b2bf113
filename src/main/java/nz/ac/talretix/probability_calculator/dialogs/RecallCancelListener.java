/*
 * Handles the recall dialog's Cancel button by reporting false and a null name to the activity
 * that RecallDialog holds as its listener.
 */
package nz.ac.talretix.probability_calculator.dialogs;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class RecallCancelListener implements OnClickListener{
	
	final RecallDialog dialog;
	
	RecallCancelListener(RecallDialog d){
		this.dialog = d;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.listener.onRecallResult(false, null);
		
	}
	
}
