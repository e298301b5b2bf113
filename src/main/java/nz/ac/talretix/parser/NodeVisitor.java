/*
 * Declares a pair of callbacks, one enter and one exit, for each parse-tree node class, on top of
 * parsetree.TreeVisitor. Every method is abstract, so a concrete implementation must supply all of
 * them; adding a node class here means adding both its enter and exit method and updating each
 * implementing class.
 */
package nz.ac.talretix.parser;

/**
 * Java picks among these overloads by the argument's compile-time type, so a caller holding a node
 * typed only by a common supertype cannot reach a specific method without a cast or its own
 * dispatch.
 */
public interface NodeVisitor extends parsetree.TreeVisitor {


    /**
     * The enter group lists each node class once; keep it matched with the exit group below so
     * every node type has both callbacks.
     */
    void enter(VariableRefNode n);

    void enter(ConditionalNode n);

    void enter(LogNode n);

    void enter(LogNormalNode n);

    void enter(MultiplicationNode n);

    void enter(NegateNode n);

    void enter(NumberNode n);

    void enter(ApplyNode n);

    void enter(UnaryPlusNode n);

    void enter(ExponentiationNode n);

    void enter(PrintNode n);

    void enter(ProgrammeNode n);

    void enter(RecallNode n);

    void enter(RecallIdentifierNode n);

    void enter(ReturnStatementNode n);

    void enter(SineNode n);

    void enter(SqrtNode n);

    void enter(StatBlockNode n);

    void enter(StatementNode n);
    
    void enter(StringNode n);

    void enter(SubtractionNode n);

    void enter(SubStatementNode n);

    void enter(TangentNode n);

    void enter(UniformNode n);

    void enter(WaitNode n);

    void enter(AbsNode n);

    void enter(ArcCosineNode n);

    void enter(AdditionNode n);

    void enter(ArcSineNode n);

    void enter(AssignmentNode n);

    void enter(ArcTangentNode n);

    void enter(BeepNode n);

    void enter(DebugNode n);

    void enter(CharacterNode n);

    void enter(ConditionBlockNode n);

    void enter(CosineNode n);

    void enter(BreakNode n);
    
    void enter(DeleteStatementNode n);
    
    void enter(DivisionNode n);
    
    void enter(PrimaryNode n);
    
    void enter(GaussNode n);
        
    void enter(HistNode n);
    
    void enter(IdentifierNode n);

    /**
     * Exit counterparts, one for each node class in the enter group above and in the same order.
     */
    void exit(VariableRefNode n);

    void exit(ConditionalNode n);

    void exit(LogNode n);

    void exit(LogNormalNode n);

    void exit(MultiplicationNode n);

    void exit(NegateNode n);

    void exit(NumberNode n);

    void exit(ApplyNode n);

    void exit(UnaryPlusNode n);

    void exit(ExponentiationNode n);

    void exit(PrintNode n);

    void exit(ProgrammeNode n);

    void exit(RecallNode n);

    void exit(RecallIdentifierNode n);

    void exit(ReturnStatementNode n);

    void exit(SineNode n);

    void exit(SqrtNode n);

    void exit(StatBlockNode n);

    void exit(StatementNode n);
    
    void exit(StringNode n);

    void exit(SubtractionNode n);

    void exit(SubStatementNode n);

    void exit(TangentNode n);

    void exit(UniformNode n);

    void exit(WaitNode n);

    void exit(AbsNode n);

    void exit(ArcCosineNode n);

    void exit(AdditionNode n);

    void exit(ArcSineNode n);

    void exit(AssignmentNode n);

    void exit(ArcTangentNode n);

    void exit(BeepNode n);

    void exit(DebugNode n);

    void exit(CharacterNode n);

    void exit(ConditionBlockNode n);    

    void exit(CosineNode n);

    void exit(BreakNode n);
    
    void exit(DeleteStatementNode n);
    
    void exit(DivisionNode n);
    
    void exit(PrimaryNode n);
    
    void exit(GaussNode n);
        
    void exit(HistNode n);
    
    /**
     * IdentifierNode is separate from RecallIdentifierNode, and each has its own enter and exit
     * pair.
     */
    void exit(IdentifierNode n);

}
