/*
 * Rebuilds story card info through a CardStoryInfoBuilder that receives this instance only when it
 * is JNI-backed. Each conversion copies one nested GraphQLDirectMessageThreadBucket field onto the
 * builder by key. It then builds with the literal name and the @ModelIdentity tag, either
 * flattened or as a tree.
 */
package com.facebook.graphql.model;

import X.CardStoryInfoBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -378194740)
public final class GraphQLStoryCardStoryInfo extends BaseModelWithTree implements GraphQLModel {
    
    @DoNotStrip
    public GraphQLStoryCardStoryInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree withFlattenedTree() {
        GraphQLStoryCardStoryInfo generatedGraphQLObject = isValidGraphServicesJNIModel() ? this : null;
        CardStoryInfoBuilder cardStoryInfoBuilder = new CardStoryInfoBuilder(generatedGraphQLObject);
        // The class and the two integers are passed together; the same arguments appear in
        // withTree, so change both calls at once.
        GraphQLModelHelper.setModelField(cardStoryInfoBuilder, this, GraphQLDirectMessageThreadBucket.class, -1378203158, 1306304894);
        return GraphQLModelHelper.flattenModel(cardStoryInfoBuilder, GraphQLStoryCardStoryInfo.class, "StoryCardStoryInfo", -378194740);
    }

    @Override
    public final BaseModelWithTree withTree() {
        // Repeats withFlattenedTree exactly except for the closing toTreeModel.
        GraphQLStoryCardStoryInfo generatedGraphQLObject = isValidGraphServicesJNIModel() ? this : null;
        CardStoryInfoBuilder cardStoryInfoBuilder = new CardStoryInfoBuilder(generatedGraphQLObject);
        GraphQLModelHelper.setModelField(cardStoryInfoBuilder, this, GraphQLDirectMessageThreadBucket.class, -1378203158, 1306304894);
        return GraphQLModelHelper.toTreeModel(cardStoryInfoBuilder, GraphQLStoryCardStoryInfo.class, "StoryCardStoryInfo", -378194740);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Literal name that matches the string passed to both builds.
        return "StoryCardStoryInfo";
    }
}
