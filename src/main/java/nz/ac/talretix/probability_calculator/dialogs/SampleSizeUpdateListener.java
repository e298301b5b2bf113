package nz.ac.talretix.probability_calculator.dialogs;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Reads the typed sample count and reports it to the activity.
 */
class SampleSizeUpdateListener implements OnClickListener{
	
	final SampleSizeDialog dialog;
	
	SampleSizeUpdateListener(SampleSizeDialog d){
		this.dialog = d;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		int totalSamples;
		
		//Extract the input
		String input = this.dialog.sampleInput.getText().toString();
		
		//Check it
		try{
			// The number is kept in the dialog's range of 100 to 1000000, as the bar shows it.
			totalSamples = Math.min(Math.max(Integer.valueOf(input), this.dialog.minSamples), this.dialog.maxSamples);
		} catch (NumberFormatException e){
			// Empty or unparsable input, including numbers too big for an int, falls back to the
			// 1000000 maximum.
			totalSamples = this.dialog.maxSamples;
		}
		
		this.dialog.resultListener.onSampleResult(true, totalSamples);
	}
	
}
