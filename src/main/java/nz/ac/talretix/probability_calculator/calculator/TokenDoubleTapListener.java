/*
 * On a double tap in a non-empty expression field, turns the cursor into a selection that covers
 * the token ExpressionBuilder finds around it.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

import nz.ac.talretix.probability_calculator.core.ExpressionBuilder;

class TokenDoubleTapListener extends GestureDetector.SimpleOnGestureListener
{

	final ExpressionTouchListener touchHandler;

    TokenDoubleTapListener(ExpressionTouchListener touchHandler)
	{
		this.touchHandler = touchHandler;
	}

	@Override
	public boolean onDoubleTap(MotionEvent event) {
		String inputString = touchHandler.calculator.expressionDisplay.getText().toString();
		if (inputString.length() > 0) {
			int selectionStart = touchHandler.calculator.expressionDisplay.getSelectionStart();
			// A cursor at the end is stepped back one so that the range stays inside the text; for
			// example, length 4 and cursor 4 give a range of 3 to 4.
			if (selectionStart == inputString.length()) {
				selectionStart--;
			}
			Intent result = ExpressionBuilder.selectTokenAt(inputString, selectionStart, selectionStart + 1);
			touchHandler.calculator.expressionDisplay.setSelection(result.getIntExtra(ExpressionBuilder.SELECT_START_KEY, 0),
					result.getIntExtra(ExpressionBuilder.SELECT_END_KEY, 1));
		}
		return super.onDoubleTap(event);
	}

}
