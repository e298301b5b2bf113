// Stand-in for the chart library's bar data (ProGuard name a.a.a.a.e.a_2): x labels and one data set.
package a.a.a.a.e;

public class a_2 {
    public final String[] xLabels;
    public final b_2 dataSet;
    public boolean drawValues = true;
    public boolean highlightEnabled = true;

    public a_2(String[] xLabels, b_2 dataSet) {
        this.xLabels = xLabels;
        this.dataSet = dataSet;
    }

    /** Whether each bar's value is written above it. */
    public void a(boolean drawValues) {
        this.drawValues = drawValues;
    }

    /** Whether a touched bar is highlighted. */
    public void b(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }
}
