package nz.ac.talretix.probability_calculator.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import nz.ac.talretix.probability_calculator.R;

/**
 * Builds a titled dialog that shows one block of help text, with no buttons added here.
 */
public class HelperTextDialog {

	public static AlertDialog createHelperDialog(Activity activity, String title, String help){

		//Create the dialog
		Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);

		//Inflate the layout for the dialog
		LayoutInflater inflater = activity.getLayoutInflater();
		// No parent is passed, so the layout's root layout parameters are not applied; the builder
		// hosts the view instead.
		View v = inflater.inflate(R.layout.helper_text_dialog, null);

		//Set the content of the dialog
		((TextView) v.findViewById(R.id.helper_text_content)).setText(help);

		//Set it to the builder
		builder.setView(v);

		return builder.create();
	}

}
