package com.facebook.zero.cmon;

/**
 * Declares no elements, so usages carry no values, only the marker itself.
 */
public @interface CMonInfraUIType {}
