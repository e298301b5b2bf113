// Stand-in for the parser runtime's VocabularyImpl (ProGuard name c.a.a.a.af).
package c.a.a.a;

public class af implements ae {
    private final String[] literalNames;
    private final String[] symbolicNames;

    public af(String[] literalNames, String[] symbolicNames) {
        // A null array is kept; ANTLR's VocabularyImpl substitutes an empty one.
        this.literalNames = literalNames;
        this.symbolicNames = symbolicNames;
    }

    @Override
    public String a(int type) {
        return type >= 0 && type < literalNames.length ? literalNames[type] : null;
    }

    @Override
    public String b(int type) {
        return type >= 0 && type < symbolicNames.length ? symbolicNames[type] : null;
    }
}
