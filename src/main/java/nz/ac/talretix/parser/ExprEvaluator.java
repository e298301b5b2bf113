/*
 * Evaluates a parse tree over distributions with a shared stack. Each exit callback pops the
 * results its children left, builds a new Distribution and pushes it, so by the time a node exits
 * its operands sit on the stack in source order. Arithmetic and function nodes produce sample
 * distributions of size draws, while the Gaussian, uniform, log-normal and Apply nodes collapse
 * their arguments to means. Assignments fill variables and references push them back. Print, Hist
 * and Beep write to standard output, and Debug switches on tracing.
 */
package nz.ac.talretix.parser;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import nz.ac.talretix.histogram.BinnedData;
import nz.ac.talretix.distribution.Distribution;
import nz.ac.talretix.distribution.GaussianDistribution;
import nz.ac.talretix.distribution.LogNormalDistribution;
import nz.ac.talretix.distribution.SampleDistribution;
import nz.ac.talretix.distribution.UniformDistribution;
import nz.ac.talretix.function.Divide;
import nz.ac.talretix.function.Log;
import nz.ac.talretix.function.BinaryFunction;
import nz.ac.talretix.function.Multiply;
import nz.ac.talretix.function.Cosine;
import nz.ac.talretix.function.ArcTangent;
import nz.ac.talretix.function.Abs;
import nz.ac.talretix.function.Tangent;
import nz.ac.talretix.function.ArcSine;
import nz.ac.talretix.function.Subtract;
import nz.ac.talretix.function.Add;
import nz.ac.talretix.function.Sqrt;
import nz.ac.talretix.function.Power;
import nz.ac.talretix.function.ArcCosine;
import nz.ac.talretix.function.Sine;
import nz.ac.talretix.function.UnaryFunction;

public class ExprEvaluator extends VisitorAdapter  {
	/**
	 * Passed unchanged as the third constructor argument of the uniform, Gaussian and log-normal
	 * distributions built below.
	 */
	private static double ONE_SIGMA = 0.682689492137;
	/**
	 * Operand stack shared by all callbacks; an exit that pops more entries than are present
	 * throws EmptyStackException from java.util.Stack.
	 */
	public Stack<Distribution> stack = new Stack<>();
	/**
	 * Named results from assignments; each reference pushes the stored object itself.
	 */
	public Map<String, Distribution> variables = new HashMap<>();
	public Boolean trace = false;
	/**
	 * Sample count for every distribution this evaluator builds; setSize affects only those built
	 * after the call.
	 */
	private int size;
	
	public ExprEvaluator(int size) {
		this.size = size;
	}
	
	// builds a new distribution from 'size' samples of the function applied to both inputs
	private Distribution applyBinary(Distribution a, Distribution b, BinaryFunction function) {
		double[] data = new double[size];
		// Each pair uses a fresh draw from both inputs, so the two are sampled independently even
		// when a and b are the same object, as in a variable multiplied by itself.
		for(int i = 0; i < size; ++i){
			data[i] = function.Apply(a.sample(), b.sample());
		}
		return new SampleDistribution(data);
	}

	private Distribution applyUnary(Distribution a, UnaryFunction function) {
		double[] data = new double[size];
		for(int i = 0; i < size; ++i){
			data[i] = function.Apply(a.sample());
		}
		return new SampleDistribution(data);
	}
	
	/**
	 * Pops the top distribution and reduces it to a single number, its mean.
	 */
	private double popValue() {
		// Used wherever distribution parameters are read, so a random argument contributes only
		// its mean and none of its spread.
		Distribution top = stack.pop();
		return top.getMean();
	}
	
	private void log(String message) {
		if(trace) System.out.println(message);
	}
	
	public int getSize() {
		return size;
	}
	
	public Distribution getVariable(String name) {
		return variables.get(name);
	}
	
	public void setSize(int size) {
		this.size = size;
	}
	
	@Override
	public void visitEnter(c.a.a.a.t context) {
		// The value of context.b() indexes ProgrammeParser.ruleNames; output appears only while
		// trace is set.
		log("enter rule "+ProgrammeParser.ruleNames[context.b()]);
	}

	@Override
	public void visitExit(c.a.a.a.t context) {
		log("exit rule ("+ProgrammeParser.ruleNames[context.b()]+") :"+stack);
	}
		
	@Override
	public void exit(VariableRefNode context) {
		String name = context.getText();
		// An undefined name yields null from the map; it stops the evaluation instead of being pushed.
		Distribution dist  = variables.get(name);
		if (dist == null) { throw new RuntimeException("Undefined variable " + name); }
		stack.push(dist);
	}
	
	@Override
	public void exit(LogNode context) {
		Distribution dist = stack.pop();
		dist = applyUnary(dist, new Log());
		stack.push(dist);
	}
	
	@Override
	public void exit(LogNormalNode context){
		// The second argument was pushed last, so it comes off first; mean is therefore the first
		// argument.
		double variance = popValue();
		double mean = popValue();
		if(trace) System.out.println("LN("+mean+","+variance+")");
		// Both parameters are plain numbers by now, so the new distribution does not vary with the
		// spread of its arguments.
		stack.push(new LogNormalDistribution(mean, variance, ONE_SIGMA, size));
	}
	
	@Override
	public void exit(MultiplicationNode context) {
		Distribution right = stack.pop();
		Distribution left = stack.pop();
		Distribution dist = applyBinary(right, left, new Multiply());
		stack.push(dist);
	}
	
	@Override
	public void exit(NegateNode context) {
		Distribution operand = stack.pop();
		// Negation is a sampled product with a constant -1, so the result is a new sample
		// distribution of size values rather than a sign flip of the original object.
		ConstantDistribution minusOne = new ConstantDistribution(-1);
		Distribution dist = applyBinary(operand, minusOne, new Multiply());
		stack.push(dist);
	}
	
	@Override
	public void exit(NumberNode context){
		// Double.parseDouble throws NumberFormatException if the node text is not a valid number.
		double value = Double.parseDouble(context.getText());
		stack.push(new ConstantDistribution(value));
	}
	
	@Override
	public void exit(ApplyNode context){
		Distribution arg = stack.pop();
		Distribution fun = stack.pop();
		// The argument was pushed after the function and so comes off first. It is collapsed to
		// its mean and used as the point at which fun's getPercentile is read, and the result is
		// pushed as a constant, not a sampled distribution.
		double result = fun.getPercentile(arg.getMean());
		stack.push(new ConstantDistribution(result));
	}
	
	/**
	 * Unary plus changes nothing: the operand pushed by the child stays on the stack as the
	 * result.
	 */
	@Override
	public void exit(UnaryPlusNode context){
	}
	
	@Override
	public void exit(ExponentiationNode context){
		Distribution right = stack.pop();
		Distribution left = stack.pop();
		
		// Calls the operation as left to the power of right, matching the source order.
		Distribution d = applyBinary(left, right, new Power());
		stack.push(d);
	}
	
	@Override
	public void exit(PrintNode context){
		Distribution dist = stack.pop();
		System.out.println(dist.toString());
	}
	
	@Override
	public void exit(RecallIdentifierNode context){
		String name = context.getText();
		stack.push(variables.get(name));	
	}
	
	@Override
	public void exit(SineNode context){
		Distribution dist = stack.pop();
		dist = applyUnary(dist, new Sine());
		stack.push(dist);
	}
	
	@Override
	public void exit(SqrtNode context){
		Distribution dist = stack.pop();
		dist = applyUnary(dist, new Sqrt());
		stack.push(dist);
	}
	
	@Override
	public void exit(StringNode context){
		String text = context.getText();
		// Drops the first and last characters of the token; a text of fewer than two characters
		// makes substring throw StringIndexOutOfBoundsException.
		text = text.substring(1, text.length()-1);
		stack.push(new TextDistribution(text));
	}
	
	@Override
	public void exit(SubtractionNode context){
		// Subtract takes the right operand first and gives left minus right.
		Distribution right = stack.pop();
		Distribution left = stack.pop();
		
		Distribution d = applyBinary(right, left, new Subtract());
		stack.push(d);
	}

	
	@Override
	public void exit(TangentNode context){
		Distribution dist = stack.pop();
		dist = applyUnary(dist, new Tangent());
		stack.push(dist);
	}
	
	@Override
	public void exit(UniformNode context){
		// The upper bound was pushed last and is popped first, so lower is the first argument in
		// source order.
		double upper = popValue();
		double lower = popValue();
		if(trace) System.out.println("U("+lower+","+upper+")");
		stack.push(new UniformDistribution(lower, upper, ONE_SIGMA, size));
	}
	
	@Override
	public void exit(AbsNode context){
		Distribution it = stack.pop();
		it = applyUnary(it, new Abs());
		stack.push(it);
	}
	
	@Override
	public void exit(ArcCosineNode context){
		Distribution it = stack.pop();
		it = applyUnary(it, new ArcCosine());
		stack.push(it);
	}
	
	@Override
	public void exit(AdditionNode context){
		Distribution right = stack.pop();
		Distribution left = stack.pop();
		
		Distribution d = applyBinary(right, left, new Add());
		stack.push(d);
	}
	
	@Override
	public void exit(ArcSineNode context){
		Distribution it = stack.pop();
		it = applyUnary(it, new ArcSine());
		stack.push(it);
	}
	
	@Override
	public void exit(AssignmentNode context){
		// Only the right-hand side's result is popped, and the identifier pushes nothing, so after
		// an assignment the stack is back to what it was before its right-hand side ran.
		String name = context.identifier().getText();
		variables.put(name, stack.pop());
	}
	
	@Override
	public void exit(ArcTangentNode context){
		Distribution it = stack.pop();
		it = applyUnary(it, new ArcTangent());
		stack.push(it);
	}
	
	@Override
	public void exit(BeepNode context){
		System.out.println("beep");
	}
	
	@Override
	public void exit(CosineNode context){
		Distribution it = stack.pop();
		it = applyUnary(it, new Cosine());
		stack.push(it);
	}
	
	@Override
	public void exit(DebugNode context){
		// Tracing stays on for the rest of the run once switched on here, since nothing in this
		// class clears it.
		trace = true;
	}
	
	@Override
	public void exit(DivisionNode context){
		Distribution right = stack.pop();
		Distribution left = stack.pop();
		Distribution d = applyBinary(right, left, new Divide());
		stack.push(d);
	}
	
	@Override
	public void exit(GaussNode context){
		double stdDev = popValue();
		double mean = popValue();
		if(trace) System.out.println("G("+mean+","+stdDev+")");
		Distribution dist = new GaussianDistribution(mean, stdDev, ONE_SIGMA, size);
		stack.push(dist);
	}
	
	@Override
	public void exit(HistNode context){
		
		Distribution bucketCount = stack.pop();
		Distribution data = stack.pop();
		
		// The bucket count is the mean truncated toward zero by the int cast; for example, a mean
		// of 4.7 gives 4 buckets.
		int buckets = (int)bucketCount.getMean();
		
		BinnedData b = new BinnedData(data, buckets);
		// The histogram is only printed; both operands are consumed and nothing is pushed back.
		System.out.println(b.toString());

	}
	
}
