/*
 * Copies a WAISTInfo model into tree or flat form without calling copyFields. Both copy methods
 * create a WAISTInfoVisitor and copy one string field, identified by 116079, from this model into
 * it with GraphQLModelHelper.copyStringField. They then build the result with this class, the name
 * and the tag 471252091.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.WAISTInfoVisitor;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 471252091)
public final class GraphQLWAISTInfo extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLWAISTInfo(int pos, @Nullable int[] incomingProperties) {
    super(pos, incomingProperties);
  }

  @Override
  public final BaseModelWithTree copyAsTree() {
    // The visitor receives null in place of this when isValidGraphServicesJNIModel() is false.
    WAISTInfoVisitor builder = new WAISTInfoVisitor(!isValidGraphServicesJNIModel() ? null : this);
    GraphQLModelHelper.copyStringField(builder, this, 116079);
    return GraphQLModelHelper.buildTree(
        builder, GraphQLWAISTInfo.class, "WAISTInfo", 471252091);
  }

  @Override
  public final BaseModelWithTree copyAsFlat() {
    WAISTInfoVisitor builder = new WAISTInfoVisitor(!isValidGraphServicesJNIModel() ? null : this);
    // Copies the same single string field as copyAsTree before calling buildFlat.
    GraphQLModelHelper.copyStringField(builder, this, 116079);
    return GraphQLModelHelper.buildFlat(
        builder, GraphQLWAISTInfo.class, "WAISTInfo", 471252091);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "WAISTInfo";
  }

}
