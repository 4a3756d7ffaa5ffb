/*
 * Represents the LocalPivot type over an int[] payload and creates immutable or mutable copies.
 * Both copy methods finish an empty LocalPivotDraft. They pass it with this class, the name
 * "LocalPivot" and tag 464552352 to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LocalPivotDraft;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 464552352)
public final class GraphQLLocalPivot extends BaseModelWithTree implements GraphQLModel {
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    // Shared with both build calls below, so rename all three together.
    return "LocalPivot";
  }

  /**
   * Forwards both arguments to BaseModelWithTree.
   */
  @DoNotStrip
  public GraphQLLocalPivot(int modelVersion, @Nullable int[] flatbufferPayload) {
    super(modelVersion, flatbufferPayload);
  }

  @Override
  public final BaseModelWithTree getImmutableCopy()
  {
    // This model serves as delegate only when isValidGraphServicesJNIModel() is true; otherwise
    // null is used.
    GraphQLLocalPivot gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LocalPivotDraft(gSmartDelegate);
    helperDraft.finish();
    // 464552352 is the same value as the @ModelIdentity typeTag.
    BaseModelWithTree newModel = GraphQLModelHelper.buildImmutable(helperDraft, GraphQLLocalPivot.class, "LocalPivot", 464552352);
    return newModel;
  }

  @Override
  public final BaseModelWithTree getMutableCopy()
  {
    GraphQLLocalPivot gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LocalPivotDraft(gSmartDelegate);
    helperDraft.finish();
    // Only the builder differs from getImmutableCopy.
    BaseModelWithTree newModel = GraphQLModelHelper.buildMutable(helperDraft, GraphQLLocalPivot.class, "LocalPivot", 464552352);
    return newModel;
  }
}
