/*
 * Drives MainActivity under Robolectric through button clicks, long clicks, list dialogs and menu
 * items. It covers the histogram screen and back navigation, the store and recall slots, help
 * dialogs, the sample size dialog, saving the chart, and what survives recreating the activity
 * from its intent. Clicks are followed by idling the main looper, so posted work finishes before
 * each assertion.
 */
package nz.ac.talretix.probability_calculator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import a.a.a.a.c.a_2;
import nz.ac.talretix.probability_calculator.R;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

	/**
	 * These keys spell N(10,2): the gauss key inserts N(0,0) with the first argument selected, 1
	 * and 0 replace it, the two next presses move to the second argument and 2 replaces that.
	 */
	private static final int[] NORMAL_10_2 = { R.id.gauss_btn, R.id.one_btn, R.id.zero_btn, R.id.next_btn,
			R.id.next_btn, R.id.two_btn };

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// setup runs the activity through create, start and resume, so its views and fragment
		// exist before any key is pressed.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * The main looper is idled after the clicks, so work the handlers post, such as evaluation or
	 * fragment changes, is done before the caller reads the screen.
	 */
	private void press(int... keys) {
		for (int key : keys) {
			activity.findViewById(key).performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void enter(int... keys) {
		press(R.id.clear_btn);
		press(keys);
		press(R.id.enter_btn);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static AlertDialog latestDialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/**
	 * A negative item presses the button without choosing a list entry, which is how the default
	 * slot is used.
	 */
	private static void chooseAndPress(int item, int button) {
		AlertDialog dialog = latestDialog();
		if (item >= 0) {
			shadowOf(dialog).clickOnItem(item);
		}
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void histogramShowsTheLastResultAndBackReturns() {
		// With no result yet, and again after a plain number (42), the histogram key opens
		// nothing, so there is no container.
		press(R.id.show_hist_btn);
		assertNull(activity.findViewById(R.id.histogram_container));
		enter(R.id.four_btn, R.id.two_btn);
		press(R.id.show_hist_btn);
		assertNull(activity.findViewById(R.id.histogram_container));

		enter(NORMAL_10_2);
		press(R.id.show_hist_btn);
		// The header shows the expression as typed, not the answer text, and 5000 is the sample
		// count before any change.
		assertEquals("N(10,2)", text(R.id.expression_header));
		assertEquals("5000 samples", text(R.id.histogram_num_samples));
		String[] percentiles = text(R.id.histogram_details).split("\n");
		// There are five percentile lines, and the third is the 50th; a sampled median of N(10,2)
		// may fall just under 10, so 9.x is accepted.
		assertEquals(5, percentiles.length);
		assertTrue(percentiles[2].startsWith("50th percentile: 10") || percentiles[2].startsWith("50th percentile: 9."));
		ViewGroup container = activity.findViewById(R.id.histogram_container);
		a_2 chart = (a_2) container.getChildAt(0);
		// The chart is the container's first child and holds one bar entry per bin.
		assertEquals(MainActivity.HISTOGRAM_BINS, chart.getData().dataSet.entries.size());

		// Back from the histogram returns to the calculator with the expression kept, instead of
		// finishing the activity.
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		assertEquals("N(10,2)", text(R.id.expression_display));
		assertNull(activity.findViewById(R.id.histogram_container));
		// Shift then clear acts as AC and wipes the last result, so the histogram key again shows
		// nothing.
		press(R.id.shift_btn, R.id.clear_btn, R.id.show_hist_btn);
		assertNull(activity.findViewById(R.id.histogram_container));
	}

	@Test
	public void storeRecallAndClearTheSlots() {
		press(R.id.recall_btn);
		// With no slot stored, recall hides its positive button, leaving only cancel.
		assertEquals(View.GONE, latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
		chooseAndPress(-1, DialogInterface.BUTTON_NEGATIVE);

		enter(NORMAL_10_2);
		press(R.id.store_btn);
		// With no item chosen the result goes to the first slot; the uniform result is stored in
		// item 1, which recall later inserts as "y".
		chooseAndPress(-1, DialogInterface.BUTTON_POSITIVE);
		enter(R.id.uniform_btn, R.id.one_btn, R.id.next_btn, R.id.next_btn, R.id.three_btn);
		press(R.id.store_btn);
		chooseAndPress(1, DialogInterface.BUTTON_POSITIVE);

		press(R.id.clear_btn, R.id.recall_btn);
		chooseAndPress(1, DialogInterface.BUTTON_POSITIVE);
		assertEquals("y", text(R.id.expression_display));
		press(R.id.enter_btn);
		assertEquals("U(1.0,3.0)", text(R.id.expression_answer_display));
		press(R.id.clear_btn, R.id.recall_btn);
		chooseAndPress(-1, DialogInterface.BUTTON_POSITIVE);
		press(R.id.multiply_btn, R.id.two_btn, R.id.enter_btn);
		// Recall with no item inserts the first slot; multiplying that N(10,2) by 2 gives a
		// sampled result, printed as PDF(...).
		assertTrue(text(R.id.expression_answer_display).startsWith("PDF("));

		// A long click on store empties every slot, so recall hides its positive button again.
		activity.findViewById(R.id.store_btn).performLongClick();
		press(R.id.recall_btn);
		assertEquals(View.GONE, latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
	}

	@Test
	public void longPressesShowTheHelp() {
		int[][] helps = { { R.id.gauss_btn, R.string.gauss_dist_helper_title, R.string.gauss_dist_helper_content },
				{ R.id.uniform_btn, R.string.uniform_dist_helper_title, R.string.uniform_dist_helper_content },
				{ R.id.log_nor_btn, R.string.log_nor_dist_helper_title, R.string.log_nor_dist_helper_content },
				{ R.id.recall_btn, R.string.app_help_title, R.string.app_help_content } };
		// Each long click must be consumed (return true) and open a help dialog with the matching
		// title and content. Afterwards the expression is still empty, so a long click does not
		// also type.
		for (int[] help : helps) {
			assertTrue(activity.findViewById(help[0]).performLongClick());
			AlertDialog dialog = latestDialog();
			assertTrue(dialog.isShowing());
			assertEquals(activity.getString(help[1]), shadowOf(dialog).getTitle().toString());
			assertEquals(activity.getString(help[2]),
					((TextView) dialog.findViewById(R.id.helper_text_content)).getText().toString());
			dialog.dismiss();
		}
		assertEquals("", text(R.id.expression_display));
	}

	@Test
	public void sampleSizeDialogSetsTheSizeOfLaterResults() {
		shadowOf(activity).clickMenuItem(R.id.sample_size_item);
		AlertDialog dialog = latestDialog();
		EditText input = dialog.findViewById(R.id.set_samples_dialog_sample_total);
		SeekBar bar = dialog.findViewById(R.id.set_samples_dialog_bar);
		// The dialog opens showing the current size, 5000. A key step on the bar rewrites the
		// text, here to 100.
		assertEquals("5000", input.getText().toString());
		bar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
		assertEquals("100", input.getText().toString());
		// Text and bar track each other 100 apart: 2500 sets progress 2400. Empty text sets
		// progress 0 and is not refilled.
		input.setText("2500");
		assertEquals(2400, bar.getProgress());
		input.setText("");
		assertEquals(0, bar.getProgress());
		assertEquals("", input.getText().toString());
		// 10 is confirmed and 700 is cancelled, yet the histogram shows 100 samples. A confirmed
		// size is therefore raised to at least 100, and a cancelled one is dropped.
		input.setText("10");
		chooseAndPress(-1, DialogInterface.BUTTON_POSITIVE);

		shadowOf(activity).clickMenuItem(R.id.sample_size_item);
		((EditText) latestDialog().findViewById(R.id.set_samples_dialog_sample_total)).setText("700");
		chooseAndPress(-1, DialogInterface.BUTTON_NEGATIVE);

		enter(NORMAL_10_2);
		press(R.id.show_hist_btn);
		assertEquals("100 samples", text(R.id.histogram_num_samples));
	}

	@Test
	public void saveChartWritesAJpegAndSaysWhere() throws Exception {
		enter(NORMAL_10_2);
		press(R.id.show_hist_btn);
		assertTrue(shadowOf(activity).clickMenuItem(R.id.save_chart_item));
		String message = ShadowToast.getTextOfLatestToast();
		assertTrue(message.startsWith("Chart saved to "));
		byte[] jpeg = Files.readAllBytes(new File(message.substring("Chart saved to ".length())).toPath());
		// FF D8 is the JPEG start-of-image marker, so the path in the toast names a real JPEG
		// file.
		assertEquals((byte) 0xFF, jpeg[0]);
		assertEquals((byte) 0xD8, jpeg[1]);
	}

	@Test
	public void slotsSampleSizeAndShiftSurviveRecreation() {
		// Four slots are filled, including the sampled 2*N(1,3). The recreated activity must print
		// exactly the same answers, so stored samples are restored rather than drawn again.
		int[][] slots = { NORMAL_10_2, { R.id.uniform_btn, R.id.one_btn, R.id.next_btn, R.id.next_btn, R.id.three_btn },
				{ R.id.two_btn, R.id.multiply_btn, R.id.gauss_btn, R.id.one_btn, R.id.next_btn, R.id.next_btn, R.id.three_btn },
				{ R.id.log_nor_btn, R.id.one_btn, R.id.next_btn, R.id.next_btn, R.id.three_btn } };
		String[] answers = new String[slots.length];
		for (int i = 0; i < slots.length; i++) {
			enter(slots[i]);
			answers[i] = text(R.id.expression_answer_display);
			press(R.id.store_btn);
			chooseAndPress(i, DialogInterface.BUTTON_POSITIVE);
		}
		assertTrue(answers[2].startsWith("PDF("));
		shadowOf(activity).clickMenuItem(R.id.sample_size_item);
		((EditText) latestDialog().findViewById(R.id.set_samples_dialog_sample_total)).setText("300");
		chooseAndPress(-1, DialogInterface.BUTTON_POSITIVE);
		press(R.id.shift_btn);

		// Android relaunches the activity with the intent the paused one wrote into
		controller.pause().stop().destroy();
		// The new activity is built from the old intent, which is where the paused one saved its
		// slots, sample size and shift state.
		activity = Robolectric.buildActivity(MainActivity.class, activity.getIntent()).setup().get();
		// Shift survives: the sin key still reads asin, and pressing it inserts asin(0).
		assertEquals("asin", text(R.id.sin_btn));
		press(R.id.clear_btn, R.id.sin_btn);
		assertEquals("asin(0)", text(R.id.expression_display));
		for (int i = 0; i < slots.length; i++) {
			press(R.id.clear_btn, R.id.recall_btn);
			chooseAndPress(i, DialogInterface.BUTTON_POSITIVE);
			press(R.id.enter_btn);
			assertEquals(answers[i], text(R.id.expression_answer_display));
		}
		enter(NORMAL_10_2);
		press(R.id.show_hist_btn);
		// The size of 300 set before recreation still applies to new results.
		assertEquals("300 samples", text(R.id.histogram_num_samples));
	}
}
