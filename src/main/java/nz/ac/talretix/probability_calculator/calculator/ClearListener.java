/*
 * Clears the expression: CLEAR goes through insertOperation first, and then the display is emptied
 * outright. With shift on, the answer display and the host's history are cleared too.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

import nz.ac.talretix.probability_calculator.core.CalculatorButton;

class ClearListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    ClearListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.insertOperation(CalculatorButton.CLEAR);
        fragment.expressionDisplay.setText("");
        if (fragment.shifted) {
            fragment.answerDisplay.setText("");
            fragment.listener.clearHistory();
        }
    }
}
