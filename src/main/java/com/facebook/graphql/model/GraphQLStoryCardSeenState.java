/*
 * Rebuilds a story card seen state through a CardSeenStateBuilder. The builder is seeded with this
 * instance when it is JNI-backed and with null otherwise. No fields are copied; finishFields runs
 * straight after construction, and the builder goes to flattenModel or toTreeModel with the
 * literal name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.CardSeenStateBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -67860326)
public final class GraphQLStoryCardSeenState extends BaseModelWithTree implements GraphQLModel {
    
    @DoNotStrip
    public GraphQLStoryCardSeenState(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree withFlattenedTree() {
        // The negated condition picks the same value as the isValidGraphServicesJNIModel() ? this
        // : null form used elsewhere.
        GraphQLStoryCardSeenState generatedGraphQLObject = !isValidGraphServicesJNIModel() ? null : this;
        CardSeenStateBuilder cardSeenStateBuilder = new CardSeenStateBuilder(generatedGraphQLObject);
        // Called before the builder is handed on, with no field copies before it.
        cardSeenStateBuilder.finishFields();
        return GraphQLModelHelper.flattenModel(cardSeenStateBuilder, GraphQLStoryCardSeenState.class, "StoryCardSeenState", -67860326);
    }

    @Override
    public final BaseModelWithTree withTree() {
        // Same steps as withFlattenedTree; only the final toTreeModel call differs.
        GraphQLStoryCardSeenState generatedGraphQLObject = !isValidGraphServicesJNIModel() ? null : this;
        CardSeenStateBuilder cardSeenStateBuilder = new CardSeenStateBuilder(generatedGraphQLObject);
        cardSeenStateBuilder.finishFields();
        return GraphQLModelHelper.toTreeModel(cardSeenStateBuilder, GraphQLStoryCardSeenState.class, "StoryCardSeenState", -67860326);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Literal name, the same string both builds receive.
        return "StoryCardSeenState";
    }
}
