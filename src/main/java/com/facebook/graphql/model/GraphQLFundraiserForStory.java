/*
 * Wraps a FundraiserForStory model node with a fixed type name and converts it to a mutable or an
 * immutable graph. Each conversion builds a FundraiserForStoryHelper from this object, or from
 * null when isValidGraphServicesJNIModel fails. It calls prepare and then passes the helper,
 * class, name and @ModelIdentity tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.FundraiserForStoryHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1915405928)
@GeneratedGraphQL
public final class GraphQLFundraiserForStory extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFundraiserForStory(int type, @Nullable int[] values) {
    super(type, values);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    // The same literal appears in both conversions below, so edit all three together.
    return "FundraiserForStory";
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    GraphQLFundraiserForStory story = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new FundraiserForStoryHelper(story);
    helper.prepare();
    // The tag passed here equals the @ModelIdentity typeTag on the class.
    return GraphQLModelHelper.toMutableGraph(helper, GraphQLFundraiserForStory.class, "FundraiserForStory", 1915405928);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    GraphQLFundraiserForStory story = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new FundraiserForStoryHelper(story);
    helper.prepare();
    return GraphQLModelHelper.toImmutableGraph(helper, GraphQLFundraiserForStory.class, "FundraiserForStory", 1915405928);
  }
}
