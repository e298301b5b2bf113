// Stand-in for the chart library's axes: the settings DistributionChart gives them.
package a.a.a.a.d;

import android.graphics.Color;

public class Axis {
    public boolean enabled = true;
    public int textColor = Color.BLACK;
    public float textSize = 10;
    public k xPosition = k.TOP;
    public n yPosition = n.OUTSIDE_CHART;

    /** Shows or hides the axis. */
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    /** The colour of the axis labels. */
    public void a(int color) {
        textColor = color;
    }

    /** The size of the axis labels. */
    public void a(float size) {
        textSize = size;
    }

    /** Where an x axis stands. */
    public void a(k position) {
        xPosition = position;
    }

    /** Where a y axis puts its labels. */
    public void a(n position) {
        yPosition = position;
    }
}
