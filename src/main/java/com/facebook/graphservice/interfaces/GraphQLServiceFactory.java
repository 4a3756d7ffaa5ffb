package com.facebook.graphservice.interfaces;

import com.facebook.graphql.buildconfig.GraphQLBuildConfigs;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface GraphQLServiceFactory {

  /** Creates a GraphQLService for the given config. */
  GraphQLService createService(@GraphQLBuildConfigs String config);

  GraphQLService createServiceForConfig(@GraphQLBuildConfigs String config);

  /** Creates a GraphQLConsistency access point. */
  GraphQLConsistency createConsistency(@GraphQLBuildConfigs String config);

  GraphQLConsistency createConsistencyForConfig(@GraphQLBuildConfigs String config);
}
