/*
 * Wraps a GroupSupportThread model and makes frozen or mutable copies of it. Each copy seeds
 * GroupSupportThreadBuilder with this model, or with null when isValidGraphServicesJNIModel is
 * false. It then copies one string field into the builder and hands the builder to
 * GraphQLModelHelper. freezeCopy ends with freezeTree and mutableCopy with mutableTree; the steps
 * before that are the same in both.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GroupSupportThreadBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -446436043)
public final class GraphQLGroupSupportThread extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLGroupSupportThread(
      int modelVersionId,
      @Nullable int[] optionalFields) {
    super(modelVersionId, optionalFields);
  }
  @Override
  public final BaseModelWithTree freezeCopy() {
    // The builder only starts from this model when it is backed by a valid native tree
    final GraphQLGroupSupportThread source = isValidGraphServicesJNIModel() ? this : null;
    final GroupSupportThreadBuilder builder = new GroupSupportThreadBuilder(source);
    // The string field must be in the builder before freezeTree builds the tree. mutableCopy
    // copies the same field id, so both copies agree.
    GraphQLModelHelper.copyStringField(builder, this, 3355);
    return GraphQLModelHelper.freezeTree(builder, GraphQLGroupSupportThread.class, "GroupSupportThread", -446436043);
  }

  @Override
  public final BaseModelWithTree mutableCopy() {
    final GraphQLGroupSupportThread source = isValidGraphServicesJNIModel() ? this : null;
    final GroupSupportThreadBuilder builder = new GroupSupportThreadBuilder(source);
    GraphQLModelHelper.copyStringField(builder, this, 3355);
    // Same builder setup as freezeCopy, but the result is built as a mutable tree.
    return GraphQLModelHelper.mutableTree(builder, GraphQLGroupSupportThread.class, "GroupSupportThread", -446436043);
  }
  @Override
  @Nullable @ImmutableGetter
  public final String getTypeName() {
    return "GroupSupportThread";
  }
}
