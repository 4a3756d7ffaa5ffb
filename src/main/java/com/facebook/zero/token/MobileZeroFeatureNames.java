package com.facebook.zero.token;

public @interface MobileZeroFeatureNames {}
