/*
 * Parses a token stream for a small scripting language by recursive descent and builds a tree of
 * node objects, one public method per entry in ruleNames. Each rule method looks at the type of
 * the next token, picks an alternative by switch, and calls the methods of its sub-rules in
 * grammar order, from programme down through statements to expressions and literals. Expressions
 * are handled by one private method that reads a prefix or primary form and then loops over binary
 * operators, using numeric levels that expressionPrecedence also supplies. Every rule catches its
 * own parse exception, stores it on the node and still returns the node. The vocabulary,
 * token-name and decision tables are static and built once, then shared by every instance through
 * the constructor.
 */
package nz.ac.talretix.parser;

public class ProgrammeParser extends c.a.a.a.r {
	static {
		c.a.a.a.z.a("4.5.1", "4.5.1");
	}

	/**
	 * Static, so the single cache passed in at construction is shared by every parser instance.
	 */
	protected static final c.a.a.a.a.ax predictionContextCache = new c.a.a.a.a.ax();
	/**
	 * Indexed by rule number: the third argument of each rule method's opening call matches its
	 * index here (programme 0, stat_block 1, expression 10, recallIdentifier 15), and the second
	 * argument is twice that number.
	 */
	public static final String[] ruleNames = { "programme", "stat_block", "statement", "controlStatement",
			"sub_statement", "deleteStatement", "returnStatement", "assignment", "miscStatement", "condition_block",
			"expression", "binaryFunction", "unaryFunction", "identifier", "literal", "recallIdentifier" };

	/**
	 * Indexed by token type, so index 14 is the 'return' token that returnStatement checks for and
	 * index 39 is the ';' that ends sub-statements; types with no fixed spelling hold an empty
	 * string or null.
	 */
	private static final String[] literalNames = { null, "'+'", "'-'", "'*'", "'/'", "'**'", "", "", "", "','",
			"'{'", "'}'", "'('", "')'", "'return'", "'delete'", "'beep'", "'debug'", "'break'", "'print'", "'wait'",
			"", "'then'", "'else'", "'repeat'", "'from'", "", "'while'", "'times'", "'forever'", "'until'", "'every'",
			"'increment'", "'='", "'new'", "'for'", "'global'", "'local'", "'catch'", "';'", "'and'", "", "'=='",
			"'!='", "'>'", "'<'", "'>='", "'<='", "'hist'", "'sin'", "'cos'", "'tan'", "'asin'", "'acos'", "'atan'",
			"'sqrt'", "'log'", "'abs'", "", "'%'" };
	/**
	 * Same indexing as literalNames; the relevant types include 61 DecimalLiteral, 63
	 * FloatingPointLiteral and 66 IDENT, and the 70 entries set the length of tokenNames.
	 */
	private static final String[] symbolicNames = { null, null, null, null, null, null, "GAUSS", "UNIFORM", "LOGNOR",
			"COMMA", "OBRACE", "CBRACE", "LBRACE", "RBRACE", "RETURN", "DELETE", "BEEP", "DEBUG", "BREAK", "PRINT",
			"WAIT", "", "THEN", "ELSE", "REPEAT", "FROM", "", "WHILE", "TIMES", "FOREVER", "UNTIL", "EVERY",
			"INCREMENT", "ASSIGN", "NEW", "FOR", "GLOBAL", "LOCAL", "CATCH", "SEMI", "AND", "", "", "", "", "", "",
			"LTEQ", "HIST", "SIN", "COS", "TAN", "ASIN", "ACOS", "ATAN", "SQRT", "LOG", "ABS", "", "PERCENT",
			"HexLiteral", "DecimalLiteral", "OctalLiteral", "FloatingPointLiteral", "CharacterLiteral",
			"StringLiteral", "IDENT", "", "COMMENT", "LINE_COMMENT" };
	/**
	 * Returned by b(); built from both name arrays, so the two arrays must stay aligned by token
	 * type.
	 */
	public static final c.a.a.a.ae vocabulary = new c.a.a.a.af(literalNames, symbolicNames);

	@Deprecated
	public static final String[] tokenNames;
	static {
		// One entry per token type 0 to 69: the result of vocabulary.a(i), or if that is null
		// vocabulary.b(i), or if both are null the text <INVALID>.
		tokenNames = new String[symbolicNames.length];
		for (int i = 0; i < tokenNames.length; i++) {
			tokenNames[i] = vocabulary.a(i);
			if (tokenNames[i] == null) {
				tokenNames[i] = vocabulary.b(i);
			}

			if (tokenNames[i] == null) {
				tokenNames[i] = "<INVALID>";
			}
		}
	}
	public static final c.a.a.a.a.a_2 atn = new c.a.a.a.a.h().a("".toCharArray());
	protected static final c.a.a.a.b.a_2[] decisionToDFA;

	static {
		// One table per index up to atn.a(), each built from atn.a(i) and its own index; the
		// decision numbers 4, 5, 9 and 10 passed to G().a later select among these tables.
		decisionToDFA = new c.a.a.a.b.a_2[atn.a()];
		for (int i = 0; i < atn.a(); i++) {
			decisionToDFA[i] = new c.a.a.a.b.a_2(atn.a(i), i);
		}
	}

	public ProgrammeParser(c.a.a.a.ad input) {
		super(input);
		// Reuses the static atn, decisionToDFA and cache, so creating a parser does not rebuild
		// them.
		u = new c.a.a.a.a.ar(this, atn, decisionToDFA, predictionContextCache);
	}

	/**
	 * Maps predicate index to an operator level: 0 to 7 (multiplication), 1 to 6 (division), 2 to
	 * 5 (addition), 3 to 4 (subtraction), 4 to 3 (exponentiation), matching the levels tested
	 * inside the operator loop of expression; any other index yields true.
	 */
	private boolean expressionPrecedence(ExpressionNode localctx, int precedence) {
		switch (precedence) {
		case 0:
			return a((c.a.a.a.y) j, 7);
		case 1:
			return a((c.a.a.a.y) j, 6);
		case 2:
			return a((c.a.a.a.y) j, 5);
		case 3:
			return a((c.a.a.a.y) j, 4);
		case 4:
			return a((c.a.a.a.y) j, 3);
		}
		return true;
	}

	/**
	 * _p is the level the caller asks for: 0 from every other rule, and from the operator loop one
	 * more than the level the operator itself checks, so for a * b the right operand is read by
	 * expression(8) after the * case checks 7.
	 */
	private ExpressionNode expression(int _p) {
		c.a.a.a.t _parentctx = j;
		int _parentState = J();
		ExpressionNode _localctx = new ExpressionNode(j, _parentState);
		// Passed to b(...) each time an operator node is created, and equal to twice the
		// expression rule number 10.
		int _startState = 20;
		a(_localctx, 20, 10, _p);
		try {
			a(_localctx, 1);
			f(113);
			// Chooses the first part by token type: 1 '+' and 2 '-' are prefixes, 12 '(' opens a
			// group, 36, 37 and 66 start identifiers, 45 and 48 start binary functions, 49 to 57
			// start unary functions and the remaining cases start literals; any other type throws.
			switch (h.a(1)) {
			case 1: {
				_localctx = new UnaryPlusNode(_localctx);
				j = _localctx;
				f(101);
				a(1);
				f(102);
				// Unary plus parses its operand at level 9 and negation at level 8, both above
				// every binary operator level used in the loop.
				expression(9);
			}
				break;
			case 2: {
				_localctx = new NegateNode(_localctx);
				j = _localctx;
				f(103);
				a(2);
				f(104);
				expression(8);
			}
				break;
			// These are exactly the token types that literal() has cases for; HexLiteral 60 and
			// OctalLiteral 62 are not in the list, so they reach the default branch and throw.
			case 6:
			case 7:
			case 8:
			case 58:
			case 61:
			case 63:
			case 64:
			case 65: {
				_localctx = new PrimaryNode(_localctx);
				j = _localctx;
				f(105);
				literal();
			}
				break;
			case 12: {
				_localctx = new PrimaryNode(_localctx);
				j = _localctx;
				f(107);
				a(12);
				f(108);
				// The grouped expression restarts at level 0, the same level a top-level
				// expression uses, and must be followed by token 13 ')'.
				expression(0);
				f(109);
				a(13);
			}
				break;
			case 36:
			case 37:
			case 66: {
				_localctx = new VariableRefNode(_localctx);
				j = _localctx;
				f(106);
				identifier();
			}
				break;
			case 45:
			case 48: {
				_localctx = new PrimaryNode(_localctx);
				j = _localctx;
				f(111);
				binaryFunction();
			}
				break;
			case 49:
			case 50:
			case 51:
			case 52:
			case 53:
			case 54:
			case 55:
			case 56:
			case 57: {
				_localctx = new PrimaryNode(_localctx);
				j = _localctx;
				f(112);
				unaryFunction();
			}
				break;
			default:
				throw new c.a.a.a.q(this);
			}
			j.e = h.h(-1);
			f(132);
			g.c(this);
			int _alt = G().a(h, 10, j);
			// A result of 1 runs one operator step, while 0 or 2 ends the loop; the decision is
			// re-evaluated at the bottom after each step.
			while (_alt != 2 && _alt != 0) {
				if (_alt == 1) {
					if (l != null)
						v();
					{
						f(130);
						// Result 1 is '*' (token 3), 2 '/' (4), 3 '+' (1), 4 '-' (2) and 5 '**'
						// (5); any other result consumes nothing in this pass.
						switch (G().a(h, 9, j)) {
						case 1: {
							// Each operator node wraps a new ExpressionNode built from the saved
							// parent context and state, not the previous _localctx.
							_localctx = new MultiplicationNode(new ExpressionNode(_parentctx, _parentState));
							b(_localctx, _startState, 10);
							f(115);
							// When the level check fails, the code throws with a message naming
							// precpred and the level, here 7.
							if (!(a((c.a.a.a.y) j, 7)))
								throw new c.a.a.a.l(this, "precpred(_ctx, 7)");
							f(116);
							a(3);
							f(117);
							// The right operand level is the checked level plus one in every case:
							// 8, 7, 6, 5 and 4 for levels 7 down to 3.
							expression(8);
						}
							break;
						case 2: {
							_localctx = new DivisionNode(new ExpressionNode(_parentctx, _parentState));
							b(_localctx, _startState, 10);
							f(118);
							if (!(a((c.a.a.a.y) j, 6)))
								throw new c.a.a.a.l(this, "precpred(_ctx, 6)");
							f(119);
							a(4);
							f(120);
							expression(7);
						}
							break;
						case 3: {
							_localctx = new AdditionNode(new ExpressionNode(_parentctx, _parentState));
							b(_localctx, _startState, 10);
							f(121);
							if (!(a((c.a.a.a.y) j, 5)))
								throw new c.a.a.a.l(this, "precpred(_ctx, 5)");
							f(122);
							a(1);
							f(123);
							expression(6);
						}
							break;
						case 4: {
							_localctx = new SubtractionNode(new ExpressionNode(_parentctx, _parentState));
							b(_localctx, _startState, 10);
							f(124);
							if (!(a((c.a.a.a.y) j, 4)))
								throw new c.a.a.a.l(this, "precpred(_ctx, 4)");
							f(125);
							a(2);
							f(126);
							expression(5);
						}
							break;
						case 5: {
							_localctx = new ExponentiationNode(new ExpressionNode(_parentctx, _parentState));
							b(_localctx, _startState, 10);
							f(127);
							if (!(a((c.a.a.a.y) j, 3)))
								throw new c.a.a.a.l(this, "precpred(_ctx, 3)");
							f(128);
							a(5);
							f(129);
							expression(4);
						}
							break;
						}
					}
				}
				f(134);
				g.c(this);
				_alt = G().a(h, 10, j);
			}
		} catch (c.a.a.a.v re) {
			// The exception is kept in the node's f field and passed to two calls on g, and the
			// partly built node is still returned; each rule below repeats this pattern.
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			// Unlike the other rules, which call C() here, expression passes back the parent
			// context saved on entry, because _localctx may have been replaced by operator nodes.
			a(_parentctx);
		}
		return _localctx;
	}

	@Override
	public boolean a(c.a.a.a.y _localctx, int ruleIndex, int predIndex) {
		switch (ruleIndex) {
		case 10:
			return expressionPrecedence((ExpressionNode) _localctx, predIndex);
		}
		return true;
	}

	@Override
	@Deprecated
	public String[] a() {
		return tokenNames;
	}

	@Override
	public c.a.a.a.ae b() {
		return vocabulary;
	}

	@Override
	public String[] c() {
		return ruleNames;
	}

	@Override
	public c.a.a.a.a.a_2 d() {
		return atn;
	}

	/**
	 * Requires one or more statements followed by token type -1. Because the loop is a do-while,
	 * statement() runs even on empty input, where its default branch throws.
	 */
	public final ProgrammeNode programme() {
		ProgrammeNode _localctx = new ProgrammeNode(j, J());
		a(_localctx, 0, 0);
		try {
			int _la;
			a(_localctx, 1);
			{
				f(33);
				g.c(this);
				// The result of this call is not used.
				h.a(1);
				// repeat while the next token can start a statement
				do {
					{
						{
							f(32);
							statement();
							f(35);
							g.c(this);
						}
					}
					_la = h.a(1);
				} while (((_la - 14) & ~0x3f) == 0 && ((1L << (_la - 14)) & 0x10000002c000ffL) != 0L);
				f(37);
				a(-1);
			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}

	/**
	 * Either '{' followed by zero or more statements and '}', or one bare statement; the case list
	 * in the bare branch equals the statement-start set of the loop mask.
	 */
	public final StatBlockNode stat_block() {
		StatBlockNode _localctx = new StatBlockNode(j, J());
		a(_localctx, 2, 1);
		try {
			int _la;
			f(48);
			switch (h.a(1)) {
			case 10:
				a(_localctx, 1);
				{
					f(39);
					a(10);
					f(43);
					g.c(this);
					// A while loop rather than do-while, so an empty pair of braces is accepted.
					_la = h.a(1);
					// repeat while the next token can start a statement
					while (((_la - 14) & ~0x3f) == 0 && ((1L << (_la - 14)) & 0x10000002c000ffL) != 0L) {
						{
							{
								f(40);
								statement();
								f(45);
								g.c(this);
							}
						}
						_la = h.a(1);
					}
					f(46);
					a(11);
				}
				break;
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 36:
			case 37:
			case 39:
			case 66:
				a(_localctx, 2);
				{
					f(47);
					statement();
				}
				break;
			default:
				throw new c.a.a.a.q(this);
			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}

	/**
	 * Token 21 leads to a control statement with no trailing ';'; the other starting types form a
	 * sub-statement that must end in ';' (39); a lone ';' is an empty statement.
	 */
	public final StatementNode statement() {
		StatementNode _localctx = new StatementNode(j, J());
		a(_localctx, 4, 2);
		try {
			f(55);
			switch (h.a(1)) {
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 36:
			case 37:
			case 66:
				a(_localctx, 2);
				{
					f(51);
					sub_statement();
					f(52);
					a(39);
				}
				break;
			case 21:
				a(_localctx, 1);
				{
					f(50);
					controlStatement();
				}
				break;
			case 39:
				a(_localctx, 3);
				{
					f(54);
					a(39);
				}
				break;
			default:
				throw new c.a.a.a.q(this);
			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}

	/**
	 * The node is always replaced by a ConditionalNode before any token is read. The form is token
	 * 21 and a condition block, then any number of 'else' (23), token 21 and condition block, then
	 * an optional 'else' with a statement block.
	 */
	public final ControlStatementNode controlStatement() {
		ControlStatementNode _localctx = new ControlStatementNode(j, J());
		a(_localctx, 6, 3);
		try {
			int _alt;
			_localctx = new ConditionalNode(_localctx);
			a(_localctx, 1);
			{
				f(57);
				a(21);
				f(58);
				condition_block();
				f(64);
				g.c(this);
				// A result of 1 reads one more else-branch with a condition; 0 or 2 stops the
				// chain.
				_alt = G().a(h, 4, j);
				while (_alt != 2 && _alt != 0) {
					if (_alt == 1) {
						{
							{
								f(59);
								a(23);
								f(60);
								a(21);
								f(61);
								condition_block();
							}
						}
					}
					f(66);
					g.c(this);
					_alt = G().a(h, 4, j);
				}
				f(69);
				// Only result 1 reads the final 'else' block; any other result leaves it out.
				switch (G().a(h, 5, j)) {
				case 1: {
					f(67);
					a(23);
					f(68);
					stat_block();
				}
					break;
				}

			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}

	/**
	 * Dispatches on the first token: 16 to 20 misc statements, 14 return, 15 delete, 36, 37 or 66
	 * assignment.
	 */
	public final SubStatementNode sub_statement() {
		SubStatementNode _localctx = new SubStatementNode(j, J());
		a(_localctx, 8, 4);
		try {
			f(75);
			switch (h.a(1)) {
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
				a(_localctx, 1);
				{
					f(71);
					miscStatement();
				}
				break;
			case 14:
				a(_localctx, 2);
				{
					f(72);
					returnStatement();
				}
				break;
			case 15:
				a(_localctx, 3);
				{
					f(73);
					deleteStatement();
				}
				break;
			case 36:
			case 37:
			case 66:
				a(_localctx, 4);
				{
					f(74);
					assignment();
				}
				break;
			default:
				throw new c.a.a.a.q(this);
			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}

	/**
	 * Reads 'delete' then an identifier, so a global or local prefix is allowed.
	 */
	public final DeleteStatementNode deleteStatement() {
		DeleteStatementNode _localctx = new DeleteStatementNode(j, J());
		a(_localctx, 10, 5);
		try {
			a(_localctx, 1);
			{
				f(77);
				a(15);
				f(78);
				identifier();
			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}

	public final ReturnStatementNode returnStatement() {
		ReturnStatementNode _localctx = new ReturnStatementNode(j, J());
		a(_localctx, 12, 6);
		try {
			a(_localctx, 1);
			{
				f(80);
				a(14);
				f(81);
				expression(0);
			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}

	/**
	 * Reads an identifier, '=' (33) and an expression, so global x = 1 parses as well as x = 1.
	 */
	public final AssignmentNode assignment() {
		AssignmentNode _localctx = new AssignmentNode(j, J());
		a(_localctx, 14, 7);
		try {
			a(_localctx, 1);
			{
				f(83);
				identifier();
				f(84);
				a(33);
				f(85);
				expression(0);
			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}

	/**
	 * Chooses by keyword: 16 beep, 17 debug, 18 break, 19 print with an expression, 20 wait with a
	 * clause. The number passed with each node is 1 beep, 2 break, 3 debug, 4 print, 5 wait, which
	 * is not the case order.
	 */
	public final MiscStatementNode miscStatement() {
		MiscStatementNode _localctx = new MiscStatementNode(j, J());
		a(_localctx, 16, 8);
		try {
			f(95);
			switch (h.a(1)) {
			case 16: {
				_localctx = new BeepNode(_localctx);
				a(_localctx, 1);
				{
					f(87);
					a(16);
				}
			}
				break;
			case 17: {
				_localctx = new DebugNode(_localctx);
				a(_localctx, 3);
				{
					f(89);
					a(17);
				}
			}
				break;
			case 18: {
				_localctx = new BreakNode(_localctx);
				a(_localctx, 2);
				{
					f(88);
					a(18);
				}
			}
				break;
			case 19: {
				_localctx = new PrintNode(_localctx);
				a(_localctx, 4);
				{
					f(90);
					a(19);
					f(91);
					expression(0);
				}
			}
				break;
			case 20: {
				_localctx = new WaitNode(_localctx);
				a(_localctx, 5);
				{
					f(92);
					a(20);
					f(93);
					// After 'wait' the token must be 30, 'until', before the expression.
					a(30);
					f(94);
					expression(0);
				}
			}
				break;
			default:
				throw new c.a.a.a.q(this);
			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}

	/**
	 * An expression followed directly by a statement block; the 'then' token (22) is never read
	 * here.
	 */
	public final ConditionBlockNode condition_block() {
		ConditionBlockNode _localctx = new ConditionBlockNode(j, J());
		a(_localctx, 18, 9);
		try {
			a(_localctx, 1);
			{
				f(97);
				expression(0);
				f(98);
				stat_block();
			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}

	public final BinaryFunctionNode binaryFunction() {
		BinaryFunctionNode _localctx = new BinaryFunctionNode(j, J());
		a(_localctx, 22, 11);
		try {
			f(148);
			switch (h.a(1)) {
			// Token 45 '<' opens two comma-separated expressions closed by token 44 '>', while
			// 'hist' (48) uses '(' and ')'.
			case 45: {
				_localctx = new ApplyNode(_localctx);
				a(_localctx, 1);
				{
					f(135);
					a(45);
					f(136);
					expression(0);
					f(137);
					a(9);
					f(138);
					expression(0);
					f(139);
					a(44);
				}
			}
				break;
			case 48: {
				_localctx = new HistNode(_localctx);
				a(_localctx, 2);
				{
					f(141);
					a(48);
					f(142);
					a(12);
					f(143);
					expression(0);
					f(144);
					a(9);
					f(145);
					expression(0);
					f(146);
					a(13);
				}
			}
				break;
			default:
				throw new c.a.a.a.q(this);
			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}

	/**
	 * Each keyword from 49 sin to 57 abs is followed directly by an expression with no required
	 * parentheses; the numbers passed with the nodes run 1 to 9 in that same order.
	 */
	public final UnaryFunctionNode unaryFunction() {
		UnaryFunctionNode _localctx = new UnaryFunctionNode(j, J());
		a(_localctx, 24, 12);
		try {
			f(168);
			switch (h.a(1)) {
			case 49: {
				_localctx = new SineNode(_localctx);
				a(_localctx, 1);
				{
					f(150);
					a(49);
					f(151);
					expression(0);
				}
			}
				break;
			case 50: {
				_localctx = new CosineNode(_localctx);
				a(_localctx, 2);
				{
					f(152);
					a(50);
					f(153);
					expression(0);
				}
			}
				break;
			case 51: {
				_localctx = new TangentNode(_localctx);
				a(_localctx, 3);
				{
					f(154);
					a(51);
					f(155);
					expression(0);
				}
			}
				break;
			case 52: {
				_localctx = new ArcSineNode(_localctx);
				a(_localctx, 4);
				{
					f(156);
					a(52);
					f(157);
					expression(0);
				}
			}
				break;
			case 53: {
				_localctx = new ArcCosineNode(_localctx);
				a(_localctx, 5);
				{
					f(158);
					a(53);
					f(159);
					expression(0);
				}
			}
				break;
			case 54: {
				_localctx = new ArcTangentNode(_localctx);
				a(_localctx, 6);
				{
					f(160);
					a(54);
					f(161);
					expression(0);
				}
			}
				break;
			case 55: {
				_localctx = new SqrtNode(_localctx);
				a(_localctx, 7);
				{
					f(162);
					a(55);
					f(163);
					expression(0);
				}
			}
				break;
			case 56: {
				_localctx = new LogNode(_localctx);
				a(_localctx, 8);
				{
					f(164);
					a(56);
					f(165);
					expression(0);
				}
			}
				break;
			case 57: {
				_localctx = new AbsNode(_localctx);
				a(_localctx, 9);
				{
					f(166);
					a(57);
					f(167);
					expression(0);
				}
			}
				break;
			default:
				throw new c.a.a.a.q(this);
			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}

	/**
	 * 'global' (36) or 'local' (37) must be followed by IDENT (66); a bare IDENT is the third
	 * alternative.
	 */
	public final IdentifierNode identifier() {
		IdentifierNode _localctx = new IdentifierNode(j, J());
		a(_localctx, 26, 13);
		try {
			f(175);
			switch (h.a(1)) {
			case 36:
				a(_localctx, 1);
				{
					f(170);
					a(36);
					f(171);
					a(66);
				}
				break;
			case 37:
				a(_localctx, 2);
				{
					f(172);
					a(37);
					f(173);
					a(66);
				}
				break;
			case 66:
				a(_localctx, 3);
				{
					f(174);
					a(66);
				}
				break;
			default:
				throw new c.a.a.a.q(this);
			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}

	/**
	 * Numbers accept either DecimalLiteral (61) or FloatingPointLiteral (63); the three
	 * distribution forms and recall each read '(' and ')' around their arguments.
	 */
	public final LiteralNode literal() {
		LiteralNode _localctx = new LiteralNode(j, J());
		a(_localctx, 28, 14);
		try {
			f(206);
			switch (h.a(1)) {
			case 61:
			case 63: {
				_localctx = new NumberNode(_localctx);
				a(_localctx, 1);
				{
					f(177);
					int _la = h.a(1);
					// either numeric token is consumed; anything else is recovered inline
					if (!(_la == 61 || _la == 63)) {
						g.b(this);
					} else {
						A();
					}
				}
			}
				break;
			case 64: {
				_localctx = new CharacterNode(_localctx);
				a(_localctx, 2);
				{
					f(178);
					a(64);
				}
			}
				break;
			case 65: {
				_localctx = new StringNode(_localctx);
				a(_localctx, 3);
				{
					f(179);
					a(65);
				}
			}
				break;
			case 6: {
				_localctx = new GaussNode(_localctx);
				a(_localctx, 4);
				{
					f(180);
					a(6);
					f(181);
					a(12);
					f(182);
					((GaussNode) _localctx).left = expression(0);
					f(183);
					a(9);
					f(184);
					((GaussNode) _localctx).right = expression(0);
					f(185);
					a(13);
				}
			}
				break;
			case 7: {
				_localctx = new UniformNode(_localctx);
				a(_localctx, 5);
				{
					f(187);
					a(7);
					f(188);
					a(12);
					f(189);
					expression(0);
					f(190);
					a(9);
					f(191);
					expression(0);
					f(192);
					a(13);
				}
			}
				break;
			case 8: {
				_localctx = new LogNormalNode(_localctx);
				a(_localctx, 6);
				{
					f(194);
					a(8);
					f(195);
					a(12);
					f(196);
					expression(0);
					f(197);
					a(9);
					f(198);
					expression(0);
					f(199);
					a(13);
				}
			}
				break;
			// Token 58 has no fixed spelling in the vocabulary and must be followed by '(', a
			// recall identifier and ')'.
			case 58: {
				_localctx = new RecallNode(_localctx);
				a(_localctx, 7);
				{
					f(201);
					a(58);
					f(202);
					a(12);
					f(203);
					recallIdentifier();
					f(204);
					a(13);
				}
			}
				break;
			default:
				throw new c.a.a.a.q(this);
			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}

	/**
	 * Exactly one IDENT token (66) with no global or local prefix, unlike identifier().
	 */
	public final RecallIdentifierNode recallIdentifier() {
		RecallIdentifierNode _localctx = new RecallIdentifierNode(j, J());
		a(_localctx, 30, 15);
		try {
			a(_localctx, 1);
			{
				f(208);
				a(66);
			}
		} catch (c.a.a.a.v re) {
			_localctx.f = re;
			g.b(this, re);
			g.a(this, re);
		} finally {
			C();
		}
		return _localctx;
	}
}
