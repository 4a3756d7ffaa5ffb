package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PostAuthorFollowingStatusTreeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1700674835)
@GeneratedGraphQL
public final class GraphQLGroupPostAuthorFollowingStatus extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupPostAuthorFollowingStatus(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "GroupPostAuthorFollowingStatus";
    }

    @Override
    public final BaseModelWithTree buildCachedTree() {
        GraphQLGroupPostAuthorFollowingStatus source = null;
        // The helper gets this object only when the inherited validity check returns true,
        // otherwise a null source.
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper postAuthorFollowingStatusTreeHelper = new PostAuthorFollowingStatusTreeHelper(source);
        postAuthorFollowingStatusTreeHelper.prepare();
        return GraphQLModelHelper.buildCachedModel(postAuthorFollowingStatusTreeHelper, GraphQLGroupPostAuthorFollowingStatus.class, "GroupPostAuthorFollowingStatus", -1700674835);
    }

    @Override
    public final BaseModelWithTree buildTree() {
        GraphQLGroupPostAuthorFollowingStatus source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper postAuthorFollowingStatusTreeHelper = new PostAuthorFollowingStatusTreeHelper(source);
        postAuthorFollowingStatusTreeHelper.prepare();
        return GraphQLModelHelper.buildModel(postAuthorFollowingStatusTreeHelper, GraphQLGroupPostAuthorFollowingStatus.class, "GroupPostAuthorFollowingStatus", -1700674835);
    }
}
