package com.facebook.auth.protocol;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.auth.credentials.RoomGuestCredentials;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;

import javax.annotation.Nullable;

/** Signs in a room guest: POST /auth/room_guest_login. */
public class RoomGuestUserAuthenticateMethod
    implements ApiMethod<RoomGuestUserAuthenticateMethod.Params, AuthenticationResult> {

  public static class Params {
    public final RoomGuestCredentials credentials;
    @Nullable public final String deviceId;
    @Nullable public final String machineId;

    public Params(RoomGuestCredentials credentials, @Nullable String deviceId, @Nullable String machineId) {
      this.credentials = credentials;
      this.deviceId = deviceId;
      this.machineId = machineId;
    }
  }

  private final AuthenticationResultExtractor extractor;

  public RoomGuestUserAuthenticateMethod(AuthenticationResultExtractor extractor) {
    this.extractor = extractor;
  }

  @Override
  public ApiRequest createRequest(Params params) {
    return AuthRequests.post(
        "roomGuestUserAuthenticate",
        "/auth/room_guest_login",
        "guest_eppk", params.credentials.guestEppk,
        "guest_user_id", params.credentials.guestUserId,
        "device_id", params.deviceId,
        "machine_id", params.machineId);
  }

  @Override
  public AuthenticationResult parseResponse(Params params, ApiResponse response) throws Exception {
    response.throwIfError();
    return extractor.extract(response.getResponseNode(), null, true, getClass().getSimpleName());
  }
}
