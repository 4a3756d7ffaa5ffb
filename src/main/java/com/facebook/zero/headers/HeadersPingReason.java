package com.facebook.zero.headers;

public @interface HeadersPingReason {}
