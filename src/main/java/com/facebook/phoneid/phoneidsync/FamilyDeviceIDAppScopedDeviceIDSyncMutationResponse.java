/*
 * Typed result model for the sync mutation; it adds nothing to GraphQLModel.
 */
package com.facebook.phoneid.phoneidsync;

import com.facebook.graphql.modelutil.GraphQLModel;

public interface FamilyDeviceIDAppScopedDeviceIDSyncMutationResponse extends GraphQLModel {
}
