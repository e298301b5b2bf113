// Stand-in for the chart library's bar chart view (ProGuard name a.a.a.a.c.a_2). It is not the
// library's renderer: it draws its entries as plain bars in their colours on the grid background.
package a.a.a.a.c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import a.a.a.a.d.Axis;
import a.a.a.a.d.Legend;
import a.a.a.a.e.c_2;

public class a_2 extends View {
    private a.a.a.a.e.a_2 data;
    private int gridBackgroundColor;
    private final Legend legend = new Legend();
    private final Axis xAxis = new Axis();
    private final Axis axisLeft = new Axis();
    private final Axis axisRight = new Axis();
    private final Paint paint = new Paint();

    public a_2(Context context) {
        super(context);
    }

    public void setData(a.a.a.a.e.a_2 data) {
        this.data = data;
        invalidate();
    }

    public a.a.a.a.e.a_2 getData() {
        return data;
    }

    /** The stand-in draws no description. */
    public void setDescription(String description) {
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public Legend getLegend() {
        return legend;
    }

    public Axis getXAxis() {
        return xAxis;
    }

    public Axis getAxisLeft() {
        return axisLeft;
    }

    public Axis getAxisRight() {
        return axisRight;
    }

    /**
     * Bars are scaled to the tallest entry and coloured from the data set, or the x axis text
     * colour when there are none. Unlike a real bar chart, it draws no axes, labels, legend or bar
     * values.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(gridBackgroundColor);
        if (data == null || data.dataSet.entries.isEmpty()) {
            return;
        }
        float max = 0;
        for (c_2 entry : data.dataSet.entries) {
            max = Math.max(max, entry.value);
        }
        float width = (float) getWidth() / data.xLabels.length;
        int[] colors = data.dataSet.colors;
        for (c_2 entry : data.dataSet.entries) {
            paint.setColor(colors.length > 0 ? colors[entry.xIndex % colors.length] : xAxis.textColor);
            float top = max > 0 ? getHeight() * (1 - entry.value / max) : getHeight();
            canvas.drawRect(entry.xIndex * width, top, (entry.xIndex + 1) * width, getHeight(), paint);
        }
    }
}
