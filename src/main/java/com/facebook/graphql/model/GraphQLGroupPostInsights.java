/*
 * Declares the GroupPostInsights model type and rebuilds it as a tree-backed model. Each build
 * method creates a PostInsightsTreeHelper on this object or on null. It registers one string field
 * and one list field of GraphQLGroupPostInsightsMetric entries, both read from this object. It
 * then passes the helper, class, type name and tag to GraphQLModelHelper. Both methods register
 * the same fields and differ only in the final static call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PostInsightsTreeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 830230794)
@GeneratedGraphQL
public final class GraphQLGroupPostInsights extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGroupPostInsights(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "GroupPostInsights";
    }

    @Override
    public final BaseModelWithTree buildCachedTree() {
        GraphQLGroupPostInsights source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PostInsightsTreeHelper postInsightsTreeHelper = new PostInsightsTreeHelper(source);
        // Fields are added before the build call so the helper carries them when it is handed
        // over; the int is the field's key.
        GraphQLModelHelper.addStringField(postInsightsTreeHelper, this, -391211750);
        // The last argument, 1502088776, equals the @ModelIdentity typeTag of
        // GraphQLGroupPostInsightsMetric, pairing the element class with its tag.
        GraphQLModelHelper.addModelListField(postInsightsTreeHelper, this, GraphQLGroupPostInsightsMetric.class, 1960434964, 1502088776);
        return GraphQLModelHelper.buildCachedModel(postInsightsTreeHelper, GraphQLGroupPostInsights.class, "GroupPostInsights", 830230794);
    }

    @Override
    public final BaseModelWithTree buildTree() {
        GraphQLGroupPostInsights source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PostInsightsTreeHelper postInsightsTreeHelper = new PostInsightsTreeHelper(source);
        GraphQLModelHelper.addStringField(postInsightsTreeHelper, this, -391211750);
        GraphQLModelHelper.addModelListField(postInsightsTreeHelper, this, GraphQLGroupPostInsightsMetric.class, 1960434964, 1502088776);
        return GraphQLModelHelper.buildModel(postInsightsTreeHelper, GraphQLGroupPostInsights.class, "GroupPostInsights", 830230794);
    }
}
