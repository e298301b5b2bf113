/*
 * Backspace handler: it sends DEL through insertOperation, so ExpressionBuilder decides what is
 * removed around the current selection and where the cursor ends up.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

import nz.ac.talretix.probability_calculator.core.CalculatorButton;

class DelListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    DelListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.insertOperation(CalculatorButton.DEL);
    }
}
