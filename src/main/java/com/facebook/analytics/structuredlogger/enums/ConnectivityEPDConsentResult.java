package com.facebook.analytics.structuredlogger.enums;

import com.facebook.redex.annotations.SafeStringDef;

/**
 * This annotation can be applied to fields that are intended to contain Strings from
 * the set of ConnectivityEPDConsentResults.
 */
@SafeStringDef
public @interface ConnectivityEPDConsentResult {}
