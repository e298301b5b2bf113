package nz.ac.talretix.probability_calculator.core;

import a.a.a.a.d.k;
import a.a.a.a.d.n;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import nz.ac.talretix.histogram.BinnedData;
import nz.ac.talretix.distribution.Distribution;
import nz.ac.talretix.probability_calculator.R;

public class DistributionChart {

    private static int[] graphColors = { R.color.graph_dark_red, R.color.graph_red,
            R.color.graph_light_red, R.color.graph_median_red };
    private static float largeTextSize = 20;
    private static float smallTextSize = 12;

    private static float textSize(Context context) {
        // The cast throws ClassCastException if the context passed in is not an Activity.
        return ScreenUtils.isLargeScreen((Activity) context) ? largeTextSize : smallTextSize;
    }

    /**
     * Colour bands, checked in order: at or beyond the 5% or 95% quantile gives graphColors[0], at
     * or beyond the 25% or 75% quantile gives graphColors[1], the bin holding the median gives
     * graphColors[3], and the rest get graphColors[2].
     */
    private static int pointColor(BinnedData bins, Distribution distribution, int i) {
        double[] binSet = bins.getCenters();

        double d5 = distribution.getPercentile(0.05),
                d25 = distribution.getPercentile(0.25),
                dMedian = distribution.getPercentile(0.5),
                d75 = distribution.getPercentile(0.75),
                d95 = distribution.getPercentile(0.95);

        double lower, upper;

        // Bounds of bin i are the midpoints to its neighbours. With only one bin centre, the i + 1
        // and i - 1 lookups run past the array.
        if (i == 0) {
            // The first bin has no left neighbour, so its lower bound mirrors the right midpoint
            // about the centre. For centres 1 and 3, upper is 2 and lower is 0.
            upper = (binSet[i] + binSet[i + 1]) / 2;
            lower = 2 * binSet[i] - upper;
        } else if (i == binSet.length - 1) {
            // The last bin has no right neighbour, so its upper bound mirrors the left midpoint
            // about the centre. For centres 3 and 5, lower is 4 and upper is 6.
            lower = (binSet[i] + binSet[i - 1]) / 2;
            upper = 2 * binSet[i] - lower;
        } else {
            lower = (binSet[i] + binSet[i - 1]) / 2;
            upper = (binSet[i] + binSet[i + 1]) / 2;
        }
        int color;

        if (binSet[i] <= d5 || binSet[i] >= d95) color = graphColors[0];
        else if (binSet[i] <= d25 || binSet[i] >= d75) color = graphColors[1];
        else if (dMedian > lower && dMedian < upper) color = graphColors[3];
        else color = graphColors[2];

        return color;
    }

    /**
     * Creates a new chart
     * 
     * @param context
     *            - Context of the app
     * @param bins
     *            - Distribution binned data
     * @param distribution
     *            - Distribution associated with this binned data
     * @return chart
     */
    public static a.a.a.a.c.a_2 buildChart(Context context, BinnedData bins, Distribution distribution) {

        // One label, one entry and one colour per frequency, so bins.getCenters() must be at
        // least as long as bins.getCounts().
        String[] centre = new String[bins.getCounts().length];
        List<a.a.a.a.e.c_2> entry = new ArrayList<a.a.a.a.e.c_2>();
        int[] colors = new int[centre.length];

        for (int i = 0; i < centre.length; i++) {
            centre[i] = String.valueOf(bins.getCenters()[i]);
            // Turns the frequency back into a count. For example, 0.02 times a sample size of 1000
            // gives 20.
            double value = bins.getCounts()[i] * distribution.getSampleCount();
            entry.add(new a.a.a.a.e.c_2((float) value, i, String.valueOf(value)));
            // pointColor recomputes the five quantiles for every bin, so its cost grows with the
            // bin count.
            colors[i] = pointColor(bins, distribution, i);

        }

        a.a.a.a.c.a_2 chart = createChart(context, centre, entry, colors);
        return chart;
    }

    /**
     * Creates a chart with the given distribution points and x-axis labels
     * 
     * @param context
     *            Context of the App
     * @param labels
     *            Labels to display on the x axis
     * @param distributionPoints
     *            Points of the chart
     * @param colors
     *            colors for each point
     * @return chart object
     */
    private static a.a.a.a.c.a_2 createChart(Context context, String[] labels,
            List<a.a.a.a.e.c_2> distributionPoints, int[] colors) {
        a.a.a.a.c.a_2 chart = new a.a.a.a.c.a_2(context);

        a.a.a.a.e.b_2 dataset = new a.a.a.a.e.b_2(distributionPoints, "");
        a.a.a.a.e.a_2 data = new a.a.a.a.e.a_2(labels, dataset);

        float fontSize = textSize(context);
        /***
         * Set all data
         */
        chart.setData(data);
        chart.getLegend().a(false);
        chart.setDescription("");
        chart.setGridBackgroundColor(context.getResources().getColor(R.color.bg_gray));

        chart.getXAxis().a(k.BOTTOM);
        chart.getXAxis().a(Color.WHITE);
        chart.getXAxis().a(fontSize);
        chart.getAxisRight().a(false);

        chart.getAxisLeft().a(Color.WHITE);
        chart.getAxisLeft().a(fontSize);
        chart.getAxisLeft().a(n.INSIDE_CHART);

        // Gives each point the colour at the same index, matching the order of the entries built
        // in buildChart.
        dataset.a(colors, context);
        data.a(false);
        data.b(false);
        return chart;
    }

}
