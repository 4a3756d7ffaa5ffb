/*
 * Converts a privacy-options composer connection into immutable or mutable model instances,
 * copying a single list of GraphQLPrivacyOptionsComposerEdge items. Both conversion methods take
 * the same three steps. First they create a copier, seeded with this model when
 * isValidGraphServicesJNIModel() is true and with null otherwise. Then they add the edge list
 * field. Last, they pass the copier to GraphQLModelHelper with this class, the name
 * "PrivacyOptionsComposerConnection" and the tag 906464120.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PrivacyOptionsComposerConnectionCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 906464120)
public final class GraphQLPrivacyOptionsComposerConnection extends BaseModelWithTree implements GraphQLModel {
  
  /**
   * The ProGuard DoNotStrip annotation keeps this constructor through code shrinking even when it
   * has no direct call site.
   */
  @DoNotStrip
  public GraphQLPrivacyOptionsComposerConnection(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree getImmutableModel() {
    PrivacyOptionsComposerConnectionCopier builder = new PrivacyOptionsComposerConnectionCopier(isValidGraphServicesJNIModel() ? this : null);
    // The last key, 156621542, is the same value as the @ModelIdentity typeTag of
    // GraphQLPrivacyOptionsComposerEdge, so the list is tied to that edge type.
    GraphQLModelHelper.addListField(builder, this, GraphQLPrivacyOptionsComposerEdge.class, 96356950, 156621542);
    return GraphQLModelHelper.buildImmutable(builder, GraphQLPrivacyOptionsComposerConnection.class, "PrivacyOptionsComposerConnection", 906464120);
  }

  @Override
  public final BaseModelWithTree getMutableModel() {
    PrivacyOptionsComposerConnectionCopier builder = new PrivacyOptionsComposerConnectionCopier(isValidGraphServicesJNIModel() ? this : null);
    // Keep this step identical to the one in getImmutableModel, since the two methods differ only
    // in the final build call.
    GraphQLModelHelper.addListField(builder, this, GraphQLPrivacyOptionsComposerEdge.class, 96356950, 156621542);
    return GraphQLModelHelper.buildMutable(builder, GraphQLPrivacyOptionsComposerConnection.class, "PrivacyOptionsComposerConnection", 906464120);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "PrivacyOptionsComposerConnection";
  }
}
