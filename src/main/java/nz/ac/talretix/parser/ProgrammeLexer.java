/*
 * Splits a character stream into tokens for ProgrammeParser, one token per nextToken call. Static
 * keyword and operator tables are built once from the parser's vocabulary and shared by every
 * instance. nextToken first skips white space and comments, then picks a path from the first
 * character: word, number, quoted literal or operator. Each token carries its type, the text from
 * its start to where reading stopped, and its start position. Malformed input raises
 * IllegalArgumentException through error, with a character position.
 */
package nz.ac.talretix.parser;

import java.util.HashMap;
import java.util.Map;

import c.a.a.a.aa;
import c.a.a.a.c_2;

/**
 * Lexer for ProgrammeParser. Token types are the indexes of the parser's vocabulary: its quoted
 * literals are the operators and keywords; N, U and LN are the distributions; white space and
 * comments are skipped. A character that starts no token stops the parse.
 */
public class ProgrammeLexer implements c.a.a.a.TokenSource {
	public static final int EOF = -1;
	public static final int GAUSS = 6;
	public static final int UNIFORM = 7;
	public static final int LOGNOR = 8;
	public static final int HexLiteral = 60;
	public static final int DecimalLiteral = 61;
	public static final int OctalLiteral = 62;
	public static final int FloatingPointLiteral = 63;
	public static final int CharacterLiteral = 64;
	public static final int StringLiteral = 65;
	public static final int IDENT = 66;

	private static final Map<String, Integer> words = new HashMap<>();
	private static final Map<String, Integer> symbols = new HashMap<>();

	static {
		// Only types 1 to 59 are read; HexLiteral (60) through IDENT (66), declared above, are
		// classes of text rather than fixed spellings.
		for (int type = 1; type < HexLiteral; type++) {
			String literal = ProgrammeParser.vocabulary.a(type);
			// an empty name keeps its spelling to itself, and is not lexed
			if (literal == null || literal.length() < 3) {
				continue;
			}
			// Dropping the first and last characters, the quotes, turns a length-3 literal into a
			// one-character spelling; spellings starting with a letter become words, and the rest
			// become symbols.
			String spelling = literal.substring(1, literal.length() - 1);
			(Character.isLetter(spelling.charAt(0)) ? words : symbols).put(spelling, type);
		}
		// These are added after the loop, so they override any vocabulary entry with the same
		// spelling; lookup is case-sensitive, so "n" stays an IDENT.
		words.put("N", GAUSS);
		words.put("U", UNIFORM);
		words.put("LN", LOGNOR);
	}

	private final c_2 input;

	public ProgrammeLexer(c_2 input) {
		this.input = input;
	}

	@Override
	public aa nextToken() {
		skipWhiteSpaceAndComments();
		int start = input.index();
		int c = input.la(1);
		if (c == EOF) {
			return new aa(EOF, "<EOF>", start);
		}
		int type;
		if (Character.isLetter(c) || c == '_') {
			while (Character.isLetterOrDigit(input.la(1)) || input.la(1) == '_') {
				input.consume();
			}
			// The whole word is looked up at once, so "LN" gives LOGNOR while "LNx" gives IDENT.
			type = words.getOrDefault(input.getText(start, input.index()), IDENT);
		} else if (isDigit(c) || (c == '.' && isDigit(input.la(2)))) {
			// Reached for a digit, or for a dot directly followed by a digit, so ".5" is a number
			// but a lone "." goes to symbol.
			type = number(start);
		} else if (c == '"') {
			type = quoted('"', StringLiteral);
		} else if (c == '\'') {
			type = quoted('\'', CharacterLiteral);
		} else {
			type = symbol();
		}
		return new aa(type, input.getText(start, input.index()), start);
	}

	private void skipWhiteSpaceAndComments() {
		while (true) {
			int c = input.la(1);
			// The EOF test is needed because -1 is not a character. The loop repeats so that mixed
			// runs of spaces and comments are all skipped before a token starts.
			if (c != EOF && Character.isWhitespace(c)) {
				input.consume();
			} else if (c == '/' && input.la(2) == '/') {
				// Stops before the line break, which the next pass then skips as white space.
				while (input.la(1) != EOF && input.la(1) != '\n' && input.la(1) != '\r') {
					input.consume();
				}
			} else if (c == '/' && input.la(2) == '*') {
				int start = input.index();
				input.consume();
				input.consume();
				while (!(input.la(1) == '*' && input.la(2) == '/')) {
					if (input.la(1) == EOF) {
						throw error("unterminated comment", start);
					}
					input.consume();
				}
				input.consume();
				input.consume();
			} else {
				return;
			}
		}
	}

	// 2 and 05 are whole numbers, 0x1F hexadecimal; 0.5, 5., .5, 2E3 and 2E-3 floating point
	private int number(int start) {
		// After "0x" at least one hexadecimal digit is required, so "0x" alone or "0xg" is an
		// error.
		if (input.la(1) == '0' && (input.la(2) == 'x' || input.la(2) == 'X')) {
			input.consume();
			input.consume();
			if (Character.digit(input.la(1), 16) < 0) {
				throw error("hexadecimal digit expected", input.index());
			}
			while (Character.digit(input.la(1), 16) >= 0) {
				input.consume();
			}
			return HexLiteral;
		}
		boolean floating = false;
		consumeDigits();
		if (input.la(1) == '.') {
			input.consume();
			consumeDigits();
			floating = true;
		}
		int e = input.la(1);
		int sign = input.la(2);
		// The exponent letter is taken only if a digit, or a sign and then a digit, follows:
		// "2E-3" is floating point, but in "2E" the number ends at 2 and E starts a word.
		if ((e == 'e' || e == 'E') && (isDigit(sign) || ((sign == '+' || sign == '-') && isDigit(input.la(3))))) {
			input.consume();
			input.consume();
			consumeDigits();
			floating = true;
		}
		if (floating) {
			return FloatingPointLiteral;
		}
		String digits = input.getText(start, input.index());
		// Octal needs two or more characters, a leading 0 and only the digits 0 to 7: "017" is
		// octal, while "019" and "0" are decimal.
		return digits.length() > 1 && digits.startsWith("0") && digits.matches("[0-7]+") ? OctalLiteral
				: DecimalLiteral;
	}

	private void consumeDigits() {
		while (isDigit(input.la(1))) {
			input.consume();
		}
	}

	private int quoted(char quote, int type) {
		int start = input.index();
		input.consume();
		// A backslash also consumes the character after it, so an escaped quote does not end the
		// literal; an unclosed literal reports where its opening quote was.
		while (input.la(1) != quote) {
			if (input.la(1) == EOF || input.la(1) == '\n') {
				throw error("unterminated literal", start);
			}
			if (input.la(1) == '\\') {
				input.consume();
			}
			input.consume();
		}
		input.consume();
		return type;
	}

	// the longest operator that the input starts with
	private int symbol() {
		// Tries two characters before one, so a two-character operator wins over its one-character
		// prefix; symbols can hold longer spellings, but only those of one or two characters can
		// match here.
		for (int length = 2; length > 0; length--) {
			StringBuilder spelling = new StringBuilder();
			for (int k = 1; k <= length && input.la(k) != EOF; k++) {
				spelling.append((char) input.la(k));
			}
			Integer type = symbols.get(spelling.toString());
			if (type != null) {
				for (int k = 0; k < length; k++) {
					input.consume();
				}
				return type;
			}
		}
		// No operator matched; the message quotes the first unmatched character.
		throw error("token recognition error at: '" + (char) input.la(1) + "'", input.index());
	}

	private static boolean isDigit(int c) {
		return c >= '0' && c <= '9';
	}

	private static IllegalArgumentException error(String message, int position) {
		return new IllegalArgumentException(message + " (character " + position + ")");
	}
}
