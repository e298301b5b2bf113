/*
 * Fragment that shows one sampled distribution: the expression, the sample count, five percentiles
 * and a chart placed in a container. onCreateView inflates the layout and binds the views, so
 * showHistogram must only be called after it. showHistogram then sets the axis labels, adds the
 * chart and fills in the text. The hosting activity is cast to HistogramFragmentListener on attach
 * and released on detach.
 */
package nz.ac.talretix.probability_calculator.calculator;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import a.a.a.a.c.a_2;
import nz.ac.talretix.histogram.BinnedData;
import nz.ac.talretix.distribution.Distribution;
import nz.ac.talretix.probability_calculator.R;
import nz.ac.talretix.probability_calculator.core.DistributionChart;

public class HistogramFragment extends Fragment
{

	public static String argIdKey = "nz.ac.talretix.probability_calculator.fragments.histogram_fragment.args_id";
	public static String argExpressionKey = "nz.ac.talretix.probability_calculator.fragments.histogram_fragment.args_expression";
	public static String argNumSamplesKey = "nz.ac.talretix.probability_calculator.fragments.histogram_fragment.args_num_samples";
	/**
	 * Set from the activity in onAttach and cleared in onDetach, so it is null while the fragment
	 * is detached.
	 */
	public HistogramFragmentListener listener;
	private TextView expressionHeader;
	private TextView numSamplesText;
	private TextView details;
	private RelativeLayout histogramContainer;
	private TextView xAxisLabel;
	private TextView yAxisLabel;
	private final String samplesSuffix = " samples";
	/**
	 * Every percentile label is 17 characters long, so the 5th label gets two trailing spaces to
	 * line its value up with the two-digit labels.
	 */
	private final String fifthPercentileLabel = "5th percentile:  ";
	private final String twentyFifthPercentileLabel = "25th percentile: ";
	private final String fiftiethPercentileLabel = "50th percentile: ";
	private final String seventyFifthPercentileLabel = "75th percentile: ";
	private final String ninetyFifthPercentileLabel = "95th percentile: ";
	/**
	 * These fractions are passed to Distribution.getPercentile and are paired, in order, with the
	 * labels above.
	 */
	private final double fraction5th = 0.05;
	private final double fraction25th = 0.25;
	private final double fraction50th = 0.5;
	private final double fraction75th = 0.75;
	private final double fraction95th = 0.95;

	private void setAxisLabels() {
		String xAxisText = "x";
		xAxisLabel.setText(xAxisText);

		String yAxisText = "N";
		yAxisLabel.setText(yAxisText);
	}

    private void bindViews(View view) {
        expressionHeader = (TextView) view.findViewById(R.id.expression_header);
        numSamplesText = (TextView) view.findViewById(R.id.histogram_num_samples);
        details = (TextView) view.findViewById(R.id.histogram_details);
        xAxisLabel = (TextView) view.findViewById(R.id.x_axis_label);
        yAxisLabel = (TextView) view.findViewById(R.id.y_axis_label);
        histogramContainer = (RelativeLayout) view.findViewById(R.id.histogram_container);
    }

	private void showStatistics(Distribution distribution, String expression) {
		expressionHeader.setText(expression);
		// A count of 10000, for example, shows as 10000 samples.
		numSamplesText.setText(String.valueOf(distribution.getSampleCount()) + samplesSuffix);

		// Builds five label-value lines joined by newlines, with no newline after the 95th
		// percentile.
		StringBuilder detail = new StringBuilder();
        detail.append(fifthPercentileLabel).append(distribution.getPercentile(fraction5th)).append("\n");
        detail.append(twentyFifthPercentileLabel).append(distribution.getPercentile(fraction25th)).append("\n");
        detail.append(fiftiethPercentileLabel).append(distribution.getPercentile(fraction50th)).append("\n");
        detail.append(seventyFifthPercentileLabel).append(distribution.getPercentile(fraction75th)).append("\n");
        detail.append(ninetyFifthPercentileLabel).append(distribution.getPercentile(fraction95th));

		details.setText(detail.toString());
	}

	private void addHistogramView(BinnedData binnedData, Distribution distribution) {
		// Builds the chart view from the binned data and the distribution, sized to fill the
		// container.
		a_2 histogram = DistributionChart.buildChart(getActivity(), binnedData, distribution);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// addView appends, so each call adds another chart on top of any chart already in the
		// container.
		histogramContainer.addView(histogram, lp);
	}

	public void showHistogram(BinnedData binnedData, Distribution distribution, String expression) {
		setAxisLabels();
		addHistogramView(binnedData, distribution);
		showStatistics(distribution, expression);

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// A host that does not implement the interface fails here, with a message naming the
		// activity, rather than later at the first use of listener.
		try {
			listener = (HistogramFragmentListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement HistogramFragmentListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the framework adds the returned view to the container
		// itself.
		View v = inflater.inflate(R.layout.fragment_histogram, container, false);

        bindViews(v);

		return v;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

}
