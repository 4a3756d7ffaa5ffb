/*
 * Read-only view of the queue-check result: one nullable nested object that holds a nullable
 * status enum and an int position.
 */
package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.enums.GraphQLXFBHZCPSessionRequestStatus;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface HorizonQueueCheckMutationResponse extends GraphQLModel {

      @GeneratedGraphQL
      @ThreadSafe
      public interface XocCloudHorizonCheckQueue extends GraphQLModel {

          public @Nullable GraphQLXFBHZCPSessionRequestStatus getStatus();
          /**
           * Primitive and not nullable; the implementation reads it with optInt, so a missing
           * position comes back as 0.
           */
          public  int getPosition();
    }


    public @Nullable HorizonQueueCheckMutationResponse.XocCloudHorizonCheckQueue getXocCloudHorizonCheckQueue();
}
