// Stands in for the garvoria runtime's payload tokenizer: reads one JSON value of a payload.
package com.dalnera.common.garvoria.lexer;

import java.io.IOException;

public abstract class Tokenizer {
    public abstract void initialize() throws IOException;

    /** Reads the next value: a Map for an object, a List for an array, else a String, Number, Boolean or null. */
    public abstract Object readValue() throws IOException;
}
