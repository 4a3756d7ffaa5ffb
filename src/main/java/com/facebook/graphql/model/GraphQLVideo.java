/*
 * Model class for the Video type, with a fixed type name. Both copy methods wrap this model with
 * VideoWrapper.fromModel and hand it to GraphQLModelHelper with this class, the name and the type
 * tag. toString reads one GraphQLFeedback field from the model and delegates to it.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.VideoWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 887280024)
public final class GraphQLVideo extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Video";
    }

    @DoNotStrip
    public GraphQLVideo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutable() {
        // As with the other fromModel-based models, this model reaches the wrapper regardless of
        // isValidGraphServicesJNIModel().
        return GraphQLModelHelper.createImmutableCopy(VideoWrapper.fromModel(this), GraphQLVideo.class, "Video", 887280024);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        return GraphQLModelHelper.createMutableCopy(VideoWrapper.fromModel(this), GraphQLVideo.class, "Video", 887280024);
    }

    // Describes the video by its feedback model, or empty when there is none.
    @Override
    public final String toString() {
        // getModelField is given the expected class and two fixed int keys, and its result is cast
        // to GraphQLFeedback, so that field has to hold a GraphQLFeedback or be null.
        GraphQLFeedback graphQLFeedback = (GraphQLFeedback) getModelField(GraphQLFeedback.class, -191501435, -1096498488);
        return graphQLFeedback == null ? "" : graphQLFeedback.toString();
    }
}
