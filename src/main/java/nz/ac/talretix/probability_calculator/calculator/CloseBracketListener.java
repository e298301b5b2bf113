/*
 * Click handler that passes CLOSE_BRACKET to the fragment's insertOperation, where
 * ExpressionBuilder decides the new text and selection from the current cursor.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

import nz.ac.talretix.probability_calculator.core.CalculatorButton;

class CloseBracketListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    CloseBracketListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.insertOperation(CalculatorButton.CLOSE_BRACKET);
    }
}
