/*
 * Holds a shared default-value map for image node properties, holding one entry keyed
 * "needsHigherSampling".
 */
package com.facebook.garvoria.common.implementations.components.imagenode.impl;

import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ImageNodeUtilsImpl {
    /**
     * An anonymous HashMap subclass whose instance initializer inserts the entry when the class
     * loads; the map is public and mutable.
     */
    public static final Map<String, String> defaults = new HashMap<String, String>() {
        {
            this.put("needsHigherSampling", "");
        }
    };

}
