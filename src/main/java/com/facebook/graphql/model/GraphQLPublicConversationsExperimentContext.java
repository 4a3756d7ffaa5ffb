/*
 * Builds nested and flat trees for a generated experiment-context model that holds one
 * GraphQLCommentVoteUIVersion enum. Each method gives the builder this instance only for a valid
 * JNI-backed model, sets the enum, and then calls applyDefaults. It builds with the constant name
 * and the tag 1662322892 from the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PublicConversationsExperimentContextTreeBuilder;

import com.facebook.graphql.enums.GraphQLCommentVoteUIVersion;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1662322892)
public final class GraphQLPublicConversationsExperimentContext extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLPublicConversationsExperimentContext(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        // This stays null unless isValidGraphServicesJNIModel() is true, in which case the builder
        // receives this instance.
        GraphQLPublicConversationsExperimentContext graphQLPublicConversationsExperimentContext = null;
        if (isValidGraphServicesJNIModel()) {
            graphQLPublicConversationsExperimentContext = this;
        }
        GraphQLModelHelper builder = new PublicConversationsExperimentContextTreeBuilder(graphQLPublicConversationsExperimentContext);
        // Reads the enum and writes it back under one key, -1375956798, and
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to the read as its default argument. Both
        // uses of the key must change together.
        builder.setEnumField((GraphQLCommentVoteUIVersion) getEnumField(GraphQLCommentVoteUIVersion.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1375956798), -1375956798);
        // applyDefaults runs after the enum has been set and before the tree is built.
        builder.applyDefaults();
        return GraphQLModelHelper.buildTree(builder, GraphQLPublicConversationsExperimentContext.class, "PublicConversationsExperimentContext", 1662322892);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        GraphQLPublicConversationsExperimentContext graphQLPublicConversationsExperimentContext = null;
        if (isValidGraphServicesJNIModel()) {
            graphQLPublicConversationsExperimentContext = this;
        }
        GraphQLModelHelper builder = new PublicConversationsExperimentContextTreeBuilder(graphQLPublicConversationsExperimentContext);
        builder.setEnumField((GraphQLCommentVoteUIVersion) getEnumField(GraphQLCommentVoteUIVersion.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1375956798), -1375956798);
        builder.applyDefaults();
        // Same steps as buildModelTree; only the final helper call differs, so any change to the
        // enum or defaults must be made in both methods.
        return GraphQLModelHelper.buildFlatTree(builder, GraphQLPublicConversationsExperimentContext.class, "PublicConversationsExperimentContext", 1662322892);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // This string must match the name passed to both build methods.
        return "PublicConversationsExperimentContext";
    }
}
