package com.facebook.inject.annotations;

public @interface SkipStaticInjectorParsing {}
