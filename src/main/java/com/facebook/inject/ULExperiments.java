package com.facebook.inject;

/** Switches of the injector; the defaults apply unless a subclass overrides them. */
public interface ULExperiments {}
