// Stand-in for the chart library's y axis label position (ProGuard name a.a.a.a.d.n).
package a.a.a.a.d;

public enum n {
    OUTSIDE_CHART,
    INSIDE_CHART
}
