/*
 * Hosts the calculator keypad and its two text displays, and is the object every small click
 * listener in this package acts on. onCreateView inflates the layout, sets up the displays, then
 * looks up each button and attaches a listener held in a field of this fragment. Key presses reach
 * insertOperation, which hands the expression text and selection to ExpressionBuilder and writes
 * back the returned text and selection. Commands that go beyond the displays are passed to the
 * host activity through listener. The shift flag is state shared with the listeners, and it is
 * kept across pause and resume in the activity's intent.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import nz.ac.talretix.probability_calculator.R;
import nz.ac.talretix.probability_calculator.core.CalculatorButton;
import nz.ac.talretix.probability_calculator.core.ExpressionBuilder;

/**
 * A fragment containing the calculator layout.
 * To use in a new activity the activity must implement the CalculatorListener
 */
public class CalculatorFragment extends Fragment {
    /**
     * Intent extra key under which onPause writes the shift flag and onResume reads it back; the
     * extra is stored on the host activity's intent, so it lasts as long as that intent does.
     */
    public static String SHIFT_STATE_ARG = "nz.ac.talretix.probability_calculator." +
            "fragments.CalculatorFragment.args_shift_state";
    private final String tag = "CalculatorFragment";
    // The callback that the activity using this fragment must implement.
    public CalculatorListener listener;
    // Shared display values
    EditText expressionDisplay;
    /**
     * Holds the result text passed to setAnswer; ClearListener empties it, but only when shift is
     * on.
     */
    EditText answerDisplay;
    // fields used for listeners
    boolean shifted;
    // fields for buttons
    private Button zeroButton, oneButton, twoButton, threeButton, fourButton,
            fiveButton, sixButton, sevenButton, eightButton, nineButton, dotButton,
            plusMinusButton, addButton, subtractButton, multiplyButton, divideButton,
            powButton, sqrtButton, absButton, logButton, sinButton, cosButton, tanButton,
            expButton, clearButton, enterButton, gaussButton, uniformButton, logNorButton,
            openBracketButton, showHistoryButton, storeButton, recallButton, nextButton,
            shiftButton;
    /**
     * Backspace is the only image button and is the only key wired to delListener.
     */
    private ImageButton backspaceButton;

    // Listeners
    private final View.OnClickListener shiftListener = new ToggleButtonListener(this);

    /**
     * Each listener field is built once, when the fragment object is constructed, and keeps a
     * reference to this fragment, so it reads the fragment's current state, such as shifted, at
     * click time and can be attached again whenever the view is recreated.
     */
    private final View.OnClickListener nextListener = new NextListener(this);

    /**
     * Store and its long press share one button: a click asks the host to store, a long press asks
     * it to clear the memory.
     */
    private final View.OnClickListener storeListener = new StoreListener(this);

    private final View.OnLongClickListener storeLongListener = new StoreLongListener(this);

    /**
     * Long presses on the three distribution keys open a help dialog for that distribution instead
     * of inserting anything.
     */
    private final View.OnLongClickListener gaussHelpListener = new GaussHelpListener(this);
    private final View.OnLongClickListener uniformHelpListener = new UniformHelpListener(this);
    private final View.OnLongClickListener logNorHelpListener = new LogNorHelpListener(this);

    private final View.OnClickListener recallListener = new RecallListener(this);

    private final View.OnLongClickListener recallLongListener = new AppHelpListener(this);

    private final View.OnClickListener expListener = new ExpButtonListener(this);

    private final View.OnClickListener spareListener = new PiButtonListener(this);

    private final View.OnClickListener zeroListener = new ZeroButtonListener(this);

    private final View.OnClickListener oneListener = new OneButtonListener(this);

    private final View.OnClickListener twoListener = new TwoButtonListener(this);

    private final View.OnClickListener threeListener = new ThreeButtonListener(this);

    private final View.OnClickListener fourListener = new FourButtonListener(this);

    private final View.OnClickListener fiveListener = new FiveButtonListener(this);

    private final View.OnClickListener sixListener = new SixButtonListener(this);

    private final View.OnClickListener sevenListener = new SevenButtonListener(this);

    private final View.OnClickListener eightListener = new EightButtonListener(this);

    private final View.OnClickListener nineListener = new NineButtonListener(this);

    private final View.OnClickListener dotListener = new DotButtonListener(this);

    private final View.OnClickListener plusMinusListener = new PlusMinusButtonListener(this);

    private final View.OnClickListener addListener = new AddButtonListener(this);

    private final View.OnClickListener subtractListener = new SubtractButtonListener(this);

    private final View.OnClickListener multiplyListener = new MultiplyButtonListener(this);

    private final View.OnClickListener divideListener = new DivideButtonListener(this);

    private final View.OnClickListener powListener = new PowButtonListener(this);

    private final View.OnClickListener sqrtListener = new SqrtListener(this);

    private final View.OnClickListener absListener = new AbsListener(this);

    private final View.OnClickListener logListener = new LogListener(this);

    private final View.OnClickListener sinListener = new SinListener(this);

    private final View.OnClickListener cosListener = new CosListener(this);

    private final View.OnClickListener tanListener = new TanListener(this);

    /**
     * Backspace goes through ExpressionBuilder as DEL, so the builder decides what is removed
     * around the current selection and where the cursor lands.
     */
    private final View.OnClickListener delListener = new DelListener(this);

    /**
     * Clear depends on shift: unshifted it empties the expression, shifted it also wipes the
     * answer display and asks the host to clear its history.
     */
    private final View.OnClickListener clearListener = new ClearListener(this);

    /**
     * Enter leaves the displays alone and passes the raw expression text to the host's evaluate.
     */
    private final View.OnClickListener enterListener = new EnterListener(this);

    private final View.OnClickListener gaussListener = new GaussListener(this);

    private final View.OnClickListener uniformListener = new UniformListener(this);

    private final View.OnClickListener logNorListener = new LogNorListener(this);

    private final View.OnClickListener commaListener = new CommaListener(this);

    private final View.OnClickListener openBracketListener = new OpenBracketListener(this);

    private final View.OnClickListener closeBracketListener = new CloseBracketListener(this);

    private final View.OnClickListener showHistoryListener = new ShowHistoryListener(this);

    /**
     * Changes the labels and text colours of the shifted functions
     */
    final void applyInverseLabels() {
        // The color is fetched once and reused. The changed buttons are sin, cos and tan, whose
        // listeners insert ASIN, ACOS and ATAN while shifted, and clear, which then also clears
        // history; the shift key only changes color.
        int offColor = getResources().getColor(R.color.off_gray);
        tanButton.setText(getResources().getString(R.string.atan_btn));
        tanButton.setTextColor(offColor);
        cosButton.setText(getResources().getString(R.string.acos_btn));
        cosButton.setTextColor(offColor);
        sinButton.setText(getResources().getString(R.string.asin_btn));
        sinButton.setTextColor(offColor);
        clearButton.setText(getResources().getString(R.string.mem_clear_btn));
        clearButton.setTextColor(offColor);
        shiftButton.setTextColor(offColor);
    }

    /**
     * Add the display listeners to the view
     */
    private void setupDisplays(View v) {
        // Both display fields must be set here before any key is pressed, since insertOperation,
        // setAnswer and the listeners read them directly.
        expressionDisplay = (EditText) v.findViewById(R.id.expression_display);
        // The raw input type asks for no suggestions, and selectable text lets the user place the
        // selection that insertOperation later reads as its start and end.
        expressionDisplay.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        expressionDisplay.setTextIsSelectable(true);
        expressionDisplay.setOnTouchListener(new ExpressionTouchListener(this));
        // The answer display is set up the same way but gets its own touch listener.
        answerDisplay = (EditText) v.findViewById(R.id.expression_answer_display);
        answerDisplay.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        answerDisplay.setTextIsSelectable(true);
        answerDisplay.setOnTouchListener(new NoOpTouchListener(this));
    }

    /**
     * Restores the normal labels and text colours of the shifted functions
     */
    final void applyNormalLabels() {
        // Must reset the same five buttons that applyInverseLabels changes, or one of them would
        // keep its gray shifted look after shift is released.
        tanButton.setText(getResources().getString(R.string.tan_btn));
        tanButton.setTextColor(Color.WHITE);
        cosButton.setText(getResources().getString(R.string.cos_btn));
        cosButton.setTextColor(Color.WHITE);
        sinButton.setText(getResources().getString(R.string.sin_btn));
        sinButton.setTextColor(Color.WHITE);
        clearButton.setText(getResources().getString(R.string.clear_btn));
        clearButton.setTextColor(Color.WHITE);
        shiftButton.setTextColor(Color.WHITE);
    }

    /**
     * Adds listeners to all the buttons in the layout.
     *
     * @param v The fragment view to add the listeners to
     */
    private void bindButtons(View v) {
        // The button fields are assigned only here, so applyInverseLabels and applyNormalLabels
        // work only after onCreateView has run.
        expButton = (Button) v.findViewById(R.id.exp_btn);
        expButton.setOnClickListener(expListener);
        nextButton = (Button) v.findViewById(R.id.next_btn);
        nextButton.setOnClickListener(nextListener);
        shiftButton = (Button) v.findViewById(R.id.shift_btn);
        shiftButton.setOnClickListener(shiftListener);
        storeButton = (Button) v.findViewById(R.id.store_btn);
        storeButton.setOnClickListener(storeListener);
        storeButton.setOnLongClickListener(storeLongListener);
        recallButton = (Button) v.findViewById(R.id.recall_btn);
        recallButton.setOnClickListener(recallListener);
        // A click on recall calls recallMemory, and a long click shows the help.
        recallButton.setOnLongClickListener(recallLongListener);

        // Each lookup is cast directly: an id missing from the layout gives null and fails at the
        // next call, and a different widget type fails the cast.
        zeroButton = (Button) v.findViewById(R.id.zero_btn);
        zeroButton.setOnClickListener(zeroListener);
        oneButton = (Button) v.findViewById(R.id.one_btn);
        oneButton.setOnClickListener(oneListener);
        twoButton = (Button) v.findViewById(R.id.two_btn);
        twoButton.setOnClickListener(twoListener);
        threeButton = (Button) v.findViewById(R.id.three_btn);
        threeButton.setOnClickListener(threeListener);
        fourButton = (Button) v.findViewById(R.id.four_btn);
        fourButton.setOnClickListener(fourListener);
        fiveButton = (Button) v.findViewById(R.id.five_btn);
        fiveButton.setOnClickListener(fiveListener);
        sixButton = (Button) v.findViewById(R.id.six_btn);
        sixButton.setOnClickListener(sixListener);
        sevenButton = (Button) v.findViewById(R.id.seven_btn);
        sevenButton.setOnClickListener(sevenListener);
        eightButton = (Button) v.findViewById(R.id.eight_btn);
        eightButton.setOnClickListener(eightListener);
        nineButton = (Button) v.findViewById(R.id.nine_btn);
        nineButton.setOnClickListener(nineListener);
        dotButton = (Button) v.findViewById(R.id.dot_btn);
        dotButton.setOnClickListener(dotListener);
        plusMinusButton = (Button) v.findViewById(R.id.plus_minus_btn);
        plusMinusButton.setOnClickListener(plusMinusListener);
        addButton = (Button) v.findViewById(R.id.add_btn);
        addButton.setOnClickListener(addListener);
        subtractButton = (Button) v.findViewById(R.id.subtract_btn);
        subtractButton.setOnClickListener(subtractListener);
        multiplyButton = (Button) v.findViewById(R.id.multiply_btn);
        multiplyButton.setOnClickListener(multiplyListener);
        divideButton = (Button) v.findViewById(R.id.divide_btn);
        divideButton.setOnClickListener(divideListener);
        powButton = (Button) v.findViewById(R.id.pow_btn);
        powButton.setOnClickListener(powListener);
        sqrtButton = (Button) v.findViewById(R.id.sqrt_btn);
        sqrtButton.setOnClickListener(sqrtListener);
        absButton = (Button) v.findViewById(R.id.abs_btn);
        absButton.setOnClickListener(absListener);
        logButton = (Button) v.findViewById(R.id.log_btn);
        logButton.setOnClickListener(logListener);
        sinButton = (Button) v.findViewById(R.id.sin_btn);
        sinButton.setOnClickListener(sinListener);
        cosButton = (Button) v.findViewById(R.id.cos_btn);
        cosButton.setOnClickListener(cosListener);
        tanButton = (Button) v.findViewById(R.id.tan_btn);
        tanButton.setOnClickListener(tanListener);
        backspaceButton = (ImageButton) v.findViewById(R.id.backspace_btn);
        backspaceButton.setOnClickListener(delListener);
        clearButton = (Button) v.findViewById(R.id.clear_btn);
        clearButton.setOnClickListener(clearListener);
        enterButton = (Button) v.findViewById(R.id.enter_btn);
        enterButton.setOnClickListener(enterListener);
        // Each distribution key gets two listeners: a click inserts the distribution, a long click
        // shows its help dialog.
        gaussButton = (Button) v.findViewById(R.id.gauss_btn);
        gaussButton.setOnClickListener(gaussListener);
        gaussButton.setOnLongClickListener(gaussHelpListener);
        uniformButton = (Button) v.findViewById(R.id.uniform_btn);
        uniformButton.setOnClickListener(uniformListener);
        uniformButton.setOnLongClickListener(uniformHelpListener);
        logNorButton = (Button) v.findViewById(R.id.log_nor_btn);
        logNorButton.setOnClickListener(logNorListener);
        logNorButton.setOnLongClickListener(logNorHelpListener);

        openBracketButton = (Button) v.findViewById(R.id.open_bracket_btn);
        openBracketButton.setOnClickListener(openBracketListener);
        showHistoryButton = (Button) v.findViewById(R.id.show_hist_btn);
        showHistoryButton.setOnClickListener(showHistoryListener);
    }

    /**
     * Inserts a CalculatorButton into the display. This will depend on the calculator state
     */
    void insertOperation(CalculatorButton b) {
        // Start and end are equal when there is only a cursor and differ when text is selected;
        // both go to the builder unchanged.
        int pos = expressionDisplay.getSelectionStart();
        int end = expressionDisplay.getSelectionEnd();
        String contents = expressionDisplay.getText().toString();
        // The builder returns its result as extras on an Intent: the new expression and the new
        // selection start and end.
        Intent res = ExpressionBuilder.applyOperation(b, contents, pos, end);
        // A missing expression extra leaves the text as it was, so a result carrying only
        // selection keys just moves the cursor.
        if (res.getStringExtra(ExpressionBuilder.EXPRESSION_KEY) != null) {
            contents = res.getStringExtra(ExpressionBuilder.EXPRESSION_KEY);
        }
        // Missing selection keys fall back to the old values: with the cursor at 3 and no keys
        // returned, it stays at 3 in the new text.
        pos = res.getIntExtra(ExpressionBuilder.SELECT_START_KEY, pos);
        end = res.getIntExtra(ExpressionBuilder.SELECT_END_KEY, end);
        // setText resets the cursor, so the selection has to be applied after it; swapping these
        // two calls would lose the builder's selection.
        expressionDisplay.setText(contents);
        expressionDisplay.setSelection(pos, end);
    }

    /**
     * Move the cursor to the next argument
     */
    final void moveToNextArgument() {
        // Same pattern as insertOperation, but the text is never changed: only the builder's
        // selection keys are used, each defaulting to the current value.
        int start = expressionDisplay.getSelectionStart();
        int end = expressionDisplay.getSelectionEnd();
        String contents = expressionDisplay.getText().toString();
        Intent res = ExpressionBuilder.selectRange(contents, start, end);
        start = res.getIntExtra(ExpressionBuilder.SELECT_START_KEY, start);
        end = res.getIntExtra(ExpressionBuilder.SELECT_END_KEY, end);
        // Setting the same text back resets the selection, which setSelection then replaces with
        // the builder's range.
        expressionDisplay.setText(contents);
        expressionDisplay.setSelection(start, end);
    }

    /**
     * Sets the answer display to the the contents of ans
     */
    public void setAnswer(String ans) {
        // Replaces the whole answer text; the expression display is left as it is.
        answerDisplay.setText(ans);
    }

    /**
     * Adds op to the current calculator expression at the cursor position
     */
    public void addOperation(CalculatorButton op) {
        // Public entry point for callers outside this package, since insertOperation is
        // package-private; it adds nothing else.
        insertOperation(op);
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast fails when the fragment attaches, before any key press can use listener; the
        // rethrown exception names the activity in its message.
        super.onAttach(activity);
        try {
            listener = (CalculatorListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement CalculatorListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it to container, since the fragment framework
        // adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_calculator, container, false);
        setupDisplays(view);
        bindButtons(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // listener is non-null only between onAttach and onDetach, so store, recall, enter,
        // history and shifted clear reach the activity only while the fragment is attached.
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is written into the activity's own intent, so the next onResume, in this
        // fragment or in another one hosted by the same activity, sees it.
        getActivity().getIntent().putExtra(SHIFT_STATE_ARG, shifted);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Defaults to unshifted when no state was saved; a restored shift gets its labels again,
        // since a rebuilt view shows the normal ones.
        shifted = getActivity().getIntent().getBooleanExtra(SHIFT_STATE_ARG, false);
        if (shifted) {
            applyInverseLabels();
        }
        // Focus goes to the expression display, whose selection insertOperation reads, but only
        // once that display exists.
        if (expressionDisplay != null) {
            expressionDisplay.requestFocus();
        }
    }

}
