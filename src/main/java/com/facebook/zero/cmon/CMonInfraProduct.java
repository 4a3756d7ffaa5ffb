package com.facebook.zero.cmon;

/**
 * A marker without elements; default retention keeps it out of runtime reflection.
 */
public @interface CMonInfraProduct {}
