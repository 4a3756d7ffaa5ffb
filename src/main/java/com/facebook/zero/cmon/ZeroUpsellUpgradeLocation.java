package com.facebook.zero.cmon;

public @interface ZeroUpsellUpgradeLocation {}
