package nz.ac.talretix.parser;

/**
 * Class for parsing expressions 
 * 
 */
public class ExpressionParser {

    /**
     * Creates a parse tree from a string, then walks the parse tree with the
     * given evaluator and returns that evaluator.
     * 
     * @param s
     *            String to be parsed into a tree and then evaluated.
     * @param eval
     *            Evaluator that walks the parse tree.
     * @return The evaluator passed in, after the walk.
     */
    public static ExprEvaluator parse(String s, ExprEvaluator eval) {


        // Lexing, token stream and parsing run strictly in this order, each built from the
        // previous one.
        ProgrammeLexer lexer = new ProgrammeLexer(new c.a.a.a.c_2(s));

        c.a.a.a.i token_stream = new c.a.a.a.i(lexer);

        ProgrammeParser parser = new ProgrammeParser(token_stream);

        // The whole string is parsed as a programme, and the resulting tree root is what the walk
        // below starts from.
        ProgrammeNode n = parser.programme();

        // The evaluator gathers its results during this walk, which is why the same object is
        // returned.
        parsetree.TreeWalker.INSTANCE.walk(eval, n);

        return eval;
    }
}
