/*
 * Hosts the calculator screen and a histogram screen, and routes calculator buttons and dialog
 * results to one ExprEvaluator. The evaluator is read from the activity's intent in onCreate and
 * written back to that intent in onPause. evaluate keeps the last result and its expression;
 * showHistory charts that result, and the store dialog saves it into the evaluator's variables.
 * The histogram is a back-stack entry over the calculator fragment, and the options menu is
 * refreshed whenever that back stack changes.
 */
package nz.ac.talretix.probability_calculator.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

import nz.ac.talretix.distribution.Distribution;
import nz.ac.talretix.histogram.BinnedData;
import nz.ac.talretix.parser.ExprEvaluator;
import nz.ac.talretix.parser.ExpressionParser;
import nz.ac.talretix.probability_calculator.R;
import nz.ac.talretix.probability_calculator.calculator.CalculatorFragment;
import nz.ac.talretix.probability_calculator.calculator.CalculatorListener;
import nz.ac.talretix.probability_calculator.calculator.HistogramFragment;
import nz.ac.talretix.probability_calculator.calculator.HistogramFragmentListener;
import nz.ac.talretix.probability_calculator.core.CalculatorButton;
import nz.ac.talretix.probability_calculator.core.ChartImageSaver;
import nz.ac.talretix.probability_calculator.core.IntentCodec;
import nz.ac.talretix.probability_calculator.dialogs.HelperTextDialog;
import nz.ac.talretix.probability_calculator.dialogs.RecallDialog;
import nz.ac.talretix.probability_calculator.dialogs.RecallListener;
import nz.ac.talretix.probability_calculator.dialogs.SampleSizeDialog;
import nz.ac.talretix.probability_calculator.dialogs.SampleSizeListener;
import nz.ac.talretix.probability_calculator.dialogs.StoreDialog;
import nz.ac.talretix.probability_calculator.dialogs.StoreListener;

/**
 * The calculator's activity: shows the calculator and evaluates its expressions with one
 * ExprEvaluator, which holds the memory slots x, y, z and t.
 */
public class MainActivity extends Activity implements CalculatorListener, HistogramFragmentListener,
        StoreListener, RecallListener, SampleSizeListener {

    public static final int DEFAULT_NUM_SAMPLES = 5000;
    /**
     * Number of bins used when the last result's samples are charted.
     */
    public static final int HISTOGRAM_BINS = 20;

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
        // On recreation the framework restores the fragment itself, so it is found by its tag
        // instead of being added a second time.
        if (savedInstanceState == null) {
            calculator = new CalculatorFragment();
            getFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, calculator, CALCULATOR_TAG).commit();
        } else {
            calculator = (CalculatorFragment) getFragmentManager().findFragmentByTag(CALCULATOR_TAG);
        }
        // the save chart item shows on the histogram screen only
        getFragmentManager().addOnBackStackChangedListener(this::invalidateOptionsMenu);
    }

    // Back leaves the histogram for the calculator
    @Override
    public void onBackPressed() {
        // popBackStackImmediate returns false when nothing was on the back stack, as on the
        // calculator screen, and only then does Back take its default action.
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The histogram container view exists only while the histogram screen is shown; the
        // back-stack listener set in onCreate makes this run again after each change.
        menu.findItem(R.id.save_chart_item).setVisible(findViewById(R.id.histogram_container) != null);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sample_size_item) {
            // The dialog starts at the evaluator's current sample size; its answer arrives in
            // onSampleResult.
            new SampleSizeDialog(this).createDialog(this, evaluator.getSize()).show();
            return true;
        }
        View chart = findViewById(R.id.histogram_container);
        if (item.getItemId() == R.id.save_chart_item && chart != null) {
            // A null file means the save failed, and the user is told "Chart not saved".
            File file = new ChartImageSaver().saveChartAsJpeg(chart, this);
            Toast.makeText(this, file == null ? "Chart not saved" : "Chart saved to " + file.getPath(),
                    Toast.LENGTH_LONG).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with fromIntent in onCreate: the evaluator is stored into the same intent that
        // onCreate reads it from.
        IntentCodec.toIntent(getIntent(), evaluator);
    }

    @Override
    public void evaluate(String exp) {
        try {
            // The expression is wrapped as an assignment, so "2*3" becomes "ans = 2*3;".
            ExpressionParser.parse(RESULT_VARIABLE + " = " + exp + ";", evaluator);
            // The value is removed, not just read, so "ans" does not remain among the stored
            // variables that store, recall and clear work on.
            lastResult = evaluator.variables.remove(RESULT_VARIABLE);
            lastExpression = exp;
            calculator.setAnswer(lastResult.toString());
        } catch (RuntimeException e) {
            // Any runtime failure is shown in place of the answer; when parse throws, lastResult
            // and lastExpression keep their earlier values.
            calculator.setAnswer("Error: " + e.getMessage());
        }
    }

    @Override
    public void showHistory() {
        // Nothing is shown before the first result, after clearHistory, or when the result has no
        // samples.
        double[] samples = lastResult == null ? null : lastResult.getSamples();
        if (samples == null || samples.length == 0) {
            return;
        }
        HistogramFragment histogram = new HistogramFragment();
        // Replacing the calculator and adding the change to the back stack lets Back pop the
        // histogram and bring the calculator back.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, histogram)
                .addToBackStack(null).commit();
        // commit is asynchronous, so pending transactions are run now to attach the new fragment
        // before showHistogram is called on it.
        getFragmentManager().executePendingTransactions();
        // The samples are split into HISTOGRAM_BINS (20) bins and passed with the result and its
        // expression text.
        histogram.showHistogram(new BinnedData(lastResult, HISTOGRAM_BINS), lastResult, lastExpression);
    }

    @Override
    public void storeMemory() {
        new StoreDialog(this).createDialog(this, evaluator.variables).show();
    }

    @Override
    public void recallMemory() {
        new RecallDialog(this).createDialog(this, evaluator.variables).show();
    }

    @Override
    public void clearMemory() {
        // Empties every memory slot at once; the last result is kept, so it can still be charted
        // or stored.
        evaluator.variables.clear();
    }

    @Override
    public void showHelp() {
        HelperTextDialog.createHelperDialog(this, getString(R.string.app_help_title),
                getString(R.string.app_help_content)).show();
    }

    @Override
    public void clearHistory() {
        lastResult = null;
        lastExpression = null;
    }

    @Override
    public void onStoreResult(boolean isOK, String dist) {
        // Nothing is stored when the dialog is cancelled or there is no result yet; the chosen
        // name is the key, so storing replaces any earlier value under that name.
        if (isOK && lastResult != null) {
            evaluator.variables.put(dist, lastResult);
        }
    }

    @Override
    public void onRecallResult(boolean isOK, String dist) {
        if (isOK) {
            // The slot name is upper-cased with Locale.ROOT, so "x" maps to RCL_X whatever the
            // device language; valueOf throws IllegalArgumentException for a name with no matching
            // constant.
            calculator.addOperation(CalculatorButton.valueOf("RCL_" + dist.toUpperCase(Locale.ROOT)));
        }
    }

    @Override
    public void onSampleResult(boolean isOK, int result) {
        if (isOK) {
            evaluator.setSize(result);
        }
    }
}
