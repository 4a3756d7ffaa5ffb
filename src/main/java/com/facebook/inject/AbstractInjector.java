/*
 * An abstract FbInjector that adds no members of its own.
 */
package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class AbstractInjector extends FbInjector {}
