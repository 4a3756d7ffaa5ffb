/*
 * Wraps a FundraiserForStoryPrompt model node with a fixed type name and converts it to a mutable
 * or an immutable graph. Both conversions create a FundraiserForStoryPromptHelper from this
 * object, or from null when isValidGraphServicesJNIModel fails. They prepare it and hand it to
 * GraphQLModelHelper with the class, the name and the @ModelIdentity tag. The class holds no state
 * of its own.
 */
package com.facebook.graphql.model;

import X.FundraiserForStoryPromptHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 980183169)
@GeneratedGraphQL
public final class GraphQLFundraiserForStoryPrompt extends BaseModelWithTree implements GraphQLModel {

  /**
   * Kept from ProGuard stripping; nothing in this class calls it, and it only forwards its
   * arguments to the superclass.
   */
  @DoNotStrip
  public GraphQLFundraiserForStoryPrompt(int type, @Nullable int[] values) {
    super(type, values);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FundraiserForStoryPrompt";
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    GraphQLFundraiserForStoryPrompt prompt = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new FundraiserForStoryPromptHelper(prompt);
    helper.prepare();
    return GraphQLModelHelper.toMutableGraph(helper, GraphQLFundraiserForStoryPrompt.class, "FundraiserForStoryPrompt", 980183169);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    GraphQLFundraiserForStoryPrompt prompt = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new FundraiserForStoryPromptHelper(prompt);
    helper.prepare();
    return GraphQLModelHelper.toImmutableGraph(helper, GraphQLFundraiserForStoryPrompt.class, "FundraiserForStoryPrompt", 980183169);
  }
}
