package com.dalnera.common.garvoria.component;

/** A component controller that takes attribute writes from scripts, by model field id. */
public interface AttributeSetter {
    /** Applies the value and returns true, or returns false when the field is not handled here. */
    boolean setAttribute(int fieldId, Object value);
}
