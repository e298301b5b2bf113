// Stand-in for the chart library's legend: it can only be switched on or off.
package a.a.a.a.d;

public class Legend {
    public boolean enabled = true;

    /** Shows or hides the legend. */
    public void a(boolean enabled) {
        this.enabled = enabled;
    }
}
