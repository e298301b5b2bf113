package nz.ac.talretix.parser;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import nz.ac.talretix.stats.BinnedData;
import nz.ac.talretix.stats.distribution.Distribution;
import nz.ac.talretix.stats.distribution.GaussianDistribution;
import nz.ac.talretix.stats.distribution.LogNormalDistribution;
import nz.ac.talretix.stats.distribution.SampleDistribution;
import nz.ac.talretix.stats.distribution.UniformDistribution;
import nz.ac.talretix.stats.function.AndOperation;
import nz.ac.talretix.stats.function.ApplyOperation;
import nz.ac.talretix.stats.function.BinaryFunction;
import nz.ac.talretix.stats.function.DivideOperation;
import nz.ac.talretix.stats.function.DivideOperation2;
import nz.ac.talretix.stats.function.IndexOperation;
import nz.ac.talretix.stats.function.ListOperation;
import nz.ac.talretix.stats.function.NegateOperation;
import nz.ac.talretix.stats.function.NegateOperation2;
import nz.ac.talretix.stats.function.ProductOperation;
import nz.ac.talretix.stats.function.ProductOperation2;
import nz.ac.talretix.stats.function.SqrtOperation;
import nz.ac.talretix.stats.function.SubtractOperation;
import nz.ac.talretix.stats.function.SumOperation;
import nz.ac.talretix.stats.function.TanOperation;
import nz.ac.talretix.stats.function.UnaryFunction;

/**
 * Stack-based evaluator. Each exit callback pops the values its children pushed and pushes one
 * result, so pop order is the reverse of source order.
 */
public class ExprEvaluator extends VisitorAdapter  {
	/**
	 * Fraction of a normal distribution within one standard deviation, about 68.27%, passed to
	 * each distribution constructor.
	 */
	private static double ONE_SIGMA = 0.682689492137;
	public Stack stack = new Stack();
	public Map variables = new HashMap();
	public Boolean trace = false;
	private int size;
	
	/**
	 * size is the number of samples drawn per derived distribution; with 0 the sample arrays are
	 * empty.
	 */
	public ExprEvaluator(int size) {
		this.size = size;
	}
	
	// builds a new distribution from 'size' samples of the function applied to both inputs
	private Distribution applyBinary(Distribution a, Distribution b, BinaryFunction function) {
		double[] data = new double[size];
		for(int i = 0; i < size; ++i){
			data[i] = function.apply(a.sample(), b.sample());
		}
		return new SampleDistribution(data);
	}

	/**
	 * Draws size independent samples of a and applies the function to each one, e.g. size 1000
	 * gives 1000 values.
	 */
	private Distribution applyUnary(Distribution a, UnaryFunction function) {
		double[] data = new double[size];
		for(int i = 0; i < size; ++i){
			data[i] = function.apply(a.sample());
		}
		return new SampleDistribution(data);
	}
	
	/**
	 * Pops the top distribution and reduces it to a single number via getValue.
	 */
	private double popValue() {
		Distribution top = (Distribution) stack.pop();
		return top.getValue();
	}
	
	private void log(String message) {
		if(trace) System.out.println(message);
	}
	
	public int getSize() {
		return size;
	}
	
	public Distribution getVariable(String name) {
		return (Distribution) variables.get(name);
	}
	
	public void setSize(int size) {
		this.size = size;
	}
	
	@Override
	public void a(c.a.a.a.t context) {
		// Uses the context's rule index to look up a readable name for tracing.
		log("enter rule "+ProgrammeParser.ruleNames[context.b()]);
	}

	@Override
	public void b(c.a.a.a.t context) {
		log("exit rule ("+ProgrammeParser.ruleNames[context.b()]+") :"+stack);
	}
		
	@Override
	public void exit(VariableRefNode context) {
		String name = context.g();
		// An undefined name yields null from the map, and null is pushed onto the stack.
		Distribution dist  = (Distribution)variables.get(name);
		stack.push(dist);
	}
	
	@Override
	public void exit(UnaryApplyNode context) {
		Distribution dist = (Distribution)stack.pop();
		dist = applyUnary(dist, new ApplyOperation());
		stack.push(dist);
	}
	
	@Override
	public void exit(LogNormalNode context){
		// The right operand was pushed last, so it comes off first; down is therefore the left
		// argument.
		double up = popValue();
		double down = popValue();
		if(trace) System.out.println("LN("+down+","+up+")");
		stack.push(new LogNormalDistribution(down, up, ONE_SIGMA, size));
	}
	
	@Override
	public void exit(DivideNode context) {
		// Pops the right operand first, then the left, and passes them to applyBinary in that
		// popped order.
		Distribution down =(Distribution) stack.pop();
		Distribution up =(Distribution) stack.pop();
		Distribution dist = applyBinary(down, up, new DivideOperation());
		stack.push(dist);
	}
	
	@Override
	public void exit(NegateNode context) {
		Distribution up =(Distribution) stack.pop();
		// Wraps the constant -1 as a distribution so it can go through applyBinary.
		NumberNode2 down = new  NumberNode2(-1);
		Distribution dist = applyBinary(up, down, new DivideOperation());
		stack.push(dist);
	}
	
	@Override
	public void exit(NumberNode context){
		// Parses the node's text as a double; text that is not a number throws
		// NumberFormatException.
		double value = new Double(context.g());
		stack.push(new NumberNode2(value));
	}
	
	@Override
	public void exit(ApplyNode context){
		// The argument was pushed after the function, so it is popped first.
		Distribution arg = (Distribution)stack.pop();
		Distribution fun = (Distribution)stack.pop();
		double result = fun.apply(arg.getValue());
		stack.push(new NumberNode2(result));
	}
	
	@Override
	public void exit(NoopNode context){
	}
	
	@Override
	public void exit(SubtractNode context){
		Distribution down =(Distribution) stack.pop();
		Distribution up =(Distribution) stack.pop();
		
		// Calls the operation as left minus right, matching the source order.
		Distribution d = applyBinary(up, down, new SubtractOperation());
		stack.push(d);
	}
	
	@Override
	public void exit(PrintNode context){
		// Consumes the value, so printing leaves the stack one entry shorter.
		Distribution dist = (Distribution)stack.pop();
		System.out.println(dist.toString());
	}
	
	@Override
	public void exit(RuleFifteenNode context){
		String name = context.g();
		stack.push(variables.get(name));	
	}
	
	@Override
	public void exit(TanNode context){
		Distribution dist = (Distribution)stack.pop();
		dist = applyUnary(dist, new TanOperation());
		stack.push(dist);
	}
	
	@Override
	public void exit(SqrtNode context){
		Distribution dist = (Distribution)stack.pop();
		dist = applyUnary(dist, new SqrtOperation());
		stack.push(dist);
	}
	
	@Override
	public void exit(StringNode context){
		String text = context.g();
		// Strips the first and last characters, the quotes; text shorter than two characters
		// throws.
		text = text.substring(1, text.length()-1);
		stack.push(new TextNode(text));
	}
	
	@Override
	public void exit(ProductNode context){
		// Unlike the other binary nodes, up is popped first here, so it is the right operand.
		Distribution up =(Distribution) stack.pop();
		Distribution down =(Distribution) stack.pop();
		
		Distribution d = applyBinary(up, down, new ProductOperation());
		stack.push(d);
	}

	
	@Override
	public void exit(NegUnaryNode context){
		Distribution dist = (Distribution)stack.pop();
		dist = applyUnary(dist, new NegateOperation());
		stack.push(dist);
	}
	
	@Override
	public void exit(UniformNode context){
		// Top of stack is the upper bound, the entry below it the lower bound.
		double up = popValue();
		double down = popValue();
		if(trace) System.out.println("U("+down+","+up+")");
		stack.push(new UniformDistribution(down, up, ONE_SIGMA, size));
	}
	
	@Override
	public void exit(ListNode context){
		Distribution it = (Distribution)stack.pop();
		it = applyUnary(it, new ListOperation());
		stack.push(it);
	}
	
	@Override
	public void exit(SumNode context){
		Distribution it = (Distribution)stack.pop();
		it = applyUnary(it, new SumOperation());
		stack.push(it);
	}
	
	@Override
	public void exit(ProductNode2 context){
		Distribution down =(Distribution) stack.pop();
		Distribution up =(Distribution) stack.pop();
		
		Distribution d = applyBinary(down, up, new ProductOperation2());
		stack.push(d);
	}
	
	@Override
	public void exit(NegateNode2 context){
		Distribution it = (Distribution)stack.pop();
		it = applyUnary(it, new NegateOperation2());
		stack.push(it);
	}
	
	@Override
	public void exit(ArgumentsNode context){
		// Binds the popped value to the child's name, replacing any earlier value bound to that
		// name.
		String name = context.getChild().g();
		variables.put(name, stack.pop());
	}
	
	@Override
	public void exit(IndexNode context){
		Distribution it = (Distribution)stack.pop();
		it = applyUnary(it, new IndexOperation());
		stack.push(it);
	}
	
	@Override
	public void exit(PowerNode context){
		System.out.println("beep");
	}
	
	@Override
	public void exit(DivideNode2 context){
		Distribution it = (Distribution)stack.pop();
		it = applyUnary(it, new DivideOperation2());
		stack.push(it);
	}
	
	@Override
	public void exit(SubtractNode2 context){
		// Turns on tracing for all later callbacks; nothing here ever turns it back off.
		trace = true;
	}
	
	@Override
	public void exit(AndNode context){
		Distribution down =(Distribution) stack.pop();
		Distribution up =(Distribution) stack.pop();
		Distribution d = applyBinary(down, up, new AndOperation());
		stack.push(d);
	}
	
	@Override
	public void exit(ConditionNode context){
		// Two scalars, lower then upper in source order, give the arguments to the Gaussian
		// constructor.
		double up = popValue();
		double down = popValue();
		if(trace) System.out.println("G("+down+","+up+")");
		Distribution dist = new GaussianDistribution(down, up, ONE_SIGMA, size);
		stack.push(dist);
	}
	
	@Override
	public void exit(LoopNode context){
		
		// The bucket count sits on top; the data distribution is beneath it.
		Distribution u = (Distribution) stack.pop();
		Distribution n = (Distribution) stack.pop();
		
		// Truncates toward zero when converting to an int, so 9.8 gives 9 buckets.
		int buckets = (int)u.getValue();
		
		BinnedData b = new BinnedData(n, buckets);
		System.out.println(b.toString());

	}
	
}
