/*
 * Click handler that inserts LOG_NOR_DIST through the fragment's insertOperation; a long press on
 * the same key is handled by LogNorHelpListener instead.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

import nz.ac.talretix.probability_calculator.core.CalculatorButton;

class LogNorListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    LogNorListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.insertOperation(CalculatorButton.LOG_NOR_DIST);
    }
}
