package com.facebook.assistant.oacr.aum;

/** Offload types. */
public @interface OffloadType {}
