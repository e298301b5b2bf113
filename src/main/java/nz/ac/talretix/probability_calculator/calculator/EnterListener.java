/*
 * Sends the whole expression text, unchanged, to the host activity's evaluate; the display itself
 * is not modified here.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

class EnterListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    EnterListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.listener.evaluate(fragment.expressionDisplay.getText().toString());
    }
}
