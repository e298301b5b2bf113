package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

import nz.ac.talretix.probability_calculator.core.Button2;

/**
 * Inserts a Gaussian distribution function at the current cursor position.
 */
class GaussListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    GaussListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.insertOperation(Button2.GAUSS_DIST);
    }
}
