/*
 * Lists each key of the calculator keypad as a plain constant with no fields or behaviour: digits,
 * arithmetic and trigonometric functions, distribution keys, brackets and editing keys such as
 * CLEAR and DEL.
 */
package nz.ac.talretix.probability_calculator.core;

/**
 * This enum holds all calculator buttons
 */
public enum CalculatorButton {

    ADD,
    SUBTRACT,
    MULTIPLY,
    DIVIDE,
    SQRT,
    SIN,
    ASIN,
    COS,
    ACOS,
    TAN,
    ATAN,
    POW,
    LOG,
    ABS,
    DOT,
    PLUS_MINUS,
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE,
    SIX,
    SEVEN,
    EIGHT,
    NINE,
    ZERO,
    CLEAR,
    DEL,
    GAUSS_DIST,
    UNIFORM_DIST,
    LOG_NOR_DIST,
    OPEN_BRACKET,
    CLOSE_BRACKET,
    COMMA,
    PI,
    RCL_X,
    RCL_Y,
    RCL_Z,
    RCL_T,
    LETTER,
    NEXT,
    EXP

}
