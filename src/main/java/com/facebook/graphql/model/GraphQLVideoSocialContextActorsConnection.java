/*
 * Converts a VideoSocialContextActorsConnection model into a tree or flat model. Each converter
 * creates a SocialContextActorsConnectionBuilder from this, or from null when
 * isValidGraphServicesJNIModel() is false, and calls prepare() on it. It then hands the builder to
 * GraphQLModelHelper.buildTree or buildFlat with the class, the name
 * "VideoSocialContextActorsConnection" and the tag -1076275445. No field is added one by one here.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.SocialContextActorsConnectionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1076275445)
public final class GraphQLVideoSocialContextActorsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLVideoSocialContextActorsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLVideoSocialContextActorsConnection graphQLVideoSocialContextActorsConnection;
        // If the check fails, the builder is built over null while the class and name passed on
        // stay unchanged.
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoSocialContextActorsConnection = this;
        } else {
            graphQLVideoSocialContextActorsConnection = null;
        }
        // Held as a GraphQLModelHelper, so SocialContextActorsConnectionBuilder must be assignable
        // to that type.
        GraphQLModelHelper helper = new SocialContextActorsConnectionBuilder(graphQLVideoSocialContextActorsConnection);
        // Runs before buildTree here and before buildFlat in toFlatModel.
        helper.prepare();
        return GraphQLModelHelper.buildTree(helper, GraphQLVideoSocialContextActorsConnection.class, "VideoSocialContextActorsConnection", -1076275445);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLVideoSocialContextActorsConnection graphQLVideoSocialContextActorsConnection;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoSocialContextActorsConnection = this;
        } else {
            graphQLVideoSocialContextActorsConnection = null;
        }
        GraphQLModelHelper helper = new SocialContextActorsConnectionBuilder(graphQLVideoSocialContextActorsConnection);
        helper.prepare();
        // The only difference from toTreeModel is buildFlat in place of buildTree.
        return GraphQLModelHelper.buildFlat(helper, GraphQLVideoSocialContextActorsConnection.class, "VideoSocialContextActorsConnection", -1076275445);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same string as the type name passed to both build calls.
        return "VideoSocialContextActorsConnection";
    }
}
