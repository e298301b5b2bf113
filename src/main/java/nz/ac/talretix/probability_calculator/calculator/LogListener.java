/*
 * Click handler that passes LOG to the fragment's insertOperation, where ExpressionBuilder decides
 * the new text and selection from the cursor.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

import nz.ac.talretix.probability_calculator.core.CalculatorButton;

class LogListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    LogListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.insertOperation(CalculatorButton.LOG);
    }
}
