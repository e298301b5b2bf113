package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

/**
 * A long press on recall asks the fragment's listener to show the help. Returning true consumes the press.
 */
class AppHelpListener implements View.OnLongClickListener
{
	final CalculatorFragment calculator;

    AppHelpListener(CalculatorFragment fragment)
	{
		this.calculator = fragment;
	}

	@Override
	public boolean onLongClick(View v) {
		calculator.listener.showHelp();
		// Returning false would let the release also fire the click on recall and open the recall
		// dialog.
		return true;
	}

}
