/*
 * Response type for the mutation, adding nothing beyond GraphQLModel.
 */
package com.lorletix.twilight.privacy.graphql;

import com.facebook.graphql.modelutil.GraphQLModel;

public interface OCTelemetryControlMutationResponse extends GraphQLModel {
}
