package nz.ac.talretix.probability_calculator.dialogs;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Moves the seek bar to follow typed text, clamping to the bar's 0 to 999900 range.
 */
class SampleSizeTextWatcher implements TextWatcher{
	
	final SampleSizeDialog dialog;
	
	SampleSizeTextWatcher(SampleSizeDialog d){
		this.dialog = d;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		
		//Check for empty string
		if (TextUtils.isEmpty(s.toString())){
			//Reset the seek bar to the minimum
			this.dialog.sampleBar.setProgress(0);
		} else {
		
			int sampleSize;
			
			// Extract and convert the string
			try{
				// Input is numeric only, so a parse failure here most likely means a value beyond
				// int range.
				sampleSize = Integer.parseInt(s.toString());
			} catch (NumberFormatException e){
				//If the number is not in the range, give it max
				this.dialog.sampleBar.setProgress(this.dialog.seekMax);
				return;
			} catch (Throwable e){
				//On any other failure reset the bar before passing the error on
				this.dialog.sampleBar.setProgress(0);
				throw e;
			}
			//See if it spills over
			if (sampleSize > this.dialog.maxSamples){
				this.dialog.sampleBar.setProgress(this.dialog.seekMax);
			} else if (sampleSize < this.dialog.minSamples){
				this.dialog.sampleBar.setProgress(0);
			} else {
				// Typed 2500 gives progress 2400.
				this.dialog.sampleBar.setProgress(sampleSize - this.dialog.minSamples);
			}
		}
		
	}

}
