/*
 * Consumes every touch on the view it is set on by returning true, so that view's own touch
 * handling is skipped.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener
{

	final CalculatorFragment calculator;

    NoOpTouchListener(CalculatorFragment calculator)
	{
		this.calculator = calculator;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
