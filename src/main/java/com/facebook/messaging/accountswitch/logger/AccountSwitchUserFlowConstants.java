/*
 * Defines the identifiers of the account switch flow as static string fields, covering the start
 * of a switch, the logout and login milestones, and failures for missing info, completion, and
 * thread or thread list loading.
 */
package com.facebook.messaging.accountswitch.logger;

import com.facebook.infer.annotation.Nullsafe;

/** Stores identifier strings for usage in AccountSwitchUserFlow.*/
@Nullsafe(Nullsafe.Mode.LOCAL)
public class AccountSwitchUserFlowConstants {
  public static String accountSwitchStart = "account_switch_start";
  public static String logoutComplete = "logout_complete";
  public static String loginStart = "login_start";
  public static String loginComplete = "login_complete";
  public static String missingInfo = "missing_info";
  public static String completionFailure = "completion_failure";
  public static  String threadLoadFailure = "thread_load_failure";
  public static String threadListLoadFailure = "thread_list_load_failure";
}
