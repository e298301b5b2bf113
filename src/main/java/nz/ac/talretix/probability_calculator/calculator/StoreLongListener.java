/*
 * A long press on the store key clears the memory through the host activity and returns true, so
 * no normal click follows.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.view.View;

class StoreLongListener implements View.OnLongClickListener {
    final CalculatorFragment fragment;
    StoreLongListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean onLongClick(View v) {
        fragment.listener.clearMemory();
        return true;
    }
}
