/*
 * Wraps a FunFactPrompt model node and converts it to a mutable or an immutable graph through
 * GraphQLModelHelper. Each conversion passes this object directly to FunFactPromptHelper.create,
 * with no isValidGraphServicesJNIModel check. The call also supplies the class, the name that
 * getTypeName returns and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.FunFactPromptHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -727357811)
@GeneratedGraphQL
public final class GraphQLFunFactPrompt extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFunFactPrompt(int type, @Nullable int[] values) {
    super(type, values);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    // Matches the literal passed in both conversions below, so change all three together.
    return "FunFactPrompt";
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    return GraphQLModelHelper.toMutableGraph(FunFactPromptHelper.create(this), GraphQLFunFactPrompt.class, "FunFactPrompt", -727357811);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    return GraphQLModelHelper.toImmutableGraph(FunFactPromptHelper.create(this), GraphQLFunFactPrompt.class, "FunFactPrompt", -727357811);
  }
}
