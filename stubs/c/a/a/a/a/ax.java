// Stand-in for the parser runtime's PredictionContextCache (ProGuard name c.a.a.a.a.ax); nothing is cached.
package c.a.a.a.a;

public class ax {
}
