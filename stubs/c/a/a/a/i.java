// Stand-in for the parser runtime's CommonTokenStream (ProGuard name c.a.a.a.i): buffers a lexer's tokens.
package c.a.a.a;

import java.util.ArrayList;
import java.util.List;

public class i implements ad {
    private final TokenSource source;
    private final List<aa> tokens = new ArrayList<>();
    private int p;

    public i(TokenSource source) {
        this.source = source;
    }

    @Override
    public int a(int k) {
        aa token = h(k);
        return token == null ? 0 : token.a();
    }

    @Override
    public aa h(int k) {
        if (k < 0) {
            return p + k < 0 ? null : tokens.get(p + k);
        }
        // A k of 0 reads the token before p here; ANTLR returns null.
        int index = p + k - 1;
        while (tokens.size() <= index) {
            tokens.add(source.nextToken());
        }
        return tokens.get(index);
    }

    @Override
    public void consume() {
        // At end of input this does nothing; ANTLR throws IllegalStateException.
        if (a(1) != -1) {
            p++;
        }
    }
}
