/*
 * Builds nested and flat trees for a generated profile overlay model that has no explicitly copied
 * fields. Both methods choose this or null as the builder's source according to
 * isValidGraphServicesJNIModel() and run applyDefaults. They then build with the constant name and
 * the tag 1235328050 from the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProfileOverlayTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1235328050)
public final class GraphQLProfileOverlay extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLProfileOverlay(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        // This is null unless this is a valid JNI-backed model, in which case the builder receives
        // this instance.
        GraphQLProfileOverlay graphQLProfileOverlay = null;
        if (isValidGraphServicesJNIModel()) {
            graphQLProfileOverlay = this;
        }
        GraphQLModelHelper builder = new ProfileOverlayTreeBuilder(graphQLProfileOverlay);
        // applyDefaults is called before the builder is handed to the helper.
        builder.applyDefaults();
        return GraphQLModelHelper.buildTree(builder, GraphQLProfileOverlay.class, "ProfileOverlay", 1235328050);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        GraphQLProfileOverlay graphQLProfileOverlay = null;
        if (isValidGraphServicesJNIModel()) {
            graphQLProfileOverlay = this;
        }
        GraphQLModelHelper builder = new ProfileOverlayTreeBuilder(graphQLProfileOverlay);
        builder.applyDefaults();
        // Mirrors buildModelTree; the name and tag must stay equal to the annotation and to
        // getTypeName.
        return GraphQLModelHelper.buildFlatTree(builder, GraphQLProfileOverlay.class, "ProfileOverlay", 1235328050);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ProfileOverlay";
    }
}
