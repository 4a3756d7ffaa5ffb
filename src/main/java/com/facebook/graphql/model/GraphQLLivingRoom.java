/*
 * Represents the LivingRoom type over an int[] payload whose type name is looked up rather than
 * fixed. getTypeName asks the base class when isValidGraphServicesJNIModel() holds and asks
 * ModelTypeNameResolver otherwise. The two copy methods resolve the name through
 * GraphQLModelHelper.resolveTypeName and check it with GraphQLAssertions.assertTypeName. They then
 * build from a LivingRoomDraft that has no fields copied into it and gets no finish() call.
 */
package com.facebook.graphql.model;

import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LivingRoomDraft;
import X.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -252728436)
public final class GraphQLLivingRoom extends BaseModelWithTree implements GraphQLModel {
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    // A model that fails this check skips the base getTypeName and goes to the resolver instead.
    if (isValidGraphServicesJNIModel()) {
       return super.getTypeName();
    }
    return ModelTypeNameResolver.resolve(this);
  }

  @DoNotStrip
  public GraphQLLivingRoom(int modelVersion, @Nullable int[] flatbufferPayload) {
    super(modelVersion, flatbufferPayload);
  }

  @Override
  public final BaseModelWithTree getImmutableCopy()
  {
    GraphQLLivingRoom gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    LivingRoomDraft helperDraft = new LivingRoomDraft(gSmartDelegate);
    // The name comes from the draft and this model rather than from a literal, so it is asserted
    // before the builder receives it as the type name.
    String resolvedName = GraphQLModelHelper.resolveTypeName(helperDraft, this);
    GraphQLAssertions.assertTypeName(resolvedName);
    BaseModelWithTree newModel = GraphQLModelHelper.buildImmutable(helperDraft, GraphQLLivingRoom.class, resolvedName, -252728436);
    return newModel;
  }

  @Override
  public final BaseModelWithTree getMutableCopy()
  {
    GraphQLLivingRoom gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    LivingRoomDraft helperDraft = new LivingRoomDraft(gSmartDelegate);
    String resolvedName = GraphQLModelHelper.resolveTypeName(helperDraft, this);
    GraphQLAssertions.assertTypeName(resolvedName);
    // Same steps as getImmutableCopy, ending in buildMutable.
    BaseModelWithTree newModel = GraphQLModelHelper.buildMutable(helperDraft, GraphQLLivingRoom.class, resolvedName, -252728436);
    return newModel;
  }
}
