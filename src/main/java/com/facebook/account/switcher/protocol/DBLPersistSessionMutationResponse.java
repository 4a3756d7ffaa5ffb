/*
 * Marker type for the mutation's response model; adds nothing to GraphQLModel.
 */
package com.facebook.account.switcher.protocol;

import com.facebook.graphql.modelutil.GraphQLModel;

public interface DBLPersistSessionMutationResponse extends GraphQLModel {
}
