/*
 * Runs short programmes through ExpressionParser.parse against a fresh ExprEvaluator of 2000
 * samples. It then reads the mean or samples of assigned variables, or catches what print, hist,
 * beep and debug write to System.out. It covers literals, operator binding, degree-based
 * trigonometry, percentile lookup, variable reuse and rejection of bad input before any statement
 * runs.
 */
package nz.ac.talretix.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

import nz.ac.talretix.distribution.Distribution;

public class ExpressionParserTest {

	/**
	 * Each call gets its own evaluator, so variables never carry over between checks; the argument
	 * is the sample count, which is why results hold 2000 samples.
	 */
	private static ExprEvaluator run(String programme) {
		return ExpressionParser.parse(programme, new ExprEvaluator(2000));
	}

	/**
	 * The expression is wrapped as the programme "r = expr;". A constant result has every sample
	 * equal, so its mean is exact and a 1e-9 tolerance is enough.
	 */
	private static double mean(String expression) {
		return run("r = " + expression + ";").getVariable("r").getMean();
	}

	/**
	 * System.out is swapped for an in-memory stream and put back in the finally block, so a parse
	 * that throws cannot leave later output captured.
	 */
	private static String printed(String programme) {
		PrintStream out = System.out;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		System.setOut(new PrintStream(text, true));
		try {
			run(programme);
		} finally {
			System.setOut(out);
		}
		return text.toString();
	}

	@Test
	public void arithmeticOverDistributionsGivesSampledResults() {
		assertEquals(2007, mean("1.5 + .5 + 5. + 2E3"), 1e-9);
		assertEquals(7, mean("-(2 - 3) * +7"), 1e-9);
		// sqrt abs -4 is 2 and U(0, 2) averages 1, so a mean of about 10 means LN(1, 1) averages
		// about 1 here; 0.3 allows for sampling noise.
		Distribution result = run("r = N(10, 2) + U(0, 2) * 1 + LN(1, 1) - sqrt abs -4;").getVariable("r");
		assertEquals(2000, result.getSampleCount());
		assertEquals(10, result.getMean(), 0.3);
	}

	@Test
	public void operatorsBindAsTheGrammarsPrecedencePredicatesSay() {
		// '*' binds tighter than '**', and '+' tighter than '-'
		assertEquals(36, mean("2*3**2"), 1e-9);
		// 8-2+1 gives 5 only as 8-(2+1); plain left-to-right order would give 7.
		assertEquals(5, mean("8-2+1"), 1e-9);
		// Subtraction chains still group to the left: (10-2)-3 is 5, while 10-(2-3) would be 11.
		assertEquals(5, mean("10-2-3"), 1e-9);
		assertEquals(-6, mean("-2*3"), 1e-9);
	}

	@Test
	public void operandsOfSubtractDivideAndPowerKeepTheirOrder() {
		assertEquals(6, mean("10 - 4"), 1e-9);
		assertEquals(4, mean("8 / 2"), 1e-9);
		assertEquals(8, mean("2 ** 3"), 1e-9);
	}

	@Test
	public void trigonometricFunctionsWorkInDegrees() {
		// In radians sin 30 would be about -0.99, so each expected value here holds only if angles
		// are in degrees.
		assertEquals(0.5, mean("sin 30"), 1e-9);
		assertEquals(0.5, mean("cos 60"), 1e-9);
		assertEquals(1, mean("tan 45"), 1e-9);
		assertEquals(30, mean("asin 0.5"), 1e-9);
		assertEquals(60, mean("acos 0.5"), 1e-9);
		assertEquals(45, mean("atan 1"), 1e-9);
	}

	@Test
	public void assignedVariablesAreReadBack() {
		// y is built from x's own samples element by element, so every y/2 must appear among x's
		// samples. The clone is sorted because binarySearch needs sorted input, and sorting it
		// leaves the array that getSamples returned untouched.
		ExprEvaluator eval = run("x = N(10,2); y = x*2;");
		double[] x = eval.getVariable("x").getSamples().clone();
		Arrays.sort(x);
		for (double y : eval.getVariable("y").getSamples()) {
			assertTrue(Arrays.binarySearch(x, y / 2) >= 0);
		}
	}

	@Test
	public void printShowsTheDistributionOrTheText() {
		String out = printed("print N(10, 2); print \"hello\";");
		assertEquals("N(10.0,2.0)" + System.lineSeparator() + "hello" + System.lineSeparator(), out);
	}

	@Test
	public void histPrintsTheTextHistogram() {
		// U(0,10) in 5 bins gives one line per bin, starting with its centre: 1.0 for the first
		// and 9.0 for the last.
		String[] lines = printed("return hist(U(0, 10), 5);").split(System.lineSeparator());
		assertEquals(5, lines.length);
		assertTrue(lines[0].startsWith("|1.0\t: *"));
		assertTrue(lines[4].startsWith("|9.0\t: *"));
	}

	@Test
	public void applyingADistributionGivesItsPercentile() {
		// <dist, p> gives the p-th percentile; the 25th percentile of U(0, 100) is about 25, and 5
		// allows for sampling noise.
		assertEquals(25, mean("<U(0, 100), 0.25>"), 5);
	}

	@Test
	public void beepPrintsAndDebugTracesTheRules() {
		assertEquals("beep" + System.lineSeparator(), printed("beep;"));
		// debug turns on rule tracing for the statements after it, so the assignment logs its rule
		// entries and exits with their values.
		String trace = printed("debug; x = 1;");
		assertTrue(trace.contains("enter rule assignment"));
		assertTrue(trace.contains("exit rule (literal) :[1.0]"));
	}

	@Test
	public void badInputStopsTheParseBeforeAnythingIsEvaluated() {
		// Each programme has a valid first statement and an error later. The evaluator's variables
		// stay empty, so parsing fails on the whole text before even x = 1 is evaluated.
		ExprEvaluator eval = new ExprEvaluator(10);
		assertThrows(IllegalArgumentException.class, () -> ExpressionParser.parse("x = 1; y = N(1,", eval));
		assertThrows(IllegalArgumentException.class, () -> ExpressionParser.parse("x = 1; y = 2 $ 3;", eval));
		assertThrows(IllegalArgumentException.class, () -> ExpressionParser.parse("x = 1 2;", eval));
		assertTrue(eval.variables.isEmpty());
	}
}
