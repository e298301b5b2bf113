/*
 * Click handler that forwards CalculatorButton.ABS to the shared fragment's insertOperation, which
 * rewrites the expression text and cursor through ExpressionBuilder.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

import nz.ac.talretix.probability_calculator.core.CalculatorButton;

class AbsListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    AbsListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.insertOperation(CalculatorButton.ABS);
    }
}
