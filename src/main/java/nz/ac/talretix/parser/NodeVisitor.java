package nz.ac.talretix.parser;

/**
 * A visitor with one enter and one exit per node kind; nodes call these from a and b only when the
 * visitor is a NodeVisitor.
 */
public interface NodeVisitor extends parsetree.TreeVisitor {


    /**
     * Adding a node class means adding its enter and exit here, and every NodeVisitor
     * implementation must then supply both.
     */
    void enter(VariableRefNode n);

    void enter(DefinitionNode n);

    void enter(UnaryApplyNode n);

    void enter(LogNormalNode n);

    void enter(DivideNode n);

    void enter(NegateNode n);

    void enter(NumberNode n);

    void enter(ApplyNode n);

    void enter(NoopNode n);

    void enter(SubtractNode n);

    void enter(PrintNode n);

    void enter(RuleZeroNode n);

    void enter(RemainderNode n);

    void enter(RuleFifteenNode n);

    void enter(RuleSixNode n);

    void enter(TanNode n);

    void enter(SqrtNode n);

    void enter(RuleOneNode n);

    void enter(RuleTwoNode n);
    
    void enter(StringNode n);

    void enter(ProductNode n);

    void enter(RuleFourNode n);

    void enter(NegUnaryNode n);

    void enter(UniformNode n);

    void enter(GroupNode n);

    void enter(ListNode n);

    void enter(SumNode n);

    void enter(ProductNode2 n);

    void enter(NegateNode2 n);

    void enter(ArgumentsNode n);

    void enter(IndexNode n);

    void enter(PowerNode n);

    void enter(CallNode n);

    void enter(AssignNode n);

    void enter(ModuloNode n);

    void enter(DivideNode2 n);

    void enter(SubtractNode2 n);
    
    void enter(CompareNode n);
    
    /**
     * Parameter names vary between methods, but overloads are chosen only by the node type.
     */
    void enter(AndNode andNode2);
    
    void enter(OrNode orNode);
    
    void enter(ConditionNode ifNode);
        
    void enter(LoopNode loopNode);
    
    void enter(ReturnNode n);

    /**
     * Exit methods mirror the enter methods one for one, so the two lists must be kept in step.
     */
    void exit(VariableRefNode n);

    void exit(DefinitionNode n);

    void exit(UnaryApplyNode n);

    void exit(LogNormalNode n);

    void exit(DivideNode n);

    void exit(NegateNode n);

    void exit(NumberNode n);

    void exit(ApplyNode n);

    void exit(NoopNode n);

    void exit(SubtractNode n);

    void exit(PrintNode n);

    void exit(RuleZeroNode n);

    void exit(RemainderNode n);

    void exit(RuleFifteenNode n);

    void exit(RuleSixNode n);

    void exit(TanNode n);

    void exit(SqrtNode n);

    void exit(RuleOneNode n);

    void exit(RuleTwoNode n);
    
    void exit(StringNode n);

    void exit(ProductNode n);

    void exit(RuleFourNode n);

    void exit(NegUnaryNode n);

    void exit(UniformNode n);

    void exit(GroupNode n);

    void exit(ListNode n);

    void exit(SumNode n);

    void exit(ProductNode2 n);

    void exit(NegateNode2 n);

    void exit(ArgumentsNode n);

    void exit(IndexNode n);

    void exit(PowerNode n);

    void exit(CallNode n);

    void exit(AssignNode n);

    void exit(ModuloNode n);    

    void exit(DivideNode2 n);

    void exit(SubtractNode2 n);
    
    void exit(CompareNode n);
    
    void exit(AndNode andNode2);
    
    void exit(OrNode orNode);
    
    void exit(ConditionNode ifNode);
        
    void exit(LoopNode loopNode);
    
    void exit(ReturnNode n);

}
