/*
 * Commands the calculator fragment sends to its host activity; onAttach requires the host to
 * implement them.
 */
package nz.ac.talretix.probability_calculator.calculator;

public interface CalculatorListener {
    void showHistory();
    void evaluate(String exp);
    void storeMemory();
    void recallMemory();
    void clearMemory();
    void showHelp();
    void clearHistory();
}
