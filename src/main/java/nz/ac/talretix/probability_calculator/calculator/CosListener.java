package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

import nz.ac.talretix.probability_calculator.core.Button2;

/**
 * Inserts cosine, or arccosine while shift is active, at the cursor position.
 */
class CosListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    CosListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        if (!fragment.shifted) {
            fragment.insertOperation(Button2.COS);
        } else {
            fragment.insertOperation(Button2.ACOS);
        }
    }
}
