package com.facebook.zero.cmon;

public @interface CMonDisplayMode {}
