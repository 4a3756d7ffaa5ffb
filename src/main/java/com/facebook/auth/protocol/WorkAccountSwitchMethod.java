package com.facebook.auth.protocol;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.auth.credentials.WorkUserSwitchCredentials;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;

import javax.annotation.Nullable;

/** Switches to a linked work account: POST /auth/work_account_switch. */
public class WorkAccountSwitchMethod implements ApiMethod<WorkAccountSwitchMethod.Params, AuthenticationResult> {

  public static class Params {
    @Nullable public final WorkUserSwitchCredentials credentials;
    @Nullable public final String deviceId;
    @Nullable public final String machineId;
    public final boolean loginApprovalsEnabled;
    @Nullable public final String source;

    public Params(
        @Nullable WorkUserSwitchCredentials credentials,
        @Nullable String deviceId,
        @Nullable String machineId,
        boolean loginApprovalsEnabled,
        @Nullable String source) {
      this.credentials = credentials;
      this.deviceId = deviceId;
      this.machineId = machineId;
      this.loginApprovalsEnabled = loginApprovalsEnabled;
      this.source = source;
    }
  }

  private final AuthenticationResultExtractor extractor;

  public WorkAccountSwitchMethod(AuthenticationResultExtractor extractor) {
    this.extractor = extractor;
  }

  @Override
  public ApiRequest createRequest(Params params) {
    return AuthRequests.post(
        "workAccountSwitch",
        "/auth/work_account_switch",
        "work_user_id", params.credentials.workUserId,
        "access_token", params.credentials.accessToken,
        "device_id", params.deviceId,
        "machine_id", params.machineId,
        "login_approvals_enabled", params.loginApprovalsEnabled,
        "source", params.source);
  }

  @Override
  public AuthenticationResult parseResponse(Params params, ApiResponse response) throws Exception {
    response.throwIfError();
    return extractor.extract(response.getResponseNode(), null, true, getClass().getSimpleName());
  }
}
