package com.facebook.http.protocol;

/** Options for one run of an ApiMethod. */
public class ApiMethodRunnerParams {}
