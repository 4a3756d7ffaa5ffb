package com.lorletix.graphql.oculus.calls;

public @interface ConsentState {}
