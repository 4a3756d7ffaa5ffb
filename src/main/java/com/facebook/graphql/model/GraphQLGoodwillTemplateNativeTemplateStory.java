/*
 * Holds a template story feed unit with an ActiveNowStatusDetails extras object stored outside the
 * model data. Each copy method builds a copier, given this only for a valid JNI model and null
 * otherwise. It copies the base fields and then the template fields, sets the copier's extras from
 * wrapExtras(getExtras()), calls prepare(), and builds the new instance with or without the tree.
 * The copier's extras are then assigned to the new instance. Because getExtras creates extras on
 * demand, copying a model whose extras are null also fills in this model's field.
 */
package com.facebook.graphql.model;

import X.FeedUnitMarker;
import X.ActiveNowStatusDetails;
import X.ActiveNowDetailsHolder;
import X.GraphQLModelHelper;
import X.GoodwillTemplateNativeTemplateStoryModelCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2083514995)
public final class GraphQLGoodwillTemplateNativeTemplateStory extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * No initializer, so it defaults to null like the explicit one in similar classes; getExtras
     * fills it on first use.
     */
    @Nullable
    public ActiveNowStatusDetails extras;

    /**
     * Passes typeTag and the nullable fieldKeys to the base class; extras stays null until read.
     */
    @DoNotStrip
    public GraphQLGoodwillTemplateNativeTemplateStory(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLGoodwillTemplateNativeTemplateStory graphQLGoodwillTemplateNativeTemplateStory;
        // Only a valid JNI model becomes the copier's source; otherwise null is passed.
        if (isValidGraphServicesJNIModel()) {
            graphQLGoodwillTemplateNativeTemplateStory = this;
        } else {
            graphQLGoodwillTemplateNativeTemplateStory = null;
        }
        GoodwillTemplateNativeTemplateStoryModelCopier goodwillTemplateNativeTemplateStoryModelCopier = new GoodwillTemplateNativeTemplateStoryModelCopier(graphQLGoodwillTemplateNativeTemplateStory);
        // Base fields are copied first, then template fields, both before extras are set and
        // before prepare(), so the copier holds every field when prepare runs.
        GraphQLModelHelper.copyBaseFields(goodwillTemplateNativeTemplateStoryModelCopier, this);
        GraphQLModelHelper.copyTemplateFields(goodwillTemplateNativeTemplateStoryModelCopier, this);
        // Reading through getExtras guarantees a non-null value to wrap, but it also stores a new
        // extras object on this instance if none existed.
        goodwillTemplateNativeTemplateStoryModelCopier.extras = GraphQLModelHelper.wrapExtras(getExtras());
        goodwillTemplateNativeTemplateStoryModelCopier.prepare();
        // The result is cast to this class, which holds only if buildWithTree returns the class
        // passed to it; name and tag repeat getTypeName and @ModelIdentity.
        GraphQLGoodwillTemplateNativeTemplateStory graphQLGoodwillTemplateNativeTemplateStory2 = (GraphQLGoodwillTemplateNativeTemplateStory) goodwillTemplateNativeTemplateStoryModelCopier.buildWithTree(GraphQLGoodwillTemplateNativeTemplateStory.class, "GoodwillTemplateNativeTemplateStory", -2083514995);
        // Carries the wrapped extras over to the copy; otherwise the copy would later create its
        // own object through getExtras instead of sharing what wrapExtras returned.
        graphQLGoodwillTemplateNativeTemplateStory2.extras = goodwillTemplateNativeTemplateStoryModelCopier.extras;
        return graphQLGoodwillTemplateNativeTemplateStory2;
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLGoodwillTemplateNativeTemplateStory graphQLGoodwillTemplateNativeTemplateStory;
        if (isValidGraphServicesJNIModel()) {
            graphQLGoodwillTemplateNativeTemplateStory = this;
        } else {
            graphQLGoodwillTemplateNativeTemplateStory = null;
        }
        GoodwillTemplateNativeTemplateStoryModelCopier goodwillTemplateNativeTemplateStoryModelCopier = new GoodwillTemplateNativeTemplateStoryModelCopier(graphQLGoodwillTemplateNativeTemplateStory);
        // Same field-copy order as copyWithTree, so both paths feed prepare() the same copier
        // state.
        GraphQLModelHelper.copyBaseFields(goodwillTemplateNativeTemplateStoryModelCopier, this);
        GraphQLModelHelper.copyTemplateFields(goodwillTemplateNativeTemplateStoryModelCopier, this);
        goodwillTemplateNativeTemplateStoryModelCopier.extras = GraphQLModelHelper.wrapExtras(getExtras());
        goodwillTemplateNativeTemplateStoryModelCopier.prepare();
        GraphQLGoodwillTemplateNativeTemplateStory graphQLGoodwillTemplateNativeTemplateStory2 = (GraphQLGoodwillTemplateNativeTemplateStory) goodwillTemplateNativeTemplateStoryModelCopier.buildWithoutTree(GraphQLGoodwillTemplateNativeTemplateStory.class, "GoodwillTemplateNativeTemplateStory", -2083514995);
        // Copies the extras over just as in copyWithTree, so both copy kinds carry the wrapped
        // extras.
        graphQLGoodwillTemplateNativeTemplateStory2.extras = goodwillTemplateNativeTemplateStoryModelCopier.extras;
        return graphQLGoodwillTemplateNativeTemplateStory2;
    }

    /**
     * Lazily creates the extras once and returns that object on every later call, so callers never
     * see null.
     */
    @Override
    public final ActiveNowStatusDetails getExtras() {
        if (this.extras == null) {
            this.extras = ActiveNowStatusDetails.create();
        }
        return this.extras;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GoodwillTemplateNativeTemplateStory";
    }
}
