/*
 * Makes frozen and thawed copies of a WorkChecklist model. No field is copied by key: each method
 * seeds a WorkChecklistBuilder with this model or null, as isValidGraphServicesJNIModel() decides.
 * It then runs prepareForBuild and builds with the class, the type name and tag -830071473.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.WorkChecklistBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -830071473)
@GeneratedGraphQL
public final class GraphQLWorkChecklist extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLWorkChecklist(final int i, @Nullable final int[] iArr) {
    // Passes the int and the nullable int array straight to BaseModelWithTree; @DoNotStrip keeps
    // the constructor through code shrinking.
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree freezeTree() {
    GraphQLModelHelper builder = new WorkChecklistBuilder(isValidGraphServicesJNIModel() ? this : null);
    builder.prepareForBuild();
    return GraphQLModelHelper.buildFrozenModel(builder, GraphQLWorkChecklist.class, "WorkChecklist", -830071473);
  }

  @Override
  public final BaseModelWithTree thawTree() {
    GraphQLModelHelper builder = new WorkChecklistBuilder(isValidGraphServicesJNIModel() ? this : null);
    builder.prepareForBuild();
    return GraphQLModelHelper.buildThawedModel(builder, GraphQLWorkChecklist.class, "WorkChecklist", -830071473);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "WorkChecklist";
  }
}
