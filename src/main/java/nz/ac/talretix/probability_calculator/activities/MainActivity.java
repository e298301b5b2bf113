package nz.ac.talretix.probability_calculator.activities;

import android.app.Activity;
import android.os.Bundle;

import nz.ac.talretix.distribution.Distribution;
import nz.ac.talretix.parser.ExprEvaluator;
import nz.ac.talretix.parser.ExpressionParser;
import nz.ac.talretix.probability_calculator.R;
import nz.ac.talretix.probability_calculator.calculator.CalculatorFragment;
import nz.ac.talretix.probability_calculator.calculator.CalculatorListener;
import nz.ac.talretix.probability_calculator.calculator.HistogramFragmentListener;
import nz.ac.talretix.probability_calculator.core.IntentCodec;
import nz.ac.talretix.probability_calculator.dialogs.RecallListener;
import nz.ac.talretix.probability_calculator.dialogs.SampleSizeListener;
import nz.ac.talretix.probability_calculator.dialogs.StoreListener;

/**
 * The calculator's activity: shows the calculator and evaluates its expressions with one
 * ExprEvaluator, which holds the memory slots x, y, z and t.
 */
public class MainActivity extends Activity implements CalculatorListener, HistogramFragmentListener,
        StoreListener, RecallListener, SampleSizeListener {

    public static final int DEFAULT_NUM_SAMPLES = 5000;

    // the variable an expression is assigned to, so that its result can be read back
    private static final String RESULT_VARIABLE = "ans";
    private static final String CALCULATOR_TAG = "calculator";

    private ExprEvaluator evaluator;
    private CalculatorFragment calculator;
    private Distribution lastResult;
    private String lastExpression;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        evaluator = IntentCodec.fromIntent(getIntent());
        if (savedInstanceState == null) {
            calculator = new CalculatorFragment();
            getFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, calculator, CALCULATOR_TAG).commit();
        } else {
            calculator = (CalculatorFragment) getFragmentManager().findFragmentByTag(CALCULATOR_TAG);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        IntentCodec.toIntent(getIntent(), evaluator);
    }

    @Override
    public void evaluate(String exp) {
        try {
            ExpressionParser.parse(RESULT_VARIABLE + " = " + exp + ";", evaluator);
            lastResult = evaluator.variables.remove(RESULT_VARIABLE);
            lastExpression = exp;
            calculator.setAnswer(lastResult.toString());
        } catch (RuntimeException e) {
            calculator.setAnswer("Error: " + e.getMessage());
        }
    }

    @Override
    public void showHistory() {
    }

    @Override
    public void storeMemory() {
    }

    @Override
    public void recallMemory() {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void showHelp() {
    }

    @Override
    public void clearHistory() {
        lastResult = null;
        lastExpression = null;
    }

    @Override
    public void onStoreResult(boolean isOK, String dist) {
    }

    @Override
    public void onRecallResult(boolean isOK, String dist) {
    }

    @Override
    public void onSampleResult(boolean isOK, int result) {
    }
}
