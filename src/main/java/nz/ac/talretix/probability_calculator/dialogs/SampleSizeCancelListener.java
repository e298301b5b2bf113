/*
 * Handles the sample size dialog's Cancel button by reporting false with -1, which lies below the
 * dialog's accepted range of 100 to 1000000.
 */
package nz.ac.talretix.probability_calculator.dialogs;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class SampleSizeCancelListener implements OnClickListener{
	
	final SampleSizeDialog dialog;
	
	SampleSizeCancelListener(SampleSizeDialog d){
		this.dialog = d;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.resultListener.onSampleResult(false, -1);
		
	}
	
}
