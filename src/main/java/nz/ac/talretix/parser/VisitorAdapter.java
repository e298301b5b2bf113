package nz.ac.talretix.parser;

/**
 * Empty base for tree visitors: every callback does nothing, so a subclass overrides only the node
 * kinds it handles and ignores the rest.
 */
public class VisitorAdapter implements NodeVisitor {

	/**
	 * Generic callbacks on terminal and token nodes are accepted and dropped here.
	 */
	@Override
	public void visitTerminal(parsetree.TerminalNode context) {
		// no-op
	}
	
	@Override
	public void visitTokenTree(parsetree.TokenTree context) {
		// no-op
	}

	/**
	 * Called on entry to any rule context, before the node-specific enter callbacks; ExprEvaluator
	 * overrides it to trace rule names.
	 */
	@Override
	public void visitEnter(c.a.a.a.t context){}
	@Override
	public void enter(VariableRefNode context){}
	@Override
	public void enter(DefinitionNode context){}
	@Override
	public void enter(UnaryApplyNode context){}
	@Override
	public void enter(LogNormalNode context){}
	@Override
	public void enter(DivideNode context){}
	@Override
	public void enter(NegateNode context){}
	@Override
	public void enter(NumberNode context){}
	@Override
	public void enter(ApplyNode context){}
	@Override
	public void enter(NoopNode context){}
	@Override
	public void enter(SubtractNode context){}
	@Override
	public void enter(PrintNode context){}
	@Override
	public void enter(RuleZeroNode context){}
	@Override
	public void enter(RemainderNode context){}
	@Override
	public void enter(RuleFifteenNode context){}
	@Override
	public void enter(RuleSixNode context){}
	@Override
	public void enter(TanNode context){}
	@Override
	public void enter(SqrtNode context){}
	@Override
	public void enter(RuleOneNode context){}
	@Override
	public void enter(RuleTwoNode context){}
	@Override
	public void enter(StringNode context){}
	@Override
	public void enter(ProductNode context){}
	@Override
	public void enter(RuleFourNode context){}
	@Override
	public void enter(NegUnaryNode context){}
	@Override
	public void enter(UniformNode context){}
	@Override
	public void enter(GroupNode context){}
	@Override
	public void enter(ListNode context){}
	@Override
	public void enter(SumNode context){}
	@Override
	public void enter(ProductNode2 context){}
	@Override
	public void enter(NegateNode2 context){}
	@Override
	public void enter(ArgumentsNode context){}
	@Override
	public void enter(IndexNode context){}
	@Override
	public void enter(PowerNode context){}
	@Override
	public void enter(CallNode context){}
	@Override
	public void enter(AssignNode context){}
	@Override
	public void enter(ModuloNode context){}
	@Override
	public void enter(DivideNode2 context){}
	@Override
	public void enter(SubtractNode2 context){}
	@Override
	public void enter(CompareNode context){}
	@Override
	public void enter(AndNode context){}
	@Override
	public void enter(OrNode context){}
	@Override
	public void enter(ConditionNode context){}
	@Override
	public void enter(LoopNode context){}
	@Override
	public void enter(ReturnNode context){}

	/**
	 * Generic exit hook for any rule context, paired with visitEnter above; ExprEvaluator uses it to log
	 * the stack after each rule.
	 */
	@Override
	public void visitExit(c.a.a.a.t t) {
		// no-op
	}
	/**
	 * Exit callbacks run after a node's children are visited, so an evaluator can pop the values
	 * those children pushed.
	 */
	@Override
	public void exit(VariableRefNode context){}
	@Override
	public void exit(DefinitionNode context){}
	@Override
	public void exit(UnaryApplyNode context){}
	@Override
	public void exit(LogNormalNode context){}
	@Override
	public void exit(DivideNode context){}
	@Override
	public void exit(NegateNode context){}
	@Override
	public void exit(NumberNode context){}
	@Override
	public void exit(ApplyNode context){}
	@Override
	public void exit(NoopNode context){}
	@Override
	public void exit(SubtractNode context){}
	@Override
	public void exit(PrintNode context){}
	@Override
	public void exit(RuleZeroNode context){}
	@Override
	public void exit(RemainderNode context){}
	@Override
	public void exit(RuleFifteenNode context){}
	@Override
	public void exit(RuleSixNode context){}
	@Override
	public void exit(TanNode context){}
	@Override
	public void exit(SqrtNode context){}
	@Override
	public void exit(RuleOneNode context){}
	@Override
	public void exit(RuleTwoNode context){}
	@Override
	public void exit(StringNode context){}
	@Override
	public void exit(ProductNode context){}
	@Override
	public void exit(RuleFourNode context){}
	@Override
	public void exit(NegUnaryNode context){}
	@Override
	public void exit(UniformNode context){}
	@Override
	public void exit(GroupNode context){}
	@Override
	public void exit(ListNode context){}
	@Override
	public void exit(SumNode context){}
	@Override
	public void exit(ProductNode2 context){}
	@Override
	public void exit(NegateNode2 context){}
	@Override
	public void exit(ArgumentsNode context){}
	@Override
	public void exit(IndexNode context){}
	@Override
	public void exit(PowerNode context){}
	@Override
	public void exit(CallNode context){}
	@Override
	public void exit(AssignNode context){}
	@Override
	public void exit(ModuloNode context){}
	@Override
	public void exit(DivideNode2 context){}
	@Override
	public void exit(SubtractNode2 context){}
	@Override
	public void exit(CompareNode context){}
	@Override
	public void exit(AndNode context){}
	@Override
	public void exit(OrNode context){}
	@Override
	public void exit(ConditionNode context){}
	@Override
	public void exit(LoopNode context){}
	@Override
	public void exit(ReturnNode context){}
}
