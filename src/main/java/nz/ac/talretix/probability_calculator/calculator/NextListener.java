/*
 * Click handler for the next key: it asks the fragment to move the selection to the range chosen
 * by ExpressionBuilder.selectRange.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

class NextListener implements View.OnClickListener {
    final CalculatorFragment fragment;

    NextListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.moveToNextArgument();
    }
}
