package com.facebook.mobileconfig.impl;

import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;

/** A holder whose values are managed on the Java side only. */
public class MobileConfigJavaManager extends MobileConfigManagerHolderImpl {}
