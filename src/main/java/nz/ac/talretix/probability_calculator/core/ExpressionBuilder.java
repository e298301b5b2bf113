package nz.ac.talretix.probability_calculator.core;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**Screening functions and methods to construct mathematical expressions in string forms
 * 
 * <b>Sets of regular expressions and methods to parse mathematical expressions<br>
 * Operations include:<br>
 * insertion of operations, functions, operands<br>
 * removal of operations, functions or operands<br>
 * selecting operations, functions or operands to remove<br>
 * 
 *
 */
public class ExpressionBuilder {	

	private static String TAG = ExpressionBuilder.class.getSimpleName();

	
	public static String EXPRESSION_KEY = "ExpressionBuilder.expression";
	public static String	SELECT_START_KEY = "ExpressionBuilder.selectStart";
	public static String	SELECT_END_KEY = "ExpressionBuilder.selectEnd";
	
	
	private static String PI_VALUE = "3.14159265359";
	private static String POW_OPERATOR = "**";
	private static String SQRT_TEMPLATE = "sqrt(0)";
	private static String LOG_TEMPLATE = "log(0)";
	private static String ABS_TEMPLATE = "abs(0)";
	private static String SIN_TEMPLATE = "sin(0)";
	private static String COS_TEMPLATE = "cos(0)";
	private static String TAN_TEMPLATE = "tan(0)";
	private static String ASIN_TEMPLATE = "asin(0)";
	private static String ACOS_TEMPLATE = "acos(0)";
	private static String ATAN_TEMPLATE = "atan(0)";
	private static String PAREN_TEMPLATE = "(0)";
	private static String	GAUSS_TEMPLATE = "N(0,0)";
	private static String LOG_NORMAL_TEMPLATE = "LN(0,0)";
	private static String UNIFORM_TEMPLATE = "U(0,0)";
	
	private static int INDEX_LEFT = 0;
	private static int INDEX_RIGHT = 1;
	private static int PART_COUNT = 2;
	
	
	
	private static Pattern NUMBER_PATTERN = Pattern.compile("[\\x00-\\x20]*[+-]?(((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.((\\p{Digit}+))([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*");
	private static Pattern VARIABLE_PATTERN = Pattern.compile("^\\-?[a-z]{1}$");  //variables x y z t
	private static Pattern FUNCTION_CALL_PATTERN = Pattern.compile("^\\-?[a-zA-DF-Z]+\\(.*\\)$");
	private static Pattern PARENTHESIZED_PATTERN = Pattern.compile("^\\-?\\(.*\\)$");
	private static Pattern DIGIT_OR_DOT_PATTERN = Pattern.compile("[\\d\\.E]");
	private static Pattern EXPONENT_PATTERN = Pattern.compile("[E]");
	private static Pattern CLOSE_OR_VARIABLE_PATTERN = Pattern.compile("[\\d\\)x-zt]");  //variables x y z t
	private static Pattern BINARY_OPERAND_PATTERN = Pattern.compile("[\\d\\(\\)\\,a-zA-DF-Z]");
	private static Pattern OPERAND_WITH_DOT_PATTERN = Pattern.compile("[\\d\\(\\)\\,\\.a-zA-DF-Z]");
	private static Pattern ARGUMENT_END_PATTERN = Pattern.compile("[\\d\\(\\)\\,x-zt]");
	private static Pattern NUMERIC_ARG_PATTERN = Pattern.compile("[\\d\\(\\)\\,x-zt\\.]");   //variables x y z t
	private static Pattern DIGIT_OR_LETTER_PATTERN = Pattern.compile("[\\d\\(a-zA-DF-Z]");
	private static Pattern DIGIT_DOT_LETTER_PATTERN = Pattern.compile("[\\d\\(\\.a-zA-DF-Z]");
	private static Pattern CLOSE_OPERATOR_PATTERN = Pattern.compile("[\\)\\*\\/\\+\\-\\+\\,]");
	private static Pattern OPEN_OPERATOR_PATTERN = Pattern.compile("[\\(\\*\\/\\+\\-\\+\\,]");
	private static Pattern OPEN_OR_CLOSE_OPERATOR_PATTERN = Pattern.compile("[\\(\\)\\*\\/\\+\\-\\+\\,]");
	private static Pattern OPEN_OPERAND_PATTERN = Pattern.compile("[\\(\\da-zA-DF-Z]");
	private static Pattern NOT_DOT_PATTERN = Pattern.compile("[^\\.]");
	private static Pattern NOT_MINUS_PATTERN = Pattern.compile("[^\\-]");
	private static Pattern MINUS_PATTERN = Pattern.compile("[\\-]");
	private static Pattern STAR_PATTERN = Pattern.compile("[\\*]");
	private static Pattern NOT_STAR_PATTERN = Pattern.compile("[^\\*]");
	private static Pattern DIGIT_CLOSE_VAR_COMMA_PATTERN = Pattern.compile("[\\d\\)x-zt\\,]");  //variables x y z t
	private static Pattern DIGIT_CLOSE_VAR_COMMA_DOT_PATTERN = Pattern.compile("[\\d\\)x-zt\\,\\.]");   //variables x y z t
	private static Pattern OPERATOR_PATTERN = Pattern.compile("[\\*\\/\\+\\-\\+]");
	private static Pattern NOT_CLOSE_VARIABLE_PATTERN = Pattern.compile("[^\\)^a-z^A-D^F-Z]");
	private static Pattern NOT_OPEN_VARIABLE_PATTERN = Pattern.compile("[^\\(^a-z^A-D^F-Z]");
	private static Pattern NUMBER_OR_OPERATOR_PATTERN = Pattern.compile("[\\d\\.\\*\\/\\-\\+E]");
	private static Pattern CLOSE_PAREN_PATTERN = Pattern.compile("[\\)]");
	private static Pattern OPEN_PAREN_PATTERN = Pattern.compile("[\\(]");
	private static Pattern COMMA_PATTERN = Pattern.compile("[\\,]");
	private static Pattern LETTER_PATTERN = Pattern.compile("[a-zA-DF-Z]");
	private static Pattern NOT_NUMERIC_PATTERN = Pattern.compile("[^\\d^\\.^a-z^A-Z]");   //variables x y z t
	private static Pattern NOT_DIGIT_PATTERN = Pattern.compile("[^\\d]");
	private static Pattern DIGIT_PATTERN = Pattern.compile("[\\d]");
	private static Pattern NOT_DIGIT_DOT_CLOSE_PATTERN = Pattern.compile("[^\\d^\\.^\\)]");
	private static Pattern NOT_DIGIT_DOT_CLOSE_LETTER_PATTERN = Pattern.compile("[^\\d^\\.^\\)^a-z^A-Z]");   //variables x y z t
	private static Pattern NOT_DIGIT_DOT_OPEN_LETTER_PATTERN = Pattern.compile("[^\\d^\\.^\\(^a-z^A-Z]");    //variables x y z t
	private static Pattern ZERO_PATTERN = Pattern.compile("^0$");
	private static Pattern DIGIT_CLOSE_VAR_DOT_PATTERN = Pattern.compile("[\\d\\)x-zt\\.]");    //variables x y z t
	

	/**Return the position of a matching open parenthesis, assuming the last character
	 * in expression is a closed parenthesis.
	 * 
	 * @param expression the expression must end with ')'
	 * @return position of the anticipated open parenthesis 
	 */
	private static int findMatchingOpenParenForClose(String expression) {
		// Stays -2 when the text does not end with ")", so callers must only call this when it
		// does.
		int pos = -2;
		if (matches2(expression.substring(expression.length()-1), CLOSE_PAREN_PATTERN)) {
			pos = expression.length() - 1;
			int parens = 1;
			// Stops at 0 even when unbalanced, so a missing "(" yields position 0.
			while (pos > 0 && parens > 0) {
				if (matches2(expression.substring(pos-1,pos), OPEN_PAREN_PATTERN)) {
					--parens;
				} else if (matches2(expression.substring(pos-1,pos), CLOSE_PAREN_PATTERN)) {
					++parens;
				}
				// On exit pos is the index of the matching "(" because the loop tests the
				// character at pos-1 and then steps back.
				--pos;
			}
		} 
		return pos;
	}
	
	/**Remove the contents of "string" at the position specified by "pos"
	 * @param string source string
	 * @param pos start position to be removed
	 * @return string after removing the content
	 */
	private static Intent deleteCharAt(String string,int pos) {
		Intent result;
		// At the start of the text there is nothing to delete, so the text is returned as is.
		if (pos == 0) {  // at beginning of string
			result = buildResult(string, pos, pos);
		} else if (matches2(string.substring(pos-1,pos),COMMA_PATTERN) ) {  // empty function or argument
			result = buildResult(string, pos, pos);
		} else if (matches2(string.substring(pos-1,pos),OPEN_PAREN_PATTERN)) {
			result = deleteTokenBefore(string,pos);
		} else if (matches2(string.substring(pos-1,pos), LETTER_PATTERN)) {
			result = deleteName(string,pos);
		} else if (matches2(string.substring(pos-1,pos), NUMBER_OR_OPERATOR_PATTERN)) {
			// Digits, dots, "E" and binary operators are removed one character at a time; the
			// cursor moves back by one.
			result = buildResult(string.substring(0, pos-1) + string.substring(pos), pos - 1, pos - 1);
		} else if (matches2(string.substring(pos-1,pos), CLOSE_PAREN_PATTERN)) {
			result = deleteFunctionBefore(string,pos);
		} else {
			result = buildResult(string, pos, pos);
		}
		return result;
	}
	
	/**Select the token of <string> around the single character between <start> and <end>
	 * 
	 * @param string source string
	 * @param start start of the selected character
	 * @param end end of the selected character
	 * @return matched selection in an Intent object
	 */
	public static Intent selectTokenAt(String string, int start, int end) {
		Intent result = new Intent();
		
		// Only a single-character selection is widened to a whole token; any other selection is
		// returned as given.
		if (end - start == 1 && end <= string.length()) {  // selection of one character
			int stringLength = string.length();
			String ch = string.substring(start,end);
			Log.d(TAG,ch);
			if (matches2(ch,COMMA_PATTERN)) {
				// A comma selects nothing, giving an empty selection at its position.
				end = start;
			} else if (matches2(ch,MINUS_PATTERN)) {
				if (isNegativeOperatorAt(string, end)) {
					// A sign minus takes in the token after it, e.g. selecting "-" in "2*-sin(x)"
					// selects "-sin(x)".
					end += lengthOfLeadingToken(string.substring(end));
				}
			} else if (matches2(ch,DIGIT_OR_DOT_PATTERN)) {
				
				while (start > 0 && matches2(string.substring(start-1,start),DIGIT_OR_DOT_PATTERN)) {
					--start;
				}
				// A sign in front of the number is included in the selection; a binary minus is
				// not.
				if (start > 0 && isNegativeOperatorAt(string, start)) {
					--start;
				}
				while (end < stringLength && matches2(string.substring(end,end+1),DIGIT_OR_DOT_PATTERN)) {
					++end;
				}
			} else if (matches2(ch,OPEN_PAREN_PATTERN)) {
				int nameStart = skipLettersBack(string,start);
				// Selecting "(" selects the call from its name through the matching ")".
				end = findClosingParen(string, start);
				start = nameStart;
			} else if (matches2(ch,CLOSE_PAREN_PATTERN)) {
				// findMatchingOpenParen counts from start, so the ")" at start is counted once
				// before matching begins.
				start = findMatchingOpenParen(string,start);
				start = skipLettersBack(string,start);
			} else if (matches2(ch,STAR_PATTERN)) {
				// The selection grows to both stars of a power operator "**".
				if (start > 0 && matches2(string.substring(start-1,start),STAR_PATTERN)) {
					--start;
				} else if (end < stringLength && matches2(string.substring(end, end+1), STAR_PATTERN)) {
					++end;
				}
			} else if (matches2(ch, LETTER_PATTERN)) {
				while (end < stringLength && matches2(string.substring(end, end+1), LETTER_PATTERN)) {
					++end;
				}
				// When a name is followed by "(", the selection runs through the matching ")".
				if (end < stringLength && matches2(string.substring(end,end+1), OPEN_PAREN_PATTERN)) { // end of the closed expression
					end = findClosingParen(string, end);
				}
				start = skipLettersBack(string, start);
			}
		}
		result.putExtra(ExpressionBuilder.SELECT_START_KEY, start);
		result.putExtra(ExpressionBuilder.SELECT_END_KEY, end);
		return result;
	}
	
	/**Insert an operand into a string between <start> and <end>
	 * 
	 * @param string source string
	 * @param start start position to insert
	 * @param end end position to insert
	 * @param operand operand to be inserted
	 * @return string after insertion in an Intent object
	 */
	private static Intent insertOperand(String string, int start, int end, String operand) {
		Intent result;
		String[] parts = splitAroundSelection(string, start, end);
		int leftSize = parts[INDEX_LEFT].length();
		int	rightSize = parts[INDEX_RIGHT].length();
		int i;
		boolean okay = false;
		boolean done = false;
		// The last character of the left part decides whether a digit may follow: nothing, an
		// operator, "(" or ",", or a digit that is not part of a leading zero.
		if (leftSize == 0) {
			okay = true;
		} else if (matches2(parts[INDEX_LEFT].substring(leftSize-1), ZERO_PATTERN)) {
			okay = false;
			// allow 0.0 and 0.01 but not 01.23
			done = false;
			i = leftSize - 2;
			while (!done && i >= 0) {
				if (matches2(parts[INDEX_LEFT].substring(i, i+1), ZERO_PATTERN)) {
					--i;
				} else if (matches2(parts[INDEX_LEFT].substring(i, i+1), DIGIT_OR_DOT_PATTERN)) {
					done = true;
					okay = true;
				} else if (matches2(parts[INDEX_LEFT].substring(i, i+1), EXPONENT_PATTERN)) {
					done = true;
					okay = true;
				} else {
					done = true;
				}
			}
		} else if (matches2(parts[INDEX_LEFT].substring(leftSize-1), NOT_CLOSE_VARIABLE_PATTERN)) {
			okay = true;
		} else {  // closed expr or variable
			okay = false;
		}
		if (!okay) {
			result = buildResult(string, start, end);
		} else {
			done = false;
			if ((rightSize == 0) 
				|| matches2(parts[INDEX_RIGHT].substring(0, 1), NOT_OPEN_VARIABLE_PATTERN)) {
				done = true;
			}
			if (done) {
				string = parts[INDEX_LEFT] + operand + parts[INDEX_RIGHT];
				// After insertion the cursor is set just past the one character inserted.
				end = leftSize + 1;
				start = end;
			}
			result = buildResult(string, start, end);
		}
		return result;
	}
	
	/**Insert a function to a string
	 * 
	 * @param string the source string
	 * @param start start of the selection to be replaced
	 * @param end end of the selection to be replaced
	 * @param function the string of functions to insert as is
	 * @param deltaPos the offset value relative to the insertion point where the cursor will move to,
	 * or -1 to move to the end of the function
	 * @return the string after the function is inserted in an Intent object
	 */
	private static Intent insertFunction(String string, int start, int end, String function, int deltaPos) {
		Intent result;
		String[] parts = splitAroundSelection(string, start, end);
		int coffset = 0;
		int leftSize  = parts[INDEX_LEFT].length();
		int rightSize = parts[INDEX_RIGHT].length();
		boolean okay = false;
		boolean done = false;
		if (leftSize == 0) {  // start of empty string
			okay = true;
		} else if (matches2(parts[INDEX_LEFT].substring(leftSize-1,leftSize), OPEN_OPERATOR_PATTERN)) {
			okay = true;
		}
		if (!okay) {
			result = buildResult(string, start, end);
		} else {
			done = false;
			if ((rightSize == 0) 
				|| matches2(parts[INDEX_RIGHT].substring(0, 1), CLOSE_OPERATOR_PATTERN)) {
				done = true;
			}
			if (done) {
				string = parts[INDEX_LEFT] + function + parts[INDEX_RIGHT];
				if (deltaPos == -1) {  // leave the cursor at the end
					coffset = leftSize + function.length();
					start = coffset;
					end = coffset;
				} else {  // and leave it deltaPos characters inside
					coffset = leftSize + deltaPos;
					start = coffset;
					// The single character at deltaPos is selected, so the next key overwrites the
					// "0" in the template.
					end = coffset + 1;  // select the placeholder
				}
			}
			result = buildResult(string, start, end);
		}
		return result;
	}
	
	/**Encode the mathematical operation into String
	 * 
	 * @param button mathematical operator defined in button class
	 * @param string the source string
	 * @param start  start of the selection
	 * @param end  end of the selection
	 * @return string after applying the operation in an Intent object
	 */
	public static Intent applyOperation(CalculatorButton button, String string, int start, int end) {
		Intent result = new Intent();
		// A reversed selection is collapsed to its start.
		if (end < start) {  // selection is reversed
			end = start;
		}
		
		switch (button) {
		case ONE:
			result = insertOperand(string, start, end, "1");
			break;
		case TWO:
			result = insertOperand(string, start, end, "2");
			break;
		case THREE:	
			result = insertOperand(string, start, end, "3");
			break;
		case FOUR:	
			result = insertOperand(string, start, end, "4");
			break;
		case FIVE:	
			result = insertOperand(string, start, end, "5");
			break;
		case SIX:	
			result = insertOperand(string, start, end, "6");
			break;
		case SEVEN:	
			result = insertOperand(string, start, end, "7");
			break;
		case EIGHT:	
			result = insertOperand(string, start, end, "8");
			break;
		case NINE:	
			result = insertOperand(string, start, end, "9");
			break;
		case ZERO:	
			result = insertOperand(string, start, end, "0");
			break;
		case DOT:
			result = insertDecimalPoint(string, start, end);
			break;
		case POW:
			result = insertPower(string, start, end);
			break;
		case ADD:	
			result = insertPlus(string, start, end);
			break;
		case SUBTRACT:	
			result = insertMinus(string, start, end);
			break;
		case MULTIPLY:	
			result = insertMultiply(string, start, end);
			break;
		case DIVIDE:	
			result = insertDivide(string, start, end);
			break;
		case DEL:
			// A selected range is deleted as a whole; a plain cursor deletes the token before it.
			if (start < end) {  // delete the selection
				String[] parts = splitAroundSelection(string, start, end);
				result = buildResult(parts[INDEX_LEFT] + parts[INDEX_RIGHT], start, start);
			} else {
				result = deleteCharAt(string, start);
			}
			break;
		case SQRT:
			// Each offset points at the first placeholder "0" in the template, e.g. 5 in "sqrt(0)"
			// and 2 in "N(0,0)".
			result = insertFunction(string, start, end, SQRT_TEMPLATE, 5);
			break;
		case LOG:	
			result = insertFunction(string, start, end, LOG_TEMPLATE, 4);
			break;
		case LOG_NOR_DIST:
			// Offset 3 is the first "0" in "LN(0,0)".
			result = insertFunction(string, start, end, LOG_NORMAL_TEMPLATE, 3);
			break;
		case ABS:
			result = insertFunction(string, start, end, ABS_TEMPLATE, 4);
			break;
		case RCL_X:	
			// Offset -1 leaves the cursor after the variable instead of selecting something.
			result = insertFunction(string, start, end, "x", -1);
			break;
		case RCL_Y:
			result = insertFunction(string, start, end, "y", -1);
			break;
		case RCL_Z:
			result = insertFunction(string, start, end, "z", -1);
			break;
		case RCL_T:
			result = insertFunction(string, start, end, "t", -1);
			break;
		case SIN:	
			result = insertFunction(string, start, end, SIN_TEMPLATE, 4);
			break;
		case ASIN:
			result = insertFunction(string, start, end, ASIN_TEMPLATE, 5);
			break;
		case COS:	
			result = insertFunction(string, start, end, COS_TEMPLATE, 4);
			break;
		case ACOS:
			result = insertFunction(string, start, end, ACOS_TEMPLATE, 5);
			break;
		case TAN:
			result = insertFunction(string, start, end, TAN_TEMPLATE, 4);
			break;
		case ATAN:
			result = insertFunction(string, start, end, ATAN_TEMPLATE, 5);
			break;
		case GAUSS_DIST:
			result = insertFunction(string, start, end, GAUSS_TEMPLATE, 2);
			break;
		case UNIFORM_DIST:
			result = insertFunction(string, start, end, UNIFORM_TEMPLATE, 2);
			break;
		case EXP:
			result = insertExponent(string, start, end);
			break;
		case OPEN_BRACKET:	
			result = insertOpenParen(string, start, end);
			break;
		case PLUS_MINUS:	
			result = negate(string, start, end);
			break;
		case CLEAR:	
			// Clearing empties the text and puts the cursor at 0.
			result = buildResult("", 0, 0);
			break;
		default:
			break;
		}
		return result;
	}
	
	/**Return true if <string> entirely matches the pattern <pattern>
	 * @param	string the string to match
	 * @param pattern -- A compiled regular expression pattern
	 */
	private static boolean matches2(String string, Pattern pattern) {
		// matches() requires the whole string to match the pattern, so the one-character checks
		// here look at exactly one character.
		Matcher matcher = pattern.matcher(string);
		return matcher.matches();
	}
	
	/**Return the index of character at the first of the trailing name
	 * of a mathematical expression
	 * 
	 * @param expression
	 * @return character position
	 */
	private static int findStartOfTrailingName(String expression) {
		// Returns -1 when the text is empty or does not end with a letter.
		int ptr = -1;
		if (expression.length() != 0) {
			if (matches2(expression.substring(expression.length()-1),LETTER_PATTERN)) {
				ptr = expression.length() - 1;
				boolean done = false;
				while (ptr > 0 && !done) {
					if (matches2(expression.substring(ptr-1, ptr), LETTER_PATTERN)) {
						--ptr;
					} else {
						done = true;
					}
				}
			}
		}
		return ptr;
	}
	
	/**Function delete the a name at the position of "position" 
	 * from the input expression.
	 * 
	 * @param expression the input expression to be deleted
	 * @param position the start position to delete
	 * @return the expression in an intent, after deletion of the selected name
	 */
	private static Intent deleteName(String expression, int position) {
		int pos = position;
		boolean okay = true;
		boolean done = false;
		// A name followed by "(" is a function call; deleting a letter of it would leave a broken
		// call, so the text is kept.
		while (!done && pos < expression.length()) {
			if (matches2(expression.substring(pos,pos+1), LETTER_PATTERN)) {
				++pos;
			} else if (matches2(expression.substring(pos,pos+1), OPEN_PAREN_PATTERN)) {
				okay = false;
				done = true;
			} else {
				done = true;
			}
		}
		if (okay) {
			pos = position - 1;  // end of name
			// A sign minus in front of the removed part is deleted with it.
			if (isUnaryMinusAt(expression, pos)) {
				--pos;
			}
			// Removes the text from pos to the cursor, that is the letter before the cursor and
			// its sign, if any.
			expression = expression.substring(0, pos) + expression.substring(position);
		} else {  // not my name
			pos = position;
		}
		return buildResult(expression, pos, pos);
	}
	
	/**Select an arbitrary expression from a string
	 * 
	 * @param expression the source mathematical expression
	 * @param start start position to select
	 * @param end end position to select
	 * @return selected expression from position <start> to position <end>
	 */
	public static Intent selectRange(String expression, int start, int end) {
		Intent result = new Intent();
		
		int[] selection = {-1, -1};
		int selectionLength = end - start;
		
		if (selectionLength > 0 && end <= expression.length()) {
			String selectedRange = expression.substring(start, end);
			Matcher functionMatcher = FUNCTION_CALL_PATTERN.matcher(selectedRange);
			// For a whole call, the selection start moves to its "(" so the check below can see a
			// parenthesized expression.
			if (functionMatcher.matches()) {
				++start;  // skip over letter
				while (start < end && !matches2(expression.substring(start, start+1), OPEN_PAREN_PATTERN)) {
					++start;
				}
				selectedRange = expression.substring(start, end);
			}
			Matcher parenthesizedMatcher = PARENTHESIZED_PATTERN.matcher(selectedRange);
			if (parenthesizedMatcher.matches()) {  // expression in parentheses
				// The cursor goes just inside the "(", with an empty selection.
				++start;  // skip over open parenthesis
				selection[0] = start;
				selection[1] = start;
			} else {  // set no selection
				selection[0] = end;
				selection[1] = end;
			}
		} 
		// With no usable selection, the next token from start is selected instead.
		if (selection[0] == -1 && selection[1] == -1) {
			selection = findSelectionFrom(expression, start);
		}
		result.putExtra(SELECT_START_KEY, selection[0]);
		result.putExtra(SELECT_END_KEY, selection[1]);
		return result;
	}
	
	/**Return the numbe of characters in the leading token of <string>
	 * 
	 * <b>To check valid number, function call and paired expression
	 * Leading number, name, open paren, or open bracket
	 * 
	 * @param string the source string to be processed
	 * @return length of the leading token
	 */
	private static int lengthOfLeadingToken(String string) {
		int i = 0;
		if (!TextUtils.isEmpty(string)) {
			int length = string.length();
			String ch = string.substring(0,1);
			if (matches2(ch,LETTER_PATTERN)) {
				++i;
				while (i < length && matches2(string.substring(i,i+1),LETTER_PATTERN)) {
					++i;
				}
				// A name followed by "(" runs through the matching ")"; an unclosed parenthesis
				// consumes to the end of the string.
				if (i < length && matches2(string.substring(i,i+1),OPEN_PAREN_PATTERN)) {
					i = findClosingParen(string, i);
				}
			} else if (matches2(ch,DIGIT_OR_DOT_PATTERN)) {
				++i;
				while (i < length && matches2(string.substring(i,i+1),DIGIT_OR_DOT_PATTERN)) {
					++i;
				}
			} else if (matches2(ch,OPEN_PAREN_PATTERN)) {
				i = findClosingParen(string, i);
			}
		}
		return i;
	}
	
	/**Delete the closed expression before the position of <pos> in <string>
	 * 
	 * @param string the source string to be processed
	 * @param pos position to delete
	 * @return a string without the closed expression before the position of <pos>
	 */
	private static Intent deleteTokenBefore(String string, int pos) {
		Intent result;
		int i;
		int parens = 0;
		// A one-character text becomes empty.
		if (string.length() == 1) { // just get rid of first character
			result = buildResult("", 0, 0);
		} else if (pos == string.length()) {  // deleting last character
			// The cursor moves back with the deleted last character.
			result = buildResult(string.substring(0, string.length() - 1), pos-1, pos-1);
		} else if (pos > 1 && matches2(string.substring(pos-2,pos-1),LETTER_PATTERN)) {
			// character before starts a token -- don't delete it
			result = buildResult(string, pos, pos);
		} else {
			for (i = 0; i < string.length(); ++i) {
				if (matches2(string.substring(i,i+1),OPEN_PAREN_PATTERN)) {
					++parens;
				} else if (matches2(string.substring(i,i+1),CLOSE_PAREN_PATTERN)) {
					--parens;
				}
			}
			// The "(" is deleted only when the whole text has more "(" than ")", so a balanced
			// pair is never split.
			if (parens > 0) {  // already un-matched
				// delete the character at pos - 1
				string = string.substring(0, pos - 1) + string.substring(pos);
				--pos;
			}
			result = buildResult(string, pos, pos);
		}
		return (result);
	}
	
	/**Split <string> around the range between <start> and <end>
	 * @param string source string
	 * @param start start position
	 * @param end end position
	 * @return the splited string in a string array
	 */
	private static String[ ] splitAroundSelection(String string, int start, int end) {
		String parts[] = new String[PART_COUNT];
		// A reversed selection is treated as empty at start.
		int realEnd = (end < start ? start : end);
		parts[INDEX_LEFT] = string.substring(0, start);
		parts[INDEX_RIGHT] = string.substring(realEnd);
		return parts;
	}
	
	/**Delete the closed expression before the position "pos" of the input string
	 * 
	 * @param string the source string
	 * @param pos the position to delete the expression
	 * @return the string after the expression is deleted
	 */
	private static Intent deleteFunctionBefore(String string, int pos) {
		int parens = 1;
		int i = pos - 1;
		// Scans back to the "(" matching the ")" before pos; i ends at that "(".
		while (parens > 0 && i > 0) {
			String ch = string.substring(i-1, i);
			if (matches2(ch, OPEN_PAREN_PATTERN)) {
				--parens;
			} else if (matches2(ch,CLOSE_PAREN_PATTERN)) {
				++parens;
			}
			--i;
		}
		// A function name in front of the "(" is deleted along with the call.
		if (i > 0 && matches2(string.substring(i-1,i),LETTER_PATTERN)) {
			boolean done = false;
			while (!done && i > 0) {
				if (matches2(string.substring(i-1,i),LETTER_PATTERN)) {
					--i;
				} else {
					done = true;
				}
			}
		}
		// A sign minus in front of the call is deleted as well.
		if (isUnaryMinusAt(string, i)) {
			--i;
		}
		string = string.substring(0,i) + string.substring(pos);
		return buildResult(string, i, i);
	}
	
	/**Insert the symbol of "+" into <string> in place of the selection between <start> and <end>
	 * 
	 * @param string the source string to be processed
	 * @param start start of the selection
	 * @param end end of the selection
	 * @return string after the insertion in an Intent object
	 */
	private static Intent insertPlus(String string, int start, int end) {
		Intent result;
		String[] parts = splitAroundSelection(string, start, end);
		int coffset = 0;
		int leftSize = parts[INDEX_LEFT].length();
		int rightSize = parts[INDEX_RIGHT].length();
		boolean okay = false;
		boolean done = false;
		if (leftSize == 0) {  // empty
			okay = true;
		} else if (matches2(parts[INDEX_LEFT].substring(leftSize -1), DIGIT_CLOSE_VAR_DOT_PATTERN)
				|| matches2(parts[INDEX_LEFT].substring(leftSize -1), EXPONENT_PATTERN)) {  // operand to left is ok
			okay = true;
		} 
		if (!okay) {  // no action
			result = buildResult(string, start, end);
		} else {
			done = false;
			// "+" may be followed by an operand, ")" or "," or by a sign minus and an operand
			// start, e.g. "2|-3" becomes "2+-3".
			if ((rightSize == 0) 
				|| matches2(parts[INDEX_RIGHT].substring(0, 1), BINARY_OPERAND_PATTERN)
				|| rightSize > 1 
					&& matches2(parts[INDEX_RIGHT].substring(0, 1), MINUS_PATTERN)
				    && matches2(parts[INDEX_RIGHT].substring(1,2), DIGIT_OR_LETTER_PATTERN)) {
				done = true;
			}
			if (done) {
				string = parts[INDEX_LEFT] + "+" + parts[INDEX_RIGHT];
				coffset = leftSize + 1;
				start = coffset;
				end = coffset;
			}
			result = buildResult(string, start, end);
		}
		return result;
	}
	
	/**Insert the operation symbol of "/" into <string> in place of the selection between <start> and <end>
	 * 
	 * @param string the source string to be processed
	 * @param start start of the selection
	 * @param end end of the selection
	 * @return string after the insertion in an Intent object
	 */
	private static Intent insertDivide(String string, int start, int end) {
		Intent result;
		String[] parts = splitAroundSelection(string, start, end);
		int coffset = 0;
		int leftSize = parts[INDEX_LEFT].length();
		int rightSize = parts[INDEX_RIGHT].length();
		boolean okay = false;
		boolean done = false;
		if (leftSize == 0) {  // empty
			okay = true;
		} else if (matches2(parts[INDEX_LEFT].substring(leftSize -1), DIGIT_CLOSE_VAR_DOT_PATTERN)
			|| matches2(parts[INDEX_LEFT].substring(leftSize -1), EXPONENT_PATTERN)) {  // operand to left is ok
			okay = true;
		} 
		if (!okay) {  // no action
			result = buildResult(string, start, end);
		} else {
			done = false;
			if ((rightSize == 0) 
				|| matches2(parts[INDEX_RIGHT].substring(0, 1), BINARY_OPERAND_PATTERN)
				|| rightSize > 1 
					&& matches2(parts[INDEX_RIGHT].substring(0, 1), MINUS_PATTERN)
				    && matches2(parts[INDEX_RIGHT].substring(1,2), OPEN_OPERAND_PATTERN)) {
				done = true;
			}
			if (done) {
				string = parts[INDEX_LEFT] + "/" + parts[INDEX_RIGHT];
				coffset = leftSize + 1;
				start = coffset;
				end = coffset;
			}
			result = buildResult(string, start, end);
		}
		return result;
	}
	
	/**Return true if the character before <pos> in <string>
	 * is a unary minus sign
	 */
	private static boolean isUnaryMinusAt(String string, int pos) {
		boolean result = true;
		// A minus counts as a sign at the start of the text or after any character other than a
		// digit, dot, ")" or letter.
		if (pos < 1 || !matches2(string.substring(pos-1,pos),MINUS_PATTERN)) {
			result = false;
		} else if (pos == 1
				|| pos > 1 && matches2(string.substring(pos-2,pos-1),NOT_DIGIT_DOT_CLOSE_LETTER_PATTERN)) {
			// do nothing, result is true
		} else {
			result = false;
		}
		return result;
	}
	
	/**Insert the operation symbol "-" into <string> in place of the selection between <start> and <end>
	 * 
	 * @param string the source string to be processed
	 * @param start start of the selection
	 * @param end end of the selection
	 * @return the processed string after the insertion
	 */
	private static Intent insertMinus(String string, int start, int end) {
		Intent result;
		String[] parts = splitAroundSelection(string, start, end);
		int coffset = 0;
		int leftSize = parts[INDEX_LEFT].length();
		int rightSize = parts[INDEX_RIGHT].length();
		boolean okay = false;
		boolean done = false;
		if (leftSize == 0) {  // empty
			okay = true;
		} else if (matches2(parts[INDEX_LEFT].substring(leftSize -1), NUMERIC_ARG_PATTERN) 
				|| matches2(parts[INDEX_LEFT].substring(leftSize -1), EXPONENT_PATTERN)) {  // operand to left is ok
			okay = true;
		} else if (leftSize > 1
				&& matches2(parts[INDEX_LEFT].substring(leftSize -1), OPERATOR_PATTERN)) {
			// allow a unary minus after a binary operator
			okay = (matches2(parts[INDEX_LEFT].substring(leftSize  -2, leftSize -1), DIGIT_CLOSE_VAR_COMMA_DOT_PATTERN) 
					|| matches2(parts[INDEX_LEFT].substring(leftSize -1), EXPONENT_PATTERN));
		}
		if (!okay) {  // no action
			result = buildResult(string, start, end);
		} else {
			done = false;
			if ((rightSize == 0) 
				|| matches2(parts[INDEX_RIGHT].substring(0, 1), OPERAND_WITH_DOT_PATTERN)
				|| rightSize == 1 
					&& matches2(parts[INDEX_RIGHT].substring(0, 1), MINUS_PATTERN)
				|| rightSize > 1 
					&& matches2(parts[INDEX_RIGHT].substring(0, 1), MINUS_PATTERN)
				    && matches2(parts[INDEX_RIGHT].substring(1,2), DIGIT_DOT_LETTER_PATTERN)
				    && (leftSize == 0 || matches2(parts[INDEX_LEFT].substring(leftSize - 1), 
				    		NOT_MINUS_PATTERN))) {
				done = true;
			}
			if (done) {
				string = parts[INDEX_LEFT] + "-" + parts[INDEX_RIGHT];
				coffset = leftSize + 1;
				start = coffset;
				end = coffset;
			}
			result = buildResult(string, start, end);
		}
		return result;		
	}
	
	/**Return true if <string> contains a negative sign before the position
	 * specified in <pos>
	 * 
	 * <b>Use whenever a negative sign can be next to a number
	 */
	private static boolean isNegativeOperatorAt(String string, int pos) {
		boolean result;
		if (pos == 0
				|| pos > 0 && !matches2(string.substring(pos-1,pos), MINUS_PATTERN)) {
			result = false;  // not a sign
		} else if (pos == 1 
				|| pos > 1 && matches2(string.substring(pos-2,pos-1), OPEN_OPERATOR_PATTERN)) {
			result = true;  // start of expression or next to binary operator or open paren
		} else {
			result = false;
		}
		return result;
	}
	
	/**Insert a multiplication operation symbol (*) into <string> in place of the selection between <start> and <end>
	 * 
	 * @param string the source string to be processed
	 * @param start start of the selection
	 * @param end end of the selection
	 * @return the processed string after insertion in an Intent object
	 */
	private static Intent insertMultiply(String string, int start, int end) {
		Intent result;
		String[] parts = splitAroundSelection(string, start, end);
		int coffset = 0;
		int leftSize = parts[INDEX_LEFT].length();
		int rightSize = parts[INDEX_RIGHT].length();
		boolean okay = false;
		boolean done = false;
		if (leftSize == 0) {  // empty
			okay = true;
		} else if (matches2(parts[INDEX_LEFT].substring(leftSize -1), DIGIT_CLOSE_VAR_DOT_PATTERN)
				|| matches2(parts[INDEX_LEFT].substring(leftSize -1), EXPONENT_PATTERN)) {  
			// operand to left is ok
			okay = true;
		} else if (leftSize > 1 
				&& matches2(parts[INDEX_LEFT].substring(leftSize -1), STAR_PATTERN)
				&& matches2(parts[INDEX_LEFT].substring(leftSize -2,leftSize -1), NOT_STAR_PATTERN)) {
			// already have one "*". it is ok to complete "**" but not a third
			okay = true;
		}
		if (!okay) {  // no action
			result = buildResult(string, start, end);
		} else {
			done = false;
			if ((rightSize == 0) 
				|| matches2(parts[INDEX_RIGHT].substring(0, 1), OPERAND_WITH_DOT_PATTERN)
				|| rightSize == 1 
					&& matches2(parts[INDEX_RIGHT].substring(0, 1), STAR_PATTERN)
					&& leftSize >= 1
					&& matches2(parts[INDEX_LEFT].substring(leftSize-1), NOT_STAR_PATTERN)
				|| rightSize > 1 
					&& matches2(parts[INDEX_RIGHT].substring(0, 1), MINUS_PATTERN)
				    && matches2(parts[INDEX_RIGHT].substring(1,2), DIGIT_DOT_LETTER_PATTERN)
				|| rightSize > 1 
					&& matches2(parts[INDEX_RIGHT].substring(0, 1), STAR_PATTERN)
				    && matches2(parts[INDEX_RIGHT].substring(1,2), DIGIT_OR_LETTER_PATTERN)
				    && leftSize > 0
				    && matches2(parts[INDEX_LEFT].substring(leftSize  -1), NOT_STAR_PATTERN)
				|| rightSize > 2 
					&& matches2(parts[INDEX_RIGHT].substring(0, 1), STAR_PATTERN)
					&& matches2(parts[INDEX_RIGHT].substring(1,2), MINUS_PATTERN)
				    && matches2(parts[INDEX_RIGHT].substring(2,3), DIGIT_OR_LETTER_PATTERN)
				    && leftSize > 0
				    && matches2(parts[INDEX_LEFT].substring(leftSize-1), NOT_STAR_PATTERN)) {
				done = true;
			}
			if (done) {
				string = parts[INDEX_LEFT] + "*" + parts[INDEX_RIGHT];
				coffset = leftSize + 1;
				start = coffset;
				end = coffset;
			}
			result = buildResult(string, start, end);
		}
		return result;			
	}
	
	/**Return a two length array with the start and end of the selection,
	 * which begins in the character at <pos> of string 
	 * 
	 * <b>Select the next whole mathematical expression token
	 * and return the selected start and end</b>
	 * 
	 * @param string the source string to be processed
	 * @param pos a search start pos
	 * @return an array of length 2 with the start and end of the next token
	 * 
	 */
	private static int[] findSelectionFrom(String string, int pos) {
		int[] selection = {-1,-1};
		if (pos < 0) {
			throw new IndexOutOfBoundsException();
		}
		// pos and next bound the one-character window under examination; next also becomes the end
		// of a found token.
		int next = pos + 1;
		boolean done = false;
		while (!done && pos < string.length()) {
			String substring = string.substring(pos, next);
			int tokenStart;
			boolean negative;
			int followingPos;
			if (!matches2(substring,COMMA_PATTERN) && !matches2(substring,CLOSE_PAREN_PATTERN)) {
				// A minus at the start or after an operator or parenthesis is a sign; the token
				// after it is selected.
				if (matches2(substring,MINUS_PATTERN)
						&& (pos == 0 || pos > 0 && matches2(string.substring(pos-1,pos),OPEN_OR_CLOSE_OPERATOR_PATTERN))){
					// possible negative number, function or expression
					if (next < string.length()) {
						substring = string.substring(next,next+1);
						tokenStart = pos + 1;
						followingPos = next + 1;
					} else {  // no characters after "-"
						tokenStart = pos;
						followingPos = next;
					}
					negative = true;
				} else {
					tokenStart = pos;
					followingPos = next;
					negative = false;
				}
			} else {  // comma or close paren: stop just after it
				tokenStart = pos;
				done = true;
				pos = next;
				negative = false;
				followingPos = next;
			}
			int end;
			if (matches2(substring,OPEN_PAREN_PATTERN)) {
				end = findClosingParen(string, tokenStart);
				done = true;
				next = pos;
			} else if (matches2(substring,DIGIT_OR_DOT_PATTERN)) {
				// A number's selection also takes in a following "**" and the digits after it.
				end = findEndOfNumber(string, tokenStart, string.length());
				done = true;
				next = pos;
			} else if (matches2(substring,LETTER_PATTERN)) {
				end = findEndOfFunctionName(string, tokenStart, string.length());
				done = true;
				next = pos;
			} else if (!negative && matches2(substring,OPERATOR_PATTERN)) {
				// place the cursor after the operator, including a second "*" of "**"
				if (next < string.length() 
						&& matches2(substring,STAR_PATTERN)
						&& matches2(string.substring(followingPos, followingPos+1), STAR_PATTERN)) {
					// A "**" is stepped over as a whole so the cursor does not land between the
					// two stars.
					++next;
				}
				done = true;
				end = next;
			} else {
				end = next;
				next = pos;
			}
			if (negative) {
				done = true;
			}
			if (!done) {  // move to the next character
				++next;
				++end;
				pos = next;
			} else {
				pos = next;
			}
			next = end;
		}
		if (done) {
			selection[0] = pos;  // first character of token
			selection[1] = next;  // end of token
		} else {  // nothing found, place the cursor at the end
			// When no token is found, the cursor goes to the end of the text.
			selection[0] = string.length();
			selection[1] = string.length();
		}
		return selection;
	}
	
	/**Return the position after the closing parenthesis that matches
	 * the open parenthesis at <pos> of <string>
	 * 
	 * @param string string to be processed
	 * @param pos position of the open parenthesis
	 */
	private static int findClosingParen(String string, int pos) {
		int parens = 1;
		int i = pos + 1;
		// If no matching ")" exists, the result is the length of the string.
		while (parens > 0 && i < string.length()) {
			if (matches2(string.substring(i,i+1), OPEN_PAREN_PATTERN)) {
				++parens;
			} else if (matches2(string.substring(i,i+1), CLOSE_PAREN_PATTERN)) {
				--parens;
			}
			++i;
		}
		return i;
	}
	
	/**Insert the power operator into <string> in place of the selection between <start> and <end>
	 * 
	 * @param string the source string to be processed
	 * @param start start of the selection
	 * @param end end of the selection
	 * @return string after the insertion in an Intent object
	 */
	private static Intent insertPower(String string, int start, int end) {
		Intent result;
		String[] parts = splitAroundSelection(string, start, end);
		int coffset = 0;
		int leftSize = parts[INDEX_LEFT].length();
		int rightSize = parts[INDEX_RIGHT].length();
		boolean okay = false;
		boolean done = false;
		// A power needs an operand on its left; at the start of the text it is refused.
		if (leftSize > 0
				&& (matches2(parts[INDEX_LEFT].substring(leftSize -1), DIGIT_CLOSE_VAR_DOT_PATTERN)
				|| matches2(parts[INDEX_LEFT].substring(leftSize -1), EXPONENT_PATTERN))) {  // operand to left is ok
			okay = true;
		}
		if (!okay) {  // no action
			result = buildResult(string, start, end);
		} else {
			if ((rightSize == 0)
				|| matches2(parts[INDEX_RIGHT].substring(0, 1), OPERAND_WITH_DOT_PATTERN)
				|| rightSize > 1
					&& matches2(parts[INDEX_RIGHT].substring(0, 1), MINUS_PATTERN)
					&& matches2(parts[INDEX_RIGHT].substring(1,2), DIGIT_DOT_LETTER_PATTERN)) {
				done = true;
			}
			if (done) {
				string = parts[INDEX_LEFT] + POW_OPERATOR + parts[INDEX_RIGHT];
				// The cursor moves past both characters of "**".
				coffset = leftSize + 2;
				start = coffset;
				end = coffset;
			}
			result = buildResult(string, start, end);
		}
		return result;
	}
	
	/**Find the position of the open parenthesis matching the parenthesis at <pos> in <string>
	 * 
	 * @param string the source string to be processed
	 * @param pos position the search should start
	 * @return the position of target open parenthesis
	 */
	private static int findMatchingOpenParen(String string, int pos) {
		int parens = 1;
		while (pos > 0 && parens > 0) {
			if (matches2(string.substring(pos-1,pos), CLOSE_PAREN_PATTERN)) {
				++parens;
			} else if (matches2(string.substring(pos-1,pos), OPEN_PAREN_PATTERN)) {
				--parens;
			}
			--pos;
		}
		return pos;
	}
	
	/**Insert a decimal point into <string> in place of the selection between <start> and <end>
	 * 
	 * @param string the source string to be processed
	 * @param start start of the selection
	 * @param end end of the selection
	 * @return string after the insertion in an Intent object
	 */
	private static Intent insertDecimalPoint(String string, int start, int end) {
		Intent result;
		String[] parts = splitAroundSelection(string, start, end);
		int leftSize = parts[INDEX_LEFT].length();
		int rightSize = parts[INDEX_RIGHT].length();
		boolean leadingZero;
		boolean okay;
		// A point with no digit before it is written as "0.", e.g. "(" becomes "(0.".
		if (leftSize == 0) {  // start of expression, insert "0."
			leadingZero = true;
			okay = true;
		} else if (matches2(parts[INDEX_LEFT].substring(leftSize -1), DIGIT_PATTERN)) {
			// no second point in the number and none in its exponent
			int i = leftSize - 1;
			okay = false;
			// Scans back through the digits; a dot or "E" in the same number blocks a second
			// point.
			while (i >= 0 && !okay
					&& matches2(parts[INDEX_LEFT].substring(i, i+1), NOT_DOT_PATTERN)
					&& !matches2(parts[INDEX_LEFT].substring(i, i+1), EXPONENT_PATTERN)) {
				if (matches2(parts[INDEX_LEFT].substring(i, i+1), NOT_DIGIT_PATTERN)) {
					okay = true;
				} else if (i == 0) {
					okay = true;
				} else {
					--i;
				}
			}
			leadingZero = false;
		} else if (matches2(parts[INDEX_LEFT].substring(leftSize -1), OPEN_OPERATOR_PATTERN)) {
			leadingZero = true;
			okay = true;
		} else {
			leadingZero = false;
			okay = false;
		}
		if (!okay) {  // no action
			result = buildResult(string, start, end);
		} else {
			boolean insert = true;
			if (rightSize != 0) {
				// A point is refused if the digits to the right already contain one.
				if (matches2(parts[INDEX_RIGHT].substring(0, 1), DIGIT_PATTERN)) {
					// the digits to the right must not already have a point
					boolean done = false;
					int i = 1;
					insert = true;
					while (!done) {
						if (i == rightSize) {
							done = true;
						} else if (!matches2(parts[INDEX_RIGHT].substring(i, i+1), NOT_DOT_PATTERN)) {
							done = true;
							insert = false;
						} else if (matches2(parts[INDEX_RIGHT].substring(i, i+1), NOT_DIGIT_PATTERN)) {
							done = true;
						} else {
							++i;
						}
					}
				} else if (matches2(parts[INDEX_RIGHT].substring(0, 1), LETTER_PATTERN)
						|| matches2(parts[INDEX_RIGHT].substring(0, 1), OPEN_PAREN_PATTERN)
						|| !matches2(parts[INDEX_RIGHT].substring(0, 1), NOT_DOT_PATTERN)) {
					insert = false;
				}
			}
			int newStart;
			if (insert) {
				String point;
				if (leadingZero) {
					point = "0.";
					end = leftSize + 1;
					// With a leading zero the selection covers the "0" placeholder: start is
					// leftSize and end is leftSize+1.
					newStart = leftSize;
				} else {
					point = ".";
					end = leftSize + 1;
					newStart = end;
				}
				string = parts[INDEX_LEFT] + point + parts[INDEX_RIGHT];
			} else {
				newStart = start;
			}
			result = buildResult(string, newStart, end);
		}
		return result;
	}
	
	/**Move <pos> back over a preceding name and a negative sign before it
	 * 
	 * @param string the source string to be processed
	 * @param pos start position
	 * @return the position of the first character of the name or its sign
	 */
	private static int skipLettersBack(String string, int pos) {
		while (pos > 0 && matches2(string.substring(pos-1,pos), LETTER_PATTERN)) {
			--pos;
		}
		// A minus directly before the name is included only when it is a sign (start of text, or
		// after an operator, "(" or ","), not a binary minus.
		return pos > 0 && isNegativeOperatorAt(string, pos) ? pos - 1 : pos;
	}
	
	/**Insert the exponent symbol "E" into <string> in place of the selection between <start> and <end>
	 * 
	 * @param string the source mathematical expression
	 * @param start start of the selection
	 * @param end end of the selection
	 * @return the string after the operation is finished
	 */
	private static Intent insertExponent(String string, int start, int end) {
		String[] parts = splitAroundSelection(string, start, end);
		int leftSize = parts[INDEX_LEFT].length();
		int rightSize = parts[INDEX_RIGHT].length();
		int i;
		boolean okay;
		boolean insert = true;
		if (leftSize > 0 
			&& matches2(parts[INDEX_LEFT].substring(leftSize -1),DIGIT_OR_DOT_PATTERN )
			&& !matches2(parts[INDEX_LEFT].substring(leftSize -1), EXPONENT_PATTERN)) {
			boolean done = false;
			i = leftSize - 1;
			okay = true;
			// Scans back through the number; a number that already has an "E" cannot take another.
			while (!done && i > 0) {
				if (matches2(parts[INDEX_LEFT].substring(i-1,i), EXPONENT_PATTERN)) {  // number already has an exponent
					done = true;
					okay = false;
				} else if (!matches2(parts[INDEX_LEFT].substring(i-1,i), DIGIT_OR_DOT_PATTERN )) {
					done = true;
				} else {
					--i; // good
				}
			}
		} else {
			okay = false;
		}
		if (okay) {
			if (rightSize != 0) {
				// An "E" may not go before a letter or "(", nor join digits to the right that
				// already have an "E".
				if (matches2(parts[INDEX_RIGHT].substring(0,1),NOT_OPEN_VARIABLE_PATTERN)) {  // not before letters or open parens
					boolean done = false;
					i = 1;
					insert = true;
					while (!done && i < rightSize) {
						if (matches2(parts[INDEX_RIGHT].substring(i,i+1),EXPONENT_PATTERN)) {
							done = true;
							insert = false;
						} else if (!matches2(parts[INDEX_RIGHT].substring(i,i+1),DIGIT_OR_DOT_PATTERN)) {
							done = true;
						} else {
							++i;
						}
					}
				} else {
					insert = false;
				}
			}
		} else {
			insert = false;
		}
		if (insert) {
			string = parts[INDEX_LEFT] + "E" + parts[INDEX_RIGHT];
			end = leftSize + 1;
			start = end;
		}
		return buildResult(string, start, end);
	}
	
	/**Insert an open parenthesis into the string in place of the selection between <start> and <end>
	 * 
	 * @param string source string
	 * @param start start of the selection
	 * @param end end of the selection
	 * @return expression after insertion as a string in an Intent object
	 */
	private static Intent insertOpenParen(String string , int start, int end) {
		String[] parts = splitAroundSelection(string, start, end);
		int leftSize = parts[INDEX_LEFT].length();
		int rightSize = parts[INDEX_RIGHT].length();
		boolean okay = false;
		// "(" may not follow a digit, dot, ")" or letter, nor go before an operand, which would
		// form an implied product.
		if ((leftSize == 0 
				|| matches2(parts[INDEX_LEFT].substring(leftSize -1,leftSize),NOT_DIGIT_DOT_CLOSE_LETTER_PATTERN))
			&& (rightSize == 0
				|| rightSize > 1 
					&& matches2(parts[INDEX_RIGHT].substring(0,1),MINUS_PATTERN)
					&& matches2(parts[INDEX_RIGHT].substring(1,2),DIGIT_OR_LETTER_PATTERN)
				|| matches2(parts[INDEX_RIGHT].substring(0,1), NOT_DIGIT_DOT_OPEN_LETTER_PATTERN))) {
			okay = true;
		}
		if (okay) {
			string = parts[INDEX_LEFT] + PAREN_TEMPLATE + parts[INDEX_RIGHT];
			start = start + 1;
			// The "0" inside the new "(0)" is selected so the next key replaces it.
			end = start + 1;  // select the placeholder
		}
		return buildResult(string, start, end);
	}
	
	/**Return the string after negation with a selection starts from the character
	 * at <start> 
	 * with its end at the character before <end>
	 * 
	 * @param string source string
	 * @param start start of the selection
	 * @param end end of the selection
	 * @return string after the negation in an Intent object
	 */
	private static Intent negate(String string, int start, int end) {
		// Splits into left, selection and right; when start equals end the selection is empty and
		// the last token of the left part is negated instead.
		String[] result = { string.substring(0,start), string.substring(start, end), string.substring(end) };
		String left = result[0];
		String selection = result[1];
		String right = result[2];
		int coffset = left.length();
		if (!TextUtils.isEmpty(selection)) {
			Matcher numberMatcher = NUMBER_PATTERN.matcher(selection);
			Matcher variableMatcher = VARIABLE_PATTERN.matcher(selection);
			Matcher parenthesizedMatcher = PARENTHESIZED_PATTERN.matcher(selection);
			Matcher functionMatcher = FUNCTION_CALL_PATTERN.matcher(selection);
			if(numberMatcher.matches()) {
				// Only reached when NUMBER_PATTERN matched the whole selection, so
				// Double.parseDouble accepts it; the result is re-rendered by String.valueOf, e.g.
				// "12" becomes "-12.0".
				double number = Double.parseDouble(selection);
				number *= -1;
				selection = String.valueOf(number);
				// The cursor lands after the negated text: with left "3+" and selection "5", the
				// new text is "-5.0" and the cursor ends at 2+4=6.
				coffset += selection.length();
				string = left + selection + right;
				start = coffset;
				end = coffset;
			} else if (variableMatcher.matches()
					|| parenthesizedMatcher.matches() || functionMatcher.matches()){
				coffset = left.length();
				// A leading minus is removed instead of doubled, so negating twice restores the
				// selection as it was.
				if(matches2(selection.substring(0,1), MINUS_PATTERN) ){
					selection = selection.substring(1);
				} else {
					selection = "-" + selection;
				}
				coffset += selection.length();
				string = left + selection + right;
				start = coffset;
				end = coffset;
			}	
		} else if (!TextUtils.isEmpty(left)) {
			// negate the last token in the string
			coffset = left.length();
			if (matches2(left.substring(coffset-1),LETTER_PATTERN)) {
				if (isUnaryMinusAt(left, coffset - 1)) {
					// Removes the unary minus in front of the trailing name, which sits at
					// coffset-2 because the name's last letter is at coffset-1.
					left = left.substring(0, coffset - 2) + left.substring(coffset-1);
				} else {
					// Puts a minus in front of the last letter only; names longer than one letter
					// get the sign inside the name.
					left = left.substring(0, coffset - 1) + "-" + left.substring(coffset - 1);
				}
			} else if (matches2(left.substring(coffset - 1), CLOSE_PAREN_PATTERN)) {
				// For a trailing ")" the sign goes in front of the matching "(" or in front of the
				// function name before it, e.g. "2*sin(x)" becomes "2*-sin(x)".
				int openPos = findMatchingOpenParenForClose(left);
				String previousString = left.substring(0, openPos);
				int newPos = findStartOfTrailingName(previousString);
				// findStartOfTrailingName returns -1 when no letter ends the text before the
				// parenthesis, so the sign goes at the open parenthesis itself.
				if (newPos <= -1) {  // no name before the parenthesis
					newPos = openPos;
				}
				if (isUnaryMinusAt(left, newPos)) {
					left = left.substring(0, newPos - 1) + left.substring(newPos);
				} else {
					left = left.substring(0, newPos) + "-" + left.substring(newPos);
				}
			} else if (matches2(left.substring(coffset - 1), DIGIT_OR_DOT_PATTERN)) {
				int numberStart = coffset - 1;
				int numberEnd;
				// DIGIT_OR_DOT_PATTERN also matches "E", so a number ending in "E" is negated
				// without that trailing "E".
				if (!matches2(left.substring(coffset - 1), EXPONENT_PATTERN)) {
					numberEnd = left.length();
				} else {
					numberEnd = left.length() - 1;
				}
				boolean done = false;
				// Walks back from the last character to the first character of the number,
				// stopping at its sign or at any other character.
				while (!done) {
					// look at character before start position
					int previous = numberStart - 1;
					if (previous < 0) {  // numeric expression at start of string
						done = true;
					} else if (previous > 0 && matches2(left.substring(previous,previous+1), MINUS_PATTERN)
							&& matches2(left.substring(previous-1,previous), EXPONENT_PATTERN)) {
						// the sign of a negative exponent: negate only the part before the exponent
						numberEnd = --previous;
					} else if (matches2(left.substring(previous,previous+1), MINUS_PATTERN)) {
						// A minus at the start of the text is always taken as the sign of the
						// number, so it is parsed along with it.
						if (previous - 1 < 0) {  // sign at start of string, negate it with the number
							numberStart = 0;
						} else if (!matches2(left.substring(previous-1,previous), DIGIT_OR_DOT_PATTERN)
								&& !matches2(left.substring(previous-1,previous), CLOSE_PAREN_PATTERN)) {  // unary minus, negate it with the number
							numberStart = previous;
						}
						done = true;
					} else if (!matches2(left.substring(previous,previous+1), DIGIT_OR_DOT_PATTERN)) {
						done = true;
					} else if (matches2(left.substring(previous,previous + 1), EXPONENT_PATTERN)) {
						// negate only the part before the exponent
						numberEnd = previous;
					}
					if (done) {
						// Resetting previous keeps numberStart unchanged when the loop stops, so
						// the next line does not move it past the number.
						previous = numberStart;
					}
					numberStart = previous;
				}
				// Negating by parsing turns the text into Java double formatting, e.g. "5" becomes
				// "-5.0" and "-5" becomes "5.0".
				double number = Double.parseDouble(left.substring(numberStart,numberEnd)) * -1;
				left = left.substring(0, numberStart) + String.valueOf(number) + left.substring(numberEnd);
			}
			coffset = left.length();
			string = left + selection + right;
			start = coffset;
			end = coffset;
		}
		return buildResult(string, start, end);
	}
	
	/**Return the position after the name starting at <pos>, including
	 * its parenthesized arguments, or -1 for invalid input
	 * 
	 * @param string the source string to be processed
	 * @param pos position the search should start
	 * @param maxLength position the search must not pass
	 * @return the position after the name
	 */
	private static int findEndOfFunctionName(String string, int pos, int maxLength) {
		// Returns -1 for a negative pos, empty text or a maxLength before pos.
		if (pos >= 0 && !TextUtils.isEmpty(string) && maxLength >= pos) {
			// skip to the end of name
			while (pos < maxLength && matches2(string.substring(pos,pos+1),LETTER_PATTERN)) {
				++pos;
			}
			if (pos < maxLength && matches2(string.substring(pos,pos+1),OPEN_PAREN_PATTERN)) {
				// The search for the matching ")" only sees text before maxLength.
				pos = findClosingParen(string.substring(0,maxLength),pos);
			}
		} else {
			pos = -1;
		}
		return pos;
	}
	
	/**Return the position after the number starting at <pos>, including
	 * a following power operator, or -1 for invalid input
	 * 
	 * @param string the source string to be processed
	 * @param pos position the search should start
	 * @param maxLength position the search must not pass
	 * @return the position the number ends at 
	 */
	private static int findEndOfNumber(String string, int pos, int maxLength) {
		if (pos >= 0 && !TextUtils.isEmpty(string) && maxLength >= pos) {
			// skip to the end of digit
			while (pos < maxLength && matches2(string.substring(pos, pos+1),DIGIT_OR_DOT_PATTERN)) {
				++pos;
				// A "**" directly after a digit is skipped, so "2**3" is read as one number token.
				if (pos < maxLength - 1
						&& matches2(string.substring(pos,pos+1),STAR_PATTERN)
						&& matches2(string.substring(pos+1,pos+2),STAR_PATTERN)) {
					pos += 2;
				}
			}
		} else {
			pos = -1;
		}
		return pos;
	}
	
	/**
	 * Every edit returns the same three extras: the text under EXPRESSION_KEY and the new cursor
	 * bounds.
	 */
	private static Intent buildResult(String buildString, int start, int end){
		Intent intent = new Intent();
		intent.putExtra(EXPRESSION_KEY,buildString);
		intent.putExtra(SELECT_START_KEY,start);
		intent.putExtra(SELECT_END_KEY,end);
		return intent;
	}
}
