package com.facebook.inject;

public @interface NeedsTransformation {}
