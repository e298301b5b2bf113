package nz.ac.talretix.probability_calculator.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.widget.ArrayAdapter;

import java.util.Map;

import nz.ac.talretix.distribution.Distribution;

/**
 * Lists all four slots x, y, z and t, empty or not, and reports which slot to store into.
 */
public class StoreDialog {
	
	//Links a listener to the dialog
	StoreListener listener;
	
	private final String title = "Store Distribution";

    //Sets the listener to the activity
	public StoreDialog(Activity activity){
		
		// The activity must implement StoreListener, or this cast throws ClassCastException.
		listener = (StoreListener) activity;
	
	}
	
	//Constructs the dialog
	public AlertDialog createDialog(Activity activity, Map<String, Distribution> distributions){
		
		//Create the dialog
		Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);
		
		// One-element array shared by the choice and Store button listeners.
		final String[] selection = new String[1];
		
		//Create the choices adapter
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice);
		
		//Check each option, and display accordingly
		String x = (distributions.get("x") != null) ? "x: " + distributions.get("x").toString():"x: ";
		// Empty slots still appear as "y: " so any slot can be chosen as a target.
		String y = (distributions.get("y") != null) ? "y: " + distributions.get("y").toString():"y: ";
		String z = (distributions.get("z") != null) ? "z: " + distributions.get("z").toString():"z: ";
		String t = (distributions.get("t") != null) ? "t: " + distributions.get("t").toString():"t: ";
		
		// Fixed order x, y, z, t; the initial selection below is always "x", matching checked
		// index 0.
		adapter.add(x);
		adapter.add(y);
		adapter.add(z);
		adapter.add(t);
		
		//Set the initial selection
		selection[0] = adapter.getItem(0).split(":")[0];
		//Setup the modal buttons
		builder.setPositiveButton("Store", new StoreClickListener(this, selection));
		builder.setNegativeButton("Cancel", new StoreCancelListener(this));
		
		//Set the choice listener
		builder.setSingleChoiceItems(adapter, 0, new StoreChoiceListener(this, selection, adapter));
		
		return builder.create();
	}
}
