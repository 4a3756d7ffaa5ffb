package com.facebook.minscript.compiler.interfaces;

import java.nio.ByteBuffer;

/**
 * Interface for compiling min source code into a ByteBuffer.
 */
public interface MinsCompiler {
    /**
     * The interface fixes no rules for null input, failure or buffer position.
     */
    ByteBuffer compile(String sourceCode);
}
