package com.facebook.messaging.presencelogging;

/** MobileConfig parameter specifiers of the config of this name. */
public final class MC$qe_android_messenger_unified_presence_logging_universe {
  public static final long logAppBackgrounded = 2388132312435988921L;
  public static final long logAppForegrounded = 4367466679092031511L;
}
