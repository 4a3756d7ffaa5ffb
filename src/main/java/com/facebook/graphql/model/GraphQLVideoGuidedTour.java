/*
 * Converts a VideoGuidedTour model into a tree or flat model. A GuidedTourBuilder is created from
 * this, or from null when isValidGraphServicesJNIModel() is false, and one connection field is
 * then added to it. That field reads from this and names GraphQLVideoGuidedTourKeyframe.class
 * along with 584386647, which is the typeTag that GraphQLVideoGuidedTourKeyframe declares. The
 * builder then goes to buildTree or buildFlat. prepare() is not called here.
 */
package com.facebook.graphql.model;

import X.GuidedTourBuilder;
import X.GraphQLModelHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1065104500)
public final class GraphQLVideoGuidedTour extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLVideoGuidedTour(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLVideoGuidedTour graphQLVideoGuidedTour;
        // The builder may get null, but the connection field below still reads from this, not from
        // the possibly-null variable.
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoGuidedTour = this;
        } else {
            graphQLVideoGuidedTour = null;
        }
        GuidedTourBuilder builder = new GuidedTourBuilder(graphQLVideoGuidedTour);
        // The last argument, 584386647, equals the @ModelIdentity typeTag of
        // GraphQLVideoGuidedTourKeyframe, so changing that tag there requires changing it here in
        // both converters.
        GraphQLModelHelper.addConnectionField(builder, this, GraphQLVideoGuidedTourKeyframe.class, -1446666299, 584386647);
        return GraphQLModelHelper.buildTree(builder, GraphQLVideoGuidedTour.class, "VideoGuidedTour", -1065104500);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLVideoGuidedTour graphQLVideoGuidedTour;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoGuidedTour = this;
        } else {
            graphQLVideoGuidedTour = null;
        }
        GuidedTourBuilder builder = new GuidedTourBuilder(graphQLVideoGuidedTour);
        // Same connection field as in toTreeModel; the two converters must add the same fields for
        // their outputs to agree.
        GraphQLModelHelper.addConnectionField(builder, this, GraphQLVideoGuidedTourKeyframe.class, -1446666299, 584386647);
        return GraphQLModelHelper.buildFlat(builder, GraphQLVideoGuidedTour.class, "VideoGuidedTour", -1065104500);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same literal as the name given to both build calls.
        return "VideoGuidedTour";
    }
}
