/*
 * Read-only view of the first-travel update result: a nullable nested object whose only field is a
 * nullable status string, held as plain text rather than an enum.
 */
package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface HorizonUpdateFirstTravelCallMutationResponse extends GraphQLModel {

      @GeneratedGraphQL
      @ThreadSafe
      public interface XocCloudGamingHorizonUpdateFirstTravel extends GraphQLModel {

          public @Nullable String getStatus();
    }


    public @Nullable HorizonUpdateFirstTravelCallMutationResponse.XocCloudGamingHorizonUpdateFirstTravel getXocCloudGamingHorizonUpdateFirstTravel();
}
