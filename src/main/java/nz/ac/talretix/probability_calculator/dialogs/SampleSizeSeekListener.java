package nz.ac.talretix.probability_calculator.dialogs;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

/**
 * Writes the bar value the user picks back into the text field, adding the 100 offset.
 */
class SampleSizeSeekListener implements OnSeekBarChangeListener{
	
	final SampleSizeDialog dialog;
	
	SampleSizeSeekListener(SampleSizeDialog d){
		this.dialog = d;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// When the user moves the bar
		//  reflect the value in the sampleInput; a move made by the text watcher leaves the typed text
		if (!fromUser) {
			return;
		}

		//Keep track of where the cursor is
		int curPos = this.dialog.sampleInput.getSelectionStart();

		//Update the text
		this.dialog.sampleInput.setText(String.valueOf(seekBar.getProgress() + this.dialog.minSamples));

		//Put the cursor back
		if (this.dialog.sampleInput.getText().length() < curPos){
			// Clamps the old cursor position when the new text is shorter, because setSelection
			// past the end throws.
			curPos = this.dialog.sampleInput.getText().length();
		}

		this.dialog.sampleInput.setSelection(curPos);

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	
}
