// Stand-in for the parser runtime's ATNDeserializer (ProGuard name c.a.a.a.a.h): it decodes nothing.
package c.a.a.a.a;

public class h {
    public a_2 a(char[] data) {
        return new a_2();
    }
}
