// Stand-in for the chart library's bar data set (ProGuard name a.a.a.a.e.b_2): entries and their colours.
package a.a.a.a.e;

import android.content.Context;

import java.util.List;

public class b_2 {
    public final List<c_2> entries;
    public final String label;
    public int[] colors = new int[0];

    public b_2(List<c_2> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** Sets the bars' colours from colour resource ids, one a bar. */
    public void a(int[] colorResourceIds, Context context) {
        colors = new int[colorResourceIds.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = context.getResources().getColor(colorResourceIds[i]);
        }
    }
}
