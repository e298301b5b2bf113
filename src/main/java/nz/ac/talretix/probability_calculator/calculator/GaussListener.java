/*
 * Click handler that inserts GAUSS_DIST through the fragment's insertOperation; a long press on
 * the same key is handled by GaussHelpListener instead.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

import nz.ac.talretix.probability_calculator.core.CalculatorButton;

class GaussListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    GaussListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.insertOperation(CalculatorButton.GAUSS_DIST);
    }
}
