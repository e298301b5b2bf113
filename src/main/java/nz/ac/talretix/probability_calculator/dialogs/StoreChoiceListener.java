/*
 * Stores the slot name of the tapped store row in a one-element array shared with
 * StoreClickListener, which reads it when Store is pressed.
 */
package nz.ac.talretix.probability_calculator.dialogs;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.widget.ArrayAdapter;

class StoreChoiceListener implements OnClickListener{
	
	final StoreDialog dialog;
	final String[] selection;
	
	final ArrayAdapter<String> adapter;
	
	StoreChoiceListener(StoreDialog d, String[] s, ArrayAdapter<String> adapter){
		this.dialog = d;
		this.selection = s;
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Empty slots show as "t: ", which still splits to "t".
		this.selection[0] = adapter.getItem(which).split(":")[0];
		
	}
	
}
