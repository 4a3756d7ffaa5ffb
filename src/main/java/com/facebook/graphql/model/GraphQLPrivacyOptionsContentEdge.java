/*
 * Copies a privacy-options content edge, the element type of the content connection, into
 * immutable or mutable form. Each conversion method seeds a copier with this model when
 * isValidGraphServicesJNIModel() is true and with null otherwise. It adds one plain field and one
 * GraphQLPrivacyOption object field, then builds an instance named "PrivacyOptionsContentEdge"
 * with the tag 1498019351.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PrivacyOptionsContentEdgeCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1498019351)
public final class GraphQLPrivacyOptionsContentEdge extends BaseModelWithTree implements GraphQLModel {
  
  @DoNotStrip
  public GraphQLPrivacyOptionsContentEdge(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree getImmutableModel() {
    PrivacyOptionsContentEdgeCopier builder = new PrivacyOptionsContentEdgeCopier(isValidGraphServicesJNIModel() ? this : null);
    // The key -1941268695 goes through the generic addField call with no model class, unlike the
    // GraphQLPrivacyOption field below, which names its class and a second key.
    GraphQLModelHelper.addField(builder, this, -1941268695);
    GraphQLModelHelper.addObjectField(builder, this, GraphQLPrivacyOption.class, 3386882, -1672777488);
    return GraphQLModelHelper.buildImmutable(builder, GraphQLPrivacyOptionsContentEdge.class, "PrivacyOptionsContentEdge", 1498019351);
  }

  @Override
  public final BaseModelWithTree getMutableModel() {
    PrivacyOptionsContentEdgeCopier builder = new PrivacyOptionsContentEdgeCopier(isValidGraphServicesJNIModel() ? this : null);
    // Same fields in the same order as getImmutableModel, so the mutable and immutable copies
    // match.
    GraphQLModelHelper.addField(builder, this, -1941268695);
    GraphQLModelHelper.addObjectField(builder, this, GraphQLPrivacyOption.class, 3386882, -1672777488);
    return GraphQLModelHelper.buildMutable(builder, GraphQLPrivacyOptionsContentEdge.class, "PrivacyOptionsContentEdge", 1498019351);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "PrivacyOptionsContentEdge";
  }
}
