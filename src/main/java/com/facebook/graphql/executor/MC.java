package com.facebook.graphql.executor;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_graphql_session {
    public static final long use_session_executor = 573440365293697683L;
  }

  public static final class android_graphql_session_account {
    public static final long use_account_session_executor = 3778249564996356016L;
  }
}
