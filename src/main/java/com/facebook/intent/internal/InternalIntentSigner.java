package com.facebook.intent.internal;

/** Signs intents the app sends to its own components. */
public interface InternalIntentSigner {}
