/*
 * Handles touches on the expression field. On a finger-down it maps the touch point to a text
 * offset and moves the cursor there. It then passes every event to a gesture detector whose
 * double-tap handler selects a token. Returning true on every path stops the field's own touch
 * handling.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.text.Layout;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class ExpressionTouchListener implements View.OnTouchListener
{

	private GestureDetector gestureDetector;
	final CalculatorFragment calculator;

    ExpressionTouchListener(CalculatorFragment calculator)
	{
		this.calculator = calculator;
		this.gestureDetector = new GestureDetector(calculator.getActivity(), new TokenDoubleTapListener(this));
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				EditText editText = (EditText) v;
				Layout layout = editText.getLayout();
				float x = event.getX() + calculator.expressionDisplay.getScrollX();
				// The row index comes from the touch height, so y 90 with a line height of 40
				// gives 2. The next branch clamps a row past the line count and otherwise steps
				// back one row, so 2 becomes 1.
				int line = (int) event.getY() / calculator.expressionDisplay.getLineHeight();

				if (line > calculator.expressionDisplay.getLineCount()) {
					line = calculator.expressionDisplay.getLineCount() - 1;
				} else if (line > 0) {
					line -= 1;
				}

				int offset = layout.getOffsetForHorizontal(line, x);

				// An offset of 0 leaves the selection unchanged. Otherwise the cursor goes one
				// character left, unless the touch is past the end of the touched line's text.
				if (offset > 0) {
					if (x > layout.getLineMax(line)) {
						calculator.expressionDisplay.setSelection(offset);
					} else {
						calculator.expressionDisplay.setSelection(offset - 1);
					}
				}
				break;
		}

		// The detector is fed after the cursor move, so a double tap sees the selection set by its
		// second press.
		gestureDetector.onTouchEvent(event);

		return true;
	}

}
