package com.facebook.analytics.structuredlogger.structs;

import java.util.HashMap;

/** The canonicals of the NUX video event: a map of its fields, logged as a nested object. */
public final class OculusRlConsentPlatformNuxVideoEventCanonicalsImpl extends HashMap<String, Object> {}
