/*
 * Each tap on the bound key calls the owning fragment's addOperation with CalculatorButton.DOT;
 * the listener keeps only that fragment reference.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

import nz.ac.talretix.probability_calculator.core.CalculatorButton;

class DotButtonListener implements View.OnClickListener
{
	final CalculatorFragment calculator;

    DotButtonListener(CalculatorFragment calculator)
	{
		this.calculator = calculator;
	}

	@Override
	public void onClick(View v) {
		calculator.addOperation(CalculatorButton.DOT);
	}
}
