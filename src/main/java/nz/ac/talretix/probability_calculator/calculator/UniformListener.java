/*
 * Click handler that inserts UNIFORM_DIST through the fragment's insertOperation; a long press on
 * the same key is handled by UniformHelpListener instead.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

import nz.ac.talretix.probability_calculator.core.CalculatorButton;

class UniformListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    UniformListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.insertOperation(CalculatorButton.UNIFORM_DIST);
    }
}
