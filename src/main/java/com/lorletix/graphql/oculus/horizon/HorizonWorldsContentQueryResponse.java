/*
 * Read-only view of one world's content: a nullable nested object with a name, an image URI and a
 * beta flag.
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
public interface HorizonWorldsContentQueryResponse extends GraphQLModel {

      @GeneratedGraphQL
      @ThreadSafe
      public interface XocHorizonWorldsContent extends GraphQLModel {

          public @Nullable String getName();
          public @Nullable String getImageUri();
          /**
           * Primitive boolean, so the implementation reports a missing flag as false.
           */
          public  boolean isBeta();
    }


    public @Nullable HorizonWorldsContentQueryResponse.XocHorizonWorldsContent getXocHorizonWorldsContent();
}
