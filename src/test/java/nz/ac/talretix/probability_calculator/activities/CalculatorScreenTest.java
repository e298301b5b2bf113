/*
 * Checks under Robolectric that MainActivity opens on CalculatorFragment with every key bound. Key
 * presses are traced into the expression text and its selection: templates with a selected
 * placeholder, shift labels, backspace, clear, next, tap and double tap, and what enter shows for
 * valid and broken input. Clicks act at once here, with no looper idling.
 */
package nz.ac.talretix.probability_calculator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nz.ac.talretix.probability_calculator.R;
import nz.ac.talretix.probability_calculator.calculator.CalculatorFragment;

@RunWith(RobolectricTestRunner.class)
public class CalculatorScreenTest {

	/**
	 * Every key that must have a click listener once the calculator screen is shown.
	 */
	private static final int[] KEYS = { R.id.exp_btn, R.id.next_btn, R.id.shift_btn, R.id.store_btn,
			R.id.recall_btn, R.id.zero_btn, R.id.one_btn, R.id.two_btn, R.id.three_btn, R.id.four_btn,
			R.id.five_btn, R.id.six_btn, R.id.seven_btn, R.id.eight_btn, R.id.nine_btn, R.id.dot_btn,
			R.id.plus_minus_btn, R.id.add_btn, R.id.subtract_btn, R.id.multiply_btn, R.id.divide_btn,
			R.id.pow_btn, R.id.sqrt_btn, R.id.abs_btn, R.id.log_btn, R.id.sin_btn, R.id.cos_btn, R.id.tan_btn,
			R.id.backspace_btn, R.id.clear_btn, R.id.enter_btn, R.id.gauss_btn, R.id.uniform_btn,
			R.id.log_nor_btn, R.id.open_bracket_btn, R.id.show_hist_btn };

	private MainActivity activity;
	private EditText expression;
	private EditText answer;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		expression = activity.findViewById(R.id.expression_display);
		answer = activity.findViewById(R.id.expression_answer_display);
	}

	private void press(int... keys) {
		for (int key : keys) {
			activity.findViewById(key).performClick();
		}
	}

	private void assertExpression(String text, int start, int end) {
		assertEquals(text, expression.getText().toString());
		assertEquals(start, expression.getSelectionStart());
		assertEquals(end, expression.getSelectionEnd());
	}

	/**
	 * One tap is a down and an up 10 ms apart at height 10. Two taps 100 ms apart count as a
	 * double tap, which selects a token.
	 */
	private void tap(long time, float x) {
		expression.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
		expression.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, 10, 0));
	}

	@Test
	public void startsOnTheCalculatorWithEveryKeyBound() {
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof CalculatorFragment);
		for (int key : KEYS) {
			assertTrue(activity.findViewById(key).hasOnClickListeners());
		}
	}

	@Test
	public void keysBuildTheExpression() {
		press(R.id.one_btn, R.id.dot_btn, R.id.five_btn, R.id.exp_btn, R.id.three_btn, R.id.plus_minus_btn,
				R.id.add_btn, R.id.two_btn, R.id.multiply_btn, R.id.open_bracket_btn, R.id.three_btn, R.id.pow_btn,
				R.id.two_btn, R.id.divide_btn, R.id.four_btn, R.id.subtract_btn, R.id.sin_btn);
		// 1 . 5 E 3 gives 1.5E3 and ± puts a minus in front. The open bracket is closed at once,
		// and sin inserts sin(0) with the 0 selected, at 21 to 22.
		assertExpression("-1.5E3+2*(3**2/4-sin(0))", 21, 22);
		// 9 0 replaces the selected 0, giving sin(90). Next leaves that call, so add and log
		// insert +log(0) inside the outer bracket, with the new 0 selected.
		press(R.id.nine_btn, R.id.zero_btn, R.id.next_btn, R.id.add_btn, R.id.log_btn);
		assertExpression("-1.5E3+2*(3**2/4-sin(90)+log(0))", 29, 30);
		press(R.id.clear_btn, R.id.gauss_btn);
		// Each distribution key inserts its template with the first argument selected, so the
		// selection starts after "N(" at 2 or "LN(" at 3.
		assertExpression("N(0,0)", 2, 3);
		press(R.id.clear_btn, R.id.uniform_btn);
		assertExpression("U(0,0)", 2, 3);
		press(R.id.clear_btn, R.id.log_nor_btn);
		assertExpression("LN(0,0)", 3, 4);
		press(R.id.clear_btn, R.id.sqrt_btn, R.id.abs_btn, R.id.cos_btn, R.id.tan_btn);
		// Each function key nests its call inside the selected placeholder of the one before, so
		// the selection ends on the innermost 0.
		assertExpression("sqrt(abs(cos(tan(0))))", 17, 18);
	}

	@Test
	public void shiftTogglesTheInverseLabelsAndKeys() {
		Button sin = activity.findViewById(R.id.sin_btn);
		Button clear = activity.findViewById(R.id.clear_btn);
		press(R.id.shift_btn);
		assertEquals("asin", sin.getText().toString());
		assertEquals("acos", ((Button) activity.findViewById(R.id.cos_btn)).getText().toString());
		assertEquals("atan", ((Button) activity.findViewById(R.id.tan_btn)).getText().toString());
		assertEquals("AC", clear.getText().toString());
		// Shift swaps in the inverse labels, turns C into AC and greys the function text. Pressing
		// those keys then inserts the inverse functions, and a second shift restores the labels
		// and white text.
		assertEquals(activity.getResources().getColor(R.color.off_gray), sin.getCurrentTextColor());
		press(R.id.sin_btn, R.id.cos_btn, R.id.tan_btn);
		assertExpression("asin(acos(atan(0)))", 15, 16);
		press(R.id.shift_btn);
		assertEquals("sin", sin.getText().toString());
		assertEquals("C", clear.getText().toString());
		assertEquals(Color.WHITE, sin.getCurrentTextColor());
	}

	@Test
	public void backspaceAndClearEmptyTheExpression() {
		press(R.id.one_btn, R.id.two_btn, R.id.backspace_btn);
		assertExpression("1", 1, 1);
		// With the placeholder of sqrt(0) selected, backspace removes only the selection, leaving
		// sqrt() with the caret at 5.
		press(R.id.clear_btn, R.id.sqrt_btn, R.id.backspace_btn);
		assertExpression("sqrt()", 5, 5);
		// When the character before the caret is a lone "(", backspace removes just that bracket.
		expression.setText("2*(");
		expression.setSelection(3);
		press(R.id.backspace_btn);
		assertExpression("2*", 2, 2);
		press(R.id.clear_btn);
		assertExpression("", 0, 0);
		// AC after an evaluation empties both the expression and the answer.
		press(R.id.two_btn, R.id.enter_btn, R.id.shift_btn, R.id.clear_btn);
		assertExpression("", 0, 0);
		assertEquals("", answer.getText().toString());
	}

	@Test
	public void nextTapAndDoubleTapMoveTheSelection() {
		// From the N(0,0) template with 2 to 3 selected, next puts the caret after the first
		// argument at 3. Two more presses select the second argument, 4 to 5.
		press(R.id.gauss_btn, R.id.next_btn);
		assertExpression("N(0,0)", 3, 3);
		press(R.id.next_btn, R.id.next_btn);
		assertExpression("N(0,0)", 4, 5);
		expression.setText("N(10,2)*x");
		expression.setSelection(0);
		long now = SystemClock.uptimeMillis();
		// A tap at x 300, past the end of "N(10,2)*x", puts the caret at the end, 9. The second
		// tap 100 ms later makes a double tap, which selects the last token "x", 8 to 9.
		tap(now, 300);
		assertExpression("N(10,2)*x", 9, 9);
		tap(now + 100, 300);
		assertExpression("N(10,2)*x", 8, 9);
		// a sign minus takes in the whole token after it
		for (String signed : new String[] { "-N(sin(0),1)", "-ab" }) {
			expression.setText(signed);
			expression.setSelection(0);
			// Each pair starts 1000 ms after the last, so its first tap cannot pair with the
			// previous one as a double tap.
			now += 1000;
			tap(now, 0);
			tap(now + 100, 0);
			assertExpression(signed, 0, signed.length());
		}
	}

	@Test
	public void enterShowsTheResultOrAnError() {
		// Enter shows a valid result in its text form, N(10.0,2.0). Unfinished input such as
		// "N(1," gives a message starting with Error, and a plain 6*7 prints as 42.0.
		press(R.id.gauss_btn, R.id.one_btn, R.id.zero_btn, R.id.next_btn, R.id.next_btn, R.id.two_btn,
				R.id.enter_btn);
		assertEquals("N(10.0,2.0)", answer.getText().toString());
		expression.setText("N(1,");
		press(R.id.enter_btn);
		assertTrue(answer.getText().toString().startsWith("Error"));
		press(R.id.clear_btn, R.id.six_btn, R.id.multiply_btn, R.id.seven_btn, R.id.enter_btn);
		assertEquals("42.0", answer.getText().toString());
	}
}
