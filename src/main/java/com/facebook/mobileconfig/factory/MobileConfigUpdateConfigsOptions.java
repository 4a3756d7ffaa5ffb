package com.facebook.mobileconfig.factory;

/** Options of a request to fetch new config values. */
public class MobileConfigUpdateConfigsOptions {}
