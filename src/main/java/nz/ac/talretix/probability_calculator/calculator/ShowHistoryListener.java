/*
 * Asks the host activity, through the fragment's listener, to show the history; nothing in the
 * displays changes here.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

class ShowHistoryListener implements View.OnClickListener {
    final CalculatorFragment fragment;
    ShowHistoryListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.listener.showHistory();
    }
}
