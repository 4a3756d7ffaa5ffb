/*
 * Wraps a FundraiserUpsellStoryHeaderSocialContext model node with a fixed type name and converts
 * it to a mutable or an immutable graph. Each conversion builds a
 * FundraiserUpsellStoryHeaderSocialContextHelper from this object, or from null when
 * isValidGraphServicesJNIModel fails. It calls prepare and then passes the helper, the class, the
 * name and the @ModelIdentity tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.FundraiserUpsellStoryHeaderSocialContextHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1184981307)
@GeneratedGraphQL
public final class GraphQLFundraiserUpsellStoryHeaderSocialContext extends BaseModelWithTree implements GraphQLModel {

  /**
   * Kept from ProGuard stripping; it only forwards the type and the optional values array to the
   * superclass.
   */
  @DoNotStrip
  public GraphQLFundraiserUpsellStoryHeaderSocialContext(int type,
      @Nullable
      int[] values) {
    super(type, values);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FundraiserUpsellStoryHeaderSocialContext";
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    // A model that fails the JNI check is not handed to the helper, which receives null instead.
    GraphQLFundraiserUpsellStoryHeaderSocialContext context = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new FundraiserUpsellStoryHeaderSocialContextHelper(context);
    helper.prepare();
    return GraphQLModelHelper.toMutableGraph(helper, GraphQLFundraiserUpsellStoryHeaderSocialContext.class, "FundraiserUpsellStoryHeaderSocialContext", 1184981307);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    GraphQLFundraiserUpsellStoryHeaderSocialContext context = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new FundraiserUpsellStoryHeaderSocialContextHelper(context);
    helper.prepare();
    return GraphQLModelHelper.toImmutableGraph(helper, GraphQLFundraiserUpsellStoryHeaderSocialContext.class, "FundraiserUpsellStoryHeaderSocialContext", 1184981307);
  }
}
