/*
 * Wraps a GroupsContentModerationMemberStat model and makes frozen or mutable copies of it. Each
 * copy seeds ContentModerationMemberStatBuilder with this model, or with null when the native
 * check fails. It then copies one scalar field and one GraphQLGroupsContentModerationStatType enum
 * field into the builder, finalizes the fields and builds the tree. Both copy methods run the same
 * steps in the same order; only the closing freezeTree or mutableTree call differs.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.ContentModerationMemberStatBuilder;
import X.GraphQLModel;

import com.facebook.graphql.enums.GraphQLGroupsContentModerationStatType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1118489746)
public final class GraphQLGroupsContentModerationMemberStat extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLGroupsContentModerationMemberStat(
      int modelVersionId,
      @Nullable int[] optionalFields) {
    super(modelVersionId, optionalFields);
  }
  @Override
  public final BaseModelWithTree freezeCopy() {
    // The builder only starts from this model when it is backed by a valid native tree
    final GraphQLGroupsContentModerationMemberStat source = isValidGraphServicesJNIModel() ? this : null;
    final GraphQLModelHelper builder = new ContentModerationMemberStatBuilder(source);
    // The scalar field is copied through GraphQLModelHelper. The enum on the next line instead
    // goes through the builder's own setter.
    GraphQLModelHelper.copyScalarField(builder, this, 3556653);
    // getEnumField is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback. The copy therefore
    // gets that constant wherever this model has no usable value, never a null. The same field id
    // is used for the read and for the write.
    builder.setEnumField((GraphQLGroupsContentModerationStatType) getEnumField(GraphQLGroupsContentModerationStatType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610), 3575610);
    // Both fields are set before finalizeFields, so they are part of the tree that freezeTree
    // builds next.
    builder.finalizeFields();
    return GraphQLModelHelper.freezeTree(builder, GraphQLGroupsContentModerationMemberStat.class, "GroupsContentModerationMemberStat", -1118489746);
  }

  @Override
  public final BaseModelWithTree mutableCopy() {
    final GraphQLGroupsContentModerationMemberStat source = isValidGraphServicesJNIModel() ? this : null;
    final GraphQLModelHelper builder = new ContentModerationMemberStatBuilder(source);
    GraphQLModelHelper.copyScalarField(builder, this, 3556653);
    // Same enum fallback as in freezeCopy, so both kinds of copy read the field the same way.
    builder.setEnumField((GraphQLGroupsContentModerationStatType) getEnumField(GraphQLGroupsContentModerationStatType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610), 3575610);
    builder.finalizeFields();
    return GraphQLModelHelper.mutableTree(builder, GraphQLGroupsContentModerationMemberStat.class, "GroupsContentModerationMemberStat", -1118489746);
  }
  @Override
  @Nullable @ImmutableGetter
  public final String getTypeName() {
    return "GroupsContentModerationMemberStat";
  }
}
