/*
 * Rebuilds story card info logging through a CardStoryInfoLoggingBuilder. The builder receives
 * this instance when it is JNI-backed and null otherwise. Nothing is copied onto it; finishFields
 * runs immediately. The builder then goes to flattenModel or toTreeModel with the literal name and
 * the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.CardStoryInfoLoggingBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1542176623)
public final class GraphQLStoryCardStoryInfoLogging extends BaseModelWithTree implements GraphQLModel {
    
    @DoNotStrip
    public GraphQLStoryCardStoryInfoLogging(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree withFlattenedTree() {
        // Negated condition, but the same choice as the isValidGraphServicesJNIModel() ? this :
        // null form: this when JNI-backed, otherwise null.
        GraphQLStoryCardStoryInfoLogging generatedGraphQLObject = !isValidGraphServicesJNIModel() ? null : this;
        CardStoryInfoLoggingBuilder cardStoryInfoLoggingBuilder = new CardStoryInfoLoggingBuilder(generatedGraphQLObject);
        // Runs before the builder is passed on, with no field copies in between.
        cardStoryInfoLoggingBuilder.finishFields();
        return GraphQLModelHelper.flattenModel(cardStoryInfoLoggingBuilder, GraphQLStoryCardStoryInfoLogging.class, "StoryCardStoryInfoLogging", 1542176623);
    }

    @Override
    public final BaseModelWithTree withTree() {
        // Identical to withFlattenedTree up to the final toTreeModel call.
        GraphQLStoryCardStoryInfoLogging generatedGraphQLObject = !isValidGraphServicesJNIModel() ? null : this;
        CardStoryInfoLoggingBuilder cardStoryInfoLoggingBuilder = new CardStoryInfoLoggingBuilder(generatedGraphQLObject);
        cardStoryInfoLoggingBuilder.finishFields();
        return GraphQLModelHelper.toTreeModel(cardStoryInfoLoggingBuilder, GraphQLStoryCardStoryInfoLogging.class, "StoryCardStoryInfoLogging", 1542176623);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returns the same literal both builds use.
        return "StoryCardStoryInfoLogging";
    }
}
