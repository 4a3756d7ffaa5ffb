/*
 * Wraps a PredictedFeedTopic GraphQL object, held as a handle and an int array, and produces
 * mutable or frozen copies of it. Each conversion seeds a PredictedFeedTopicBuilder with this
 * object when isValidGraphServicesJNIModel() is true and with null otherwise. It then copies one
 * string field by numeric key and passes the builder to GraphQLModelHelper with the class, the
 * fixed type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PredictedFeedTopicBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1131104437)
public final class GraphQLPredictedFeedTopic extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPredictedFeedTopic(int handle, @Nullable int[] data) {
        super(handle, data);
    }

    /**
     * Builds the mutable copy with exactly the steps of getFrozenModel apart from the final call.
     */
    @Override
    public final BaseModelWithTree getMutableModel() {
        GraphQLPredictedFeedTopic graphQLPredictedFeedTopic;
        if (isValidGraphServicesJNIModel()) {
            graphQLPredictedFeedTopic = this;
        } else {
            graphQLPredictedFeedTopic = null;
        }
        PredictedFeedTopicBuilder predictedFeedTopicBuilder = new PredictedFeedTopicBuilder(graphQLPredictedFeedTopic);
        // The only field copied. It is copied before the build call, so the new model includes it.
        GraphQLModelHelper.copyStringField(predictedFeedTopicBuilder, this, 3355);
        return GraphQLModelHelper.buildMutableModel(predictedFeedTopicBuilder, GraphQLPredictedFeedTopic.class, "PredictedFeedTopic", 1131104437);
    }

    @Override
    public final BaseModelWithTree getFrozenModel() {
        GraphQLPredictedFeedTopic graphQLPredictedFeedTopic;
        if (isValidGraphServicesJNIModel()) {
            graphQLPredictedFeedTopic = this;
        } else {
            graphQLPredictedFeedTopic = null;
        }
        PredictedFeedTopicBuilder predictedFeedTopicBuilder = new PredictedFeedTopicBuilder(graphQLPredictedFeedTopic);
        GraphQLModelHelper.copyStringField(predictedFeedTopicBuilder, this, 3355);
        // The frozen build uses the same class, name and tag as the mutable build.
        return GraphQLModelHelper.buildFrozenModel(predictedFeedTopicBuilder, GraphQLPredictedFeedTopic.class, "PredictedFeedTopic", 1131104437);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PredictedFeedTopic";
    }
}
