package nz.ac.talretix.probability_calculator.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.res.Configuration;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import nz.ac.talretix.probability_calculator.R;

/**
 * Lets the user pick a sample count between 100 and 1000000 through a text field and a seek bar
 * kept in step.
 */
public class SampleSizeDialog {
	
	//Form elements
	EditText sampleInput;
	/**
	 * Bar progress is offset by minSamples: progress 0 means 100 samples, progress 999900 means
	 * 1000000.
	 */
	SeekBar sampleBar;
	
	private final String title = "Set Sample Size";
	
	//Sets the progress bar to have the full range of integers
	//  1000000 - 100 = 999900 (0 offset)
	final int seekMax = 999900;
	
	//Range of accepted samples
	final int minSamples = 100;
	final int maxSamples = 1000000;
	
	//Controller for samples
	private final int sampleStep = 100;
	
	private final String updateLabel = "Update";
	private final String cancelLabel = "Cancel";
	
	//Sets the behaviour of the input field
	private TextWatcher textWatcher = new SampleSizeTextWatcher(this);
	
	//Sets the behaviour of the seek bar
	private SeekBar.OnSeekBarChangeListener seekListener = new SampleSizeSeekListener(this);
	
	//Links a listener to the dialog
	SampleSizeListener resultListener;
	
	//Sets the listener to the activity
	public SampleSizeDialog(Activity activity){
		// The activity must implement SampleSizeListener, or this cast throws ClassCastException.
		this.resultListener = (SampleSizeListener) activity;
	}
	
	//Binds the input
	private void bindInput(View v, int samples){
		sampleInput = (EditText) v.findViewById(R.id.set_samples_dialog_sample_total);
		sampleInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Asks for a numeric keypad without changing the number input type set just above.
		sampleInput.setRawInputType(Configuration.KEYBOARD_12KEY);
		sampleInput.setText(String.valueOf(samples));
		sampleInput.addTextChangedListener(textWatcher);
	}
	
	//Creates the view
	private View createView(Activity activity, int samples){
		
		//Inflate the layout for the dialog
		LayoutInflater inflater = activity.getLayoutInflater();
		View v = inflater.inflate(R.layout.set_samples_dialog, null);
		
		//Bind the form elements
		bindInput(v, samples);
		// The input must be bound first, since moving the bar writes into sampleInput.
		bindBar(v, samples);
		
		return v;
		
	}

	private void bindBar(View v, int samples) {
		
		sampleBar = (SeekBar) v.findViewById(R.id.set_samples_dialog_bar);
		// Setting the max to 0 first makes sure the new maximum is applied even if the bar already
		// had a range.
		sampleBar.setMax(0);// Reset the maximum before applying the real one
		sampleBar.setMax(seekMax);
		// For 5000 samples the bar is set to progress 4900; values outside 100 to 1000000 are
		// clamped by the bar.
		sampleBar.setProgress(samples - minSamples);
		sampleBar.setOnSeekBarChangeListener(seekListener);
		
	}

	//Constructs the dialog
	public AlertDialog createDialog(Activity activity, int samples){
	
		//Create the dialog
		Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);
		
		//Add the view
		builder.setView(createView(activity, samples));
		
		//Setup the modal buttons
		builder.setPositiveButton(updateLabel, new SampleSizeUpdateListener(this));
		// Not cancelable, so the dialog closes only through Update or Cancel, and one of them
		// always reports back.
		builder.setNegativeButton(cancelLabel, new SampleSizeCancelListener(this));
		
		//Ensure the dialog is not cancelable
		builder.setCancelable(false);
		
		return builder.create();
	}
	
}
