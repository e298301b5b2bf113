/*
 * Stores the name of the tapped recall row in a one-element array shared with RecallClickListener,
 * which reads it when Recall is pressed.
 */
package nz.ac.talretix.probability_calculator.dialogs;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.widget.ArrayAdapter;

class RecallChoiceListener implements OnClickListener{
	
	final RecallDialog dialog;
	final String[] selection;
	
	final ArrayAdapter<String> adapter;
	
	RecallChoiceListener(RecallDialog d, String[] s, ArrayAdapter<String> adapter){
		this.dialog = d;
		this.selection = s;
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Keeps the text before the first colon, so a row "y: ..." stores "y".
		this.selection[0] = adapter.getItem(which).split(":")[0];
		
	}
	
}
