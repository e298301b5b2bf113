/*
 * Implements NodeVisitor with an empty body for every callback, so a subclass overrides only the
 * node types it handles and inherits do-nothing behaviour for the rest. Node classes such as
 * NumberNode call enter from their a method and exit from their b method. ExprEvaluator overrides
 * only exit methods plus the two generic hooks, so its work happens on leaving a node. No method
 * here reads or changes any state, and the class has no fields.
 */
package nz.ac.talretix.parser;

public class VisitorAdapter implements NodeVisitor {

	/**
	 * Generic callbacks on terminal and token nodes are accepted and dropped here.
	 */
	@Override
	public void visitTerminal(parsetree.TerminalNode context) {
		// no-op
	}
	
	/**
	 * Token-tree callbacks are dropped as well, and subclasses inherit this unless they override
	 * it; ExprEvaluator does not.
	 */
	@Override
	public void visitTokenTree(parsetree.TokenTree context) {
		// no-op
	}

	/**
	 * Generic enter hook called alongside the typed callbacks. ExprEvaluator overrides it to log
	 * the rule name on entry, while this default does nothing.
	 */
	@Override
	public void visitEnter(c.a.a.a.t context){}
	/**
	 * Typed enter callbacks, one per node class, all empty. ExprEvaluator overrides none of them,
	 * so evaluation of a node never starts before its children have pushed their results.
	 */
	@Override
	public void enter(VariableRefNode context){}
	@Override
	public void enter(ConditionalNode context){}
	@Override
	public void enter(LogNode context){}
	@Override
	public void enter(LogNormalNode context){}
	@Override
	public void enter(MultiplicationNode context){}
	@Override
	public void enter(NegateNode context){}
	@Override
	public void enter(NumberNode context){}
	@Override
	public void enter(ApplyNode context){}
	@Override
	public void enter(UnaryPlusNode context){}
	@Override
	public void enter(ExponentiationNode context){}
	@Override
	public void enter(PrintNode context){}
	@Override
	public void enter(ProgrammeNode context){}
	@Override
	public void enter(RecallNode context){}
	@Override
	public void enter(RecallIdentifierNode context){}
	@Override
	public void enter(ReturnStatementNode context){}
	@Override
	public void enter(SineNode context){}
	@Override
	public void enter(SqrtNode context){}
	@Override
	public void enter(StatBlockNode context){}
	@Override
	public void enter(StatementNode context){}
	@Override
	public void enter(StringNode context){}
	@Override
	public void enter(SubtractionNode context){}
	@Override
	public void enter(SubStatementNode context){}
	@Override
	public void enter(TangentNode context){}
	@Override
	public void enter(UniformNode context){}
	@Override
	public void enter(WaitNode context){}
	@Override
	public void enter(AbsNode context){}
	@Override
	public void enter(ArcCosineNode context){}
	@Override
	public void enter(AdditionNode context){}
	@Override
	public void enter(ArcSineNode context){}
	@Override
	public void enter(AssignmentNode context){}
	@Override
	public void enter(ArcTangentNode context){}
	@Override
	public void enter(BeepNode context){}
	@Override
	public void enter(DebugNode context){}
	@Override
	public void enter(CharacterNode context){}
	@Override
	public void enter(ConditionBlockNode context){}
	@Override
	public void enter(CosineNode context){}
	@Override
	public void enter(BreakNode context){}
	@Override
	public void enter(DeleteStatementNode context){}
	@Override
	public void enter(DivisionNode context){}
	@Override
	public void enter(PrimaryNode context){}
	@Override
	public void enter(GaussNode context){}
	@Override
	public void enter(HistNode context){}
	@Override
	public void enter(IdentifierNode context){}

	/**
	 * Generic exit hook for any rule context, paired with visitEnter above; ExprEvaluator uses it to log
	 * the stack after each rule.
	 */
	@Override
	public void visitExit(c.a.a.a.t t) {
		// no-op
	}
	/**
	 * Typed exit callbacks, all empty. ExprEvaluator overrides many of them, and any node type it
	 * leaves alone, such as ConditionalNode, WaitNode or BreakNode, is passed over silently with
	 * the stack untouched.
	 */
	@Override
	public void exit(VariableRefNode context){}
	@Override
	public void exit(ConditionalNode context){}
	@Override
	public void exit(LogNode context){}
	@Override
	public void exit(LogNormalNode context){}
	@Override
	public void exit(MultiplicationNode context){}
	@Override
	public void exit(NegateNode context){}
	@Override
	public void exit(NumberNode context){}
	@Override
	public void exit(ApplyNode context){}
	@Override
	public void exit(UnaryPlusNode context){}
	@Override
	public void exit(ExponentiationNode context){}
	@Override
	public void exit(PrintNode context){}
	/**
	 * Programme-level exit is empty here and in ExprEvaluator, so its stack and variables carry
	 * over unchanged into a later walk if the same evaluator is reused.
	 */
	@Override
	public void exit(ProgrammeNode context){}
	@Override
	public void exit(RecallNode context){}
	@Override
	public void exit(RecallIdentifierNode context){}
	@Override
	public void exit(ReturnStatementNode context){}
	@Override
	public void exit(SineNode context){}
	@Override
	public void exit(SqrtNode context){}
	@Override
	public void exit(StatBlockNode context){}
	@Override
	public void exit(StatementNode context){}
	@Override
	public void exit(StringNode context){}
	@Override
	public void exit(SubtractionNode context){}
	@Override
	public void exit(SubStatementNode context){}
	@Override
	public void exit(TangentNode context){}
	@Override
	public void exit(UniformNode context){}
	@Override
	public void exit(WaitNode context){}
	@Override
	public void exit(AbsNode context){}
	@Override
	public void exit(ArcCosineNode context){}
	@Override
	public void exit(AdditionNode context){}
	@Override
	public void exit(ArcSineNode context){}
	@Override
	public void exit(AssignmentNode context){}
	@Override
	public void exit(ArcTangentNode context){}
	@Override
	public void exit(BeepNode context){}
	@Override
	public void exit(DebugNode context){}
	@Override
	public void exit(CharacterNode context){}
	@Override
	public void exit(ConditionBlockNode context){}
	@Override
	public void exit(CosineNode context){}
	@Override
	public void exit(BreakNode context){}
	@Override
	public void exit(DeleteStatementNode context){}
	@Override
	public void exit(DivisionNode context){}
	@Override
	public void exit(PrimaryNode context){}
	@Override
	public void exit(GaussNode context){}
	@Override
	public void exit(HistNode context){}
	@Override
	public void exit(IdentifierNode context){}
}
