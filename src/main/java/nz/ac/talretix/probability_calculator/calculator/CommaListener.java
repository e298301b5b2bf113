/*
 * Click handler that passes COMMA to the fragment's insertOperation, where ExpressionBuilder
 * decides the new text and selection from the cursor.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

import nz.ac.talretix.probability_calculator.core.CalculatorButton;

class CommaListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    CommaListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.insertOperation(CalculatorButton.COMMA);
    }
}
