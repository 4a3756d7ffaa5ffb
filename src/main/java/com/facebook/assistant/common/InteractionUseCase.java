package com.facebook.assistant.common;

/** The use case of an interaction. */
public @interface InteractionUseCase {}
