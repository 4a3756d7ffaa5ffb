// Stands in for the garvoria interpreter's parse error (a bad value in a screen payload).
package com.dalnera.common.garvoria.lexer;

public class ParsingException extends Exception {
    public ParsingException(String message) {
        super(message);
    }
}
