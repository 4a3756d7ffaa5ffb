/*
 * Converts a privacy-options content connection into immutable or mutable model instances, copying
 * a single list of GraphQLPrivacyOptionsContentEdge items. Each conversion method seeds a copier
 * with this model when isValidGraphServicesJNIModel() is true, and with null otherwise. It then
 * adds the edge list field and builds the result with the name "PrivacyOptionsContentConnection"
 * and the tag -549616824. The two methods repeat the same field step and differ only in
 * buildImmutable versus buildMutable.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PrivacyOptionsContentConnectionCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -549616824)
public final class GraphQLPrivacyOptionsContentConnection extends BaseModelWithTree implements GraphQLModel {
  
  @DoNotStrip
  public GraphQLPrivacyOptionsContentConnection(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree getImmutableModel() {
    PrivacyOptionsContentConnectionCopier builder = new PrivacyOptionsContentConnectionCopier(isValidGraphServicesJNIModel() ? this : null);
    // 1498019351 matches the @ModelIdentity typeTag of GraphQLPrivacyOptionsContentEdge. The first
    // key, 96356950, is the same one the composer connection passes for its own edge list.
    GraphQLModelHelper.addListField(builder, this, GraphQLPrivacyOptionsContentEdge.class, 96356950, 1498019351);
    return GraphQLModelHelper.buildImmutable(builder, GraphQLPrivacyOptionsContentConnection.class, "PrivacyOptionsContentConnection", -549616824);
  }

  @Override
  public final BaseModelWithTree getMutableModel() {
    PrivacyOptionsContentConnectionCopier builder = new PrivacyOptionsContentConnectionCopier(isValidGraphServicesJNIModel() ? this : null);
    // Must pass the same edge class and keys as getImmutableModel so that both copies carry the
    // same list.
    GraphQLModelHelper.addListField(builder, this, GraphQLPrivacyOptionsContentEdge.class, 96356950, 1498019351);
    return GraphQLModelHelper.buildMutable(builder, GraphQLPrivacyOptionsContentConnection.class, "PrivacyOptionsContentConnection", -549616824);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "PrivacyOptionsContentConnection";
  }
}
