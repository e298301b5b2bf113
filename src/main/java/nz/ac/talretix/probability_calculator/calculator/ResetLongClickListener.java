package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

/**
 * A long press forwards reset to the fragment's listener. Returning true consumes the press.
 */
class ResetLongClickListener implements View.OnLongClickListener
{
	final CalculatorFragment calculator;

    ResetLongClickListener(CalculatorFragment fragment)
	{
		this.calculator = fragment;
	}

	@Override
	public boolean onLongClick(View v) {
		calculator.listener.showHelp();
		return true;
	}

}
