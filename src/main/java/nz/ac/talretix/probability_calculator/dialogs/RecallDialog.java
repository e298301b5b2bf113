package nz.ac.talretix.probability_calculator.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.widget.ArrayAdapter;

import java.util.Map;

import nz.ac.talretix.distribution.Distribution;

/**
 * Lists only the slots x, y, z and t that hold a distribution, and reports the chosen slot name to
 * the activity.
 */
public class RecallDialog {
	
	//Links a listener to the dialog
	RecallListener listener;
	
	private final String title = "Recall Distribution";

    //Sets the listener to the activity
	public RecallDialog(Activity activity){
		
		// The activity must implement RecallListener, or this cast throws ClassCastException at
		// construction.
		listener = (RecallListener) activity;
	
	}
	
	//Constructs the dialog
	public AlertDialog createDialog(Activity activity, Map<String, Distribution> distributions){
		
		//Create the dialog
		Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);
		
		// One-element array so the choice and button listeners share and update the same selected
		// slot name.
		final String[] selection = new String[1];
		
		//Create the choices adapter
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice);
		// Items are added in fixed order x, y, z, t, skipping empty slots, so list index does not
		// map to a fixed slot.
		if (distributions.get("x") != null){
			adapter.add("x: " + distributions.get("x").toString());
		}
		if (distributions.get("y") != null){
			adapter.add("y: " + distributions.get("y").toString());
		}
		if (distributions.get("z") != null){
			adapter.add("z: " + distributions.get("z").toString());
		}
		if (distributions.get("t") != null){
			adapter.add("t: " + distributions.get("t").toString());
		}
		
		// With no stored distributions there is no Recall button, so only Cancel can close the
		// dialog.
		if (!adapter.isEmpty()){
			//Set the initial selection
			selection[0] = adapter.getItem(0).split(":")[0];
			//Setup the modal buttons
			builder.setPositiveButton("Recall", new RecallClickListener(this, selection));
		}
		builder.setNegativeButton("Cancel", new RecallCancelListener(this));
		
		//Set the choice listener
		builder.setSingleChoiceItems(adapter, 0, new RecallChoiceListener(this, selection, adapter));
		
		return builder.create();
	}
	
}
