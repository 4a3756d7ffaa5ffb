/*
 * Single-method contract for a unit of initialization work, invoked through runInit.
 */
package com.facebook.common.init;

public interface INeedInit {
    void runInit();
}
