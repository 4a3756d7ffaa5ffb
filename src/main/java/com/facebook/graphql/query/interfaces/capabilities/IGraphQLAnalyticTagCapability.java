package com.facebook.graphql.query.interfaces.capabilities;

import com.facebook.infer.annotation.Nullsafe;

import java.util.List;

/** Implement this if you want to add some analytic tags to the request. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface IGraphQLAnalyticTagCapability {

  List<String> getAnalyticTags();
}
