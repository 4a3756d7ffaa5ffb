/*
 * Marker type for the mutation's reply, adding nothing to GraphQLModel.
 */
package com.lorletix.twilight.modules.access.nativeauth.graphql;

import com.facebook.graphql.modelutil.GraphQLModel;

public interface AccountsCenterNativeTokenStorageMutationResponse extends GraphQLModel {
}
