/*
 * Empty logger interface marked with the ThreadSafe annotation; it declares no methods.
 */
package com.facebook.resources.logging;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface FbtLogger {}
