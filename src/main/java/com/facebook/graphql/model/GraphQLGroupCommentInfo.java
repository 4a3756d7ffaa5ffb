/*
 * Model object for GroupCommentInfo whose flat and tree conversions each take a builder from
 * GroupCommentInfoBuilder.fromModel(this). They pass it to GraphQLModelHelper with the class, the
 * name "GroupCommentInfo" and the tag 884436645. this is passed directly, with no
 * isValidGraphServicesJNIModel() check.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupCommentInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 884436645)
public final class GraphQLGroupCommentInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupCommentInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // fromModel(this) is called separately here and in getTreeModel; the two results are not
        // shared.
        return GraphQLModelHelper.createFlatModel(GroupCommentInfoBuilder.fromModel(this), GraphQLGroupCommentInfo.class, "GroupCommentInfo", 884436645);
    }

    @Override
    public final BaseModelWithTree getTreeModel() {
        return GraphQLModelHelper.createTreeModel(GroupCommentInfoBuilder.fromModel(this), GraphQLGroupCommentInfo.class, "GroupCommentInfo", 884436645);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Must match the name string in both factory calls.
        return "GroupCommentInfo";
    }
}
