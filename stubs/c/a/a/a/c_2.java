// Stand-in for the parser runtime's ANTLRInputStream (ProGuard name c.a.a.a.c_2): characters of a String.
package c.a.a.a;

public class c_2 {
    private final String data;
    private int p;

    public c_2(String input) {
        data = input;
    }

    /** The i-th character ahead (1 is the next one), or -1 past the end. */
    public int la(int i) {
        int index = p + i - 1;
        return index < data.length() ? data.charAt(index) : -1;
    }

    public void consume() {
        // At end stays put; runtime throws.
        if (p < data.length()) {
            p++;
        }
    }

    public int index() {
        return p;
    }

    public String getText(int start, int stop) {
        return data.substring(start, stop);
    }
}
