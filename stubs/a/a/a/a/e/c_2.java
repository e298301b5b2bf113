// Stand-in for the chart library's bar entry (ProGuard name a.a.a.a.e.c_2): a value at an x index.
package a.a.a.a.e;

public class c_2 {
    public final float value;
    public final int xIndex;
    public final Object data;

    public c_2(float value, int xIndex, Object data) {
        this.value = value;
        this.xIndex = xIndex;
        this.data = data;
    }
}
