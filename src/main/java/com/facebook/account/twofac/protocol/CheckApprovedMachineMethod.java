package com.facebook.account.twofac.protocol;

import java.util.List;

/** The answer of the approved-machine check: {"data":[{"approved":bool}, ...]}. */
public final class CheckApprovedMachineMethod {
  public static final class ApprovalStatus {
    public boolean approved;
  }

  public static final class Result {
    public List<ApprovalStatus> data;
  }
}
