/*
 * Describes the social overlay action result as a nullable root object. The root holds a list of
 * mappings, and each mapping pairs an overlay event enum with a string URL field.
 */
package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;
import com.lorletix.graphql.oculus.enums.GraphQLXFBHorizonSocialOverlayEvent;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface HorizonSocialOverlayActionQueryResponse extends GraphQLModel {

      @GeneratedGraphQL
      @ThreadSafe
      public interface HzTwilightOverlayRoot extends GraphQLModel {

          @GeneratedGraphQL
          @ThreadSafe
          public interface TwilightActionMapping extends GraphQLModel {

              public @Nullable GraphQLXFBHorizonSocialOverlayEvent getOverlayEvent();
              public @Nullable String getRnUrl();
        }

        /**
         * Not marked nullable, unlike the other getters in this interface; the implementation
         * returns what getList gives for "twilight_action_mapping".
         */
        public ImmutableList<? extends TwilightActionMapping> getTwilightActionMappings();
    }


    public @Nullable HorizonSocialOverlayActionQueryResponse.HzTwilightOverlayRoot getHzTwilightOverlayRoot();
}
