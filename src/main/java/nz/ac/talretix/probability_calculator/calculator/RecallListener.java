package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

/**
 * A tap on recall asks the fragment's listener to recall a memory slot.
 */
class RecallListener implements View.OnClickListener
{
	final CalculatorFragment calculator;

	RecallListener(CalculatorFragment fragment)
	{
		this.calculator = fragment;
	}

	@Override
	public void onClick(View v) {
		// The listener is read at tap time, so it must be set by then; a null listener throws
		// here.
		calculator.listener.recallMemory();
	}
}
