// Stand-in for the chart library's x axis label position (ProGuard name a.a.a.a.d.k).
package a.a.a.a.d;

public enum k {
    TOP,
    BOTTOM
}
