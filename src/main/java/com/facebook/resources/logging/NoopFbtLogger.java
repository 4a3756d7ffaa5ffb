package com.facebook.resources.logging;

import com.facebook.infer.annotation.Nullsafe;

/** A {@link FbtLogger} that does not do anything. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class NoopFbtLogger implements FbtLogger {}
