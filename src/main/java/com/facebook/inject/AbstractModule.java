package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;

/** Base implementation of a Module. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class AbstractModule implements Module {}
