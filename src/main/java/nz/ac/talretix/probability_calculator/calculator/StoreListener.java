/*
 * Forwards the store command to the host activity; what gets stored is decided there, not in the
 * fragment.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

class StoreListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    StoreListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.listener.storeMemory();
    }
}
