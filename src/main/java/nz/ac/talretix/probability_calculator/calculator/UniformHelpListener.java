/*
 * Long-click handler for the uniform distribution key. It reads the helper title and text from the
 * activity's resources and shows them in a HelperTextDialog. Returning true marks the long click
 * as consumed, so Android does not also deliver the normal click that would insert the
 * distribution.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.content.res.Resources;
import android.view.View;

import nz.ac.talretix.probability_calculator.R;
import nz.ac.talretix.probability_calculator.dialogs.HelperTextDialog;

class UniformHelpListener implements View.OnLongClickListener {
    final CalculatorFragment fragment;
    UniformHelpListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean onLongClick(View v) {
        Resources res = fragment.getActivity().getResources();
        String title = res.getString(R.string.uniform_dist_helper_title);
        String content = res.getString(R.string.uniform_dist_helper_content);
        HelperTextDialog.createHelperDialog(fragment.getActivity(), title,
                content).show();
        return true;
    }
}
