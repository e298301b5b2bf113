/*
 * Each tap flips the fragment's shared shifted flag, then applies the inverse labels if the flag
 * is now set and the normal labels otherwise.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

class ToggleButtonListener implements View.OnClickListener
{
	final CalculatorFragment calculator;

    ToggleButtonListener(CalculatorFragment calculator)
	{
		this.calculator = calculator;
	}

	@Override
	public void onClick(View v) {
		calculator.shifted = !calculator.shifted;
		if (calculator.shifted) {
			calculator.applyInverseLabels();
		} else {
			calculator.applyNormalLabels();
		}
	}
}
