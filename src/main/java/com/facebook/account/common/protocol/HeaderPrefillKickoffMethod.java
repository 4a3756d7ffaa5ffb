package com.facebook.account.common.protocol;

import com.facebook.fbservice.service.OperationParams;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;

/**
 * POST /header_prefill_kickoff with the operation's parameters: asks the server to start the
 * lookup whose contact points later prefill the forms. Only an error in the answer counts. The tree
 * names only the operation type: the method and path are a choice.
 */
public class HeaderPrefillKickoffMethod implements ApiMethod<OperationParams, Void> {

  public static HeaderPrefillKickoffMethod getInstance(InjectorLike injectorLike) {
    return new HeaderPrefillKickoffMethod();
  }

  @Override
  public ApiRequest createRequest(OperationParams params) {
    return ContactPointSuggestionsMethod.request(
        "headerPrefillKickoff", "POST", "/header_prefill_kickoff", params.bundle);
  }

  @Override
  public Void parseResponse(OperationParams params, ApiResponse response) throws Exception {
    response.throwIfError();
    return null;
  }
}
