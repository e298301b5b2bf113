/*
 * Inserts SIN, or ASIN when the fragment's shift flag is set. The flag is read on each click, so
 * the choice follows the current shift state.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

import nz.ac.talretix.probability_calculator.core.CalculatorButton;

class SinListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    SinListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        if (!fragment.shifted) {
            fragment.insertOperation(CalculatorButton.SIN);
        } else {
            fragment.insertOperation(CalculatorButton.ASIN);
        }
    }
}
