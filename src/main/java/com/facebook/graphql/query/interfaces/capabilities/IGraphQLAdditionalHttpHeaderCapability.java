package com.facebook.graphql.query.interfaces.capabilities;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

/** Implement this to populate the additional HTTP Headers to add to the request. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface IGraphQLAdditionalHttpHeaderCapability {

  Map<String, String> getAdditionalHttpHeaders();
}
