/*
 * Converts a VideoGuidedTourKeyframe model into a tree or flat model. Each converter creates a
 * GuidedTourKeyframeBuilder from this, or from null when isValidGraphServicesJNIModel() is false.
 * It adds three scalar fields read from this, in order a double, a long and a float, each named by
 * a numeric key. It then calls buildTree or buildFlat with the tag 584386647. That tag is also
 * used by GraphQLVideoGuidedTour when it adds its keyframe connection.
 */
package com.facebook.graphql.model;

import X.GuidedTourKeyframeBuilder;
import X.GraphQLModelHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 584386647)
public final class GraphQLVideoGuidedTourKeyframe extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLVideoGuidedTourKeyframe(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLVideoGuidedTourKeyframe graphQLVideoGuidedTourKeyframe;
        // The null branch affects only the builder's source; the field calls below still read from
        // this.
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoGuidedTourKeyframe = this;
        } else {
            graphQLVideoGuidedTourKeyframe = null;
        }
        GuidedTourKeyframeBuilder builder = new GuidedTourKeyframeBuilder(graphQLVideoGuidedTourKeyframe);
        // Each add call matches its key to a value type; reusing a key with a different add method
        // would change how that field is copied.
        GraphQLModelHelper.addDoubleField(builder, this, 106677056);
        GraphQLModelHelper.addLongField(builder, this, 55126294);
        GraphQLModelHelper.addFloatField(builder, this, 119407);
        return GraphQLModelHelper.buildTree(builder, GraphQLVideoGuidedTourKeyframe.class, "VideoGuidedTourKeyframe", 584386647);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLVideoGuidedTourKeyframe graphQLVideoGuidedTourKeyframe;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoGuidedTourKeyframe = this;
        } else {
            graphQLVideoGuidedTourKeyframe = null;
        }
        GuidedTourKeyframeBuilder builder = new GuidedTourKeyframeBuilder(graphQLVideoGuidedTourKeyframe);
        // The three field calls repeat toTreeModel's in the same order and with the same keys.
        GraphQLModelHelper.addDoubleField(builder, this, 106677056);
        GraphQLModelHelper.addLongField(builder, this, 55126294);
        GraphQLModelHelper.addFloatField(builder, this, 119407);
        return GraphQLModelHelper.buildFlat(builder, GraphQLVideoGuidedTourKeyframe.class, "VideoGuidedTourKeyframe", 584386647);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Equal to the name passed to the helper in both converters.
        return "VideoGuidedTourKeyframe";
    }
}
