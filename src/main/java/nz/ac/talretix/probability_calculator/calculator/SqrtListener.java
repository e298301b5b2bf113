/*
 * Click handler that passes SQRT to the fragment's insertOperation, where ExpressionBuilder
 * decides the new text and selection from the cursor.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

import nz.ac.talretix.probability_calculator.core.CalculatorButton;

class SqrtListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    SqrtListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.insertOperation(CalculatorButton.SQRT);
    }
}
