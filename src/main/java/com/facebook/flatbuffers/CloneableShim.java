package com.facebook.flatbuffers;

/**
 * Adds no members; Object.clone stays protected, so implementers must override it to expose
 * copying.
 */
public interface CloneableShim extends Cloneable {
}
