package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

/**
 * A tap forwards the clear request to the fragment's listener.
 */
class ClearClickListener implements View.OnClickListener
{
	final CalculatorFragment calculator;

	ClearClickListener(CalculatorFragment fragment)
	{
		this.calculator = fragment;
	}

	@Override
	public void onClick(View v) {
		calculator.listener.recallMemory();
	}
}
