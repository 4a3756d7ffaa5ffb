package com.facebook.account.twofac.protocol;

/**
 * Has no members; Result parsing is in the $1 helper.
 */
public final class CheckApprovedMachineMethod_Result__JsonHelper {
}
