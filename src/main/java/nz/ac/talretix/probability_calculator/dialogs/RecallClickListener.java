/*
 * Handles the Recall button by passing true and the shared selection, which RecallDialog seeds
 * with the first row's name and RecallChoiceListener updates.
 */
package nz.ac.talretix.probability_calculator.dialogs;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class RecallClickListener implements OnClickListener{
	
	final RecallDialog dialog;
	final String[] selection;
	
	RecallClickListener(RecallDialog d, String[] s){
		this.dialog = d;
		this.selection = s;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.listener.onRecallResult(true, this.selection[0]);
	}
	
}
