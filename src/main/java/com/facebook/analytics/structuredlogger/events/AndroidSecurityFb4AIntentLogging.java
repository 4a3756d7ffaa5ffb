package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;

import javax.annotation.Nullable;

/**
* ANDROID_SECURITY_FB4A_INTENT_LOGGING
*/
public interface AndroidSecurityFb4AIntentLogging extends SampleableEvent, StructuredEventLoggable<AndroidSecurityFb4AIntentLogging> {

  /**
  * Sets the activity_name field.
  */
  AndroidSecurityFb4AIntentLogging setActivityName(
    @Nullable String activityName
  );

  /**
  * Sets the caller_identity field.
  */
  AndroidSecurityFb4AIntentLogging setCallerIdentity(
    @Nullable String callerIdentity
  );

  /**
  * Sets the intent field.
  */
  AndroidSecurityFb4AIntentLogging setIntent(
    @Nullable String intent
  );

}
