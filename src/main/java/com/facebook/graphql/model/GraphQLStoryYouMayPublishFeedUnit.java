/*
 * Model class for the StoryYouMayPublishFeedUnit GraphQL type that also acts as a feed unit and as
 * a holder of active-now status details. It keeps one ActiveNowStatusDetails object, created
 * lazily by getLazyHolder(). Each copy method builds a YouMayPublishFeedUnitBuilder by hand,
 * seeding it with this instance only for a valid GraphServices JNI model. It copies field groups
 * in a fixed order, attaches the lazy holder and prepares the builder. It then builds with the
 * builder's own method and puts the builder's lazyHolder on the new model. Both copy methods
 * repeat these steps in the same order.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.YouMayPublishFeedUnitBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -672941583)
@GeneratedGraphQL
public final class GraphQLStoryYouMayPublishFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Null until getLazyHolder() or a copy method sets it; it is public, so other code may also
     * assign it.
     */
    @Nullable
    public ActiveNowStatusDetails lazyHolder = null;

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "StoryYouMayPublishFeedUnit";
    }

    @Override
    public final ActiveNowStatusDetails getLazyHolder() {
        if (this.lazyHolder == null) {
            this.lazyHolder = ActiveNowStatusDetails.create();
        }
        return this.lazyHolder;
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        YouMayPublishFeedUnitBuilder youMayPublishFeedUnitBuilder;
        GraphQLStoryYouMayPublishFeedUnit graphQLModel;
        // A model that fails the JNI validity check passes null as the builder's seed.
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        youMayPublishFeedUnitBuilder = new YouMayPublishFeedUnitBuilder(graphQLModel);
        // Fields are copied in a fixed order: the common fields, then one field addressed by the
        // int id, then the named fields, all before the lazy holder and prepare().
        GraphQLModelHelper.addCommonFields(youMayPublishFeedUnitBuilder, this);
        GraphQLModelHelper.addFieldWithId(youMayPublishFeedUnitBuilder, this, 33847702);
        GraphQLModelHelper.addNamedFields(youMayPublishFeedUnitBuilder, this);
        // Calling getLazyHolder() here creates the details object on this model if it was still
        // null, so copying always leaves the source with a holder; the helper's wrapped form
        // becomes the builder's lazyHolder.
        youMayPublishFeedUnitBuilder.lazyHolder = GraphQLModelHelper.wrapLazyHolder(getLazyHolder());
        // prepare() runs only after every field group and the lazy holder are on the builder.
        youMayPublishFeedUnitBuilder.prepare();
        GraphQLStoryYouMayPublishFeedUnit graphQLStoryYouMayPublishFeedUnit = (GraphQLStoryYouMayPublishFeedUnit) youMayPublishFeedUnitBuilder.buildImmutableModel(GraphQLStoryYouMayPublishFeedUnit.class, "StoryYouMayPublishFeedUnit", -672941583);
        // The built model gets the builder's lazyHolder afterwards, because this class's
        // constructor leaves the field null.
        graphQLStoryYouMayPublishFeedUnit.lazyHolder = youMayPublishFeedUnitBuilder.lazyHolder;
        return graphQLStoryYouMayPublishFeedUnit;
    }

    @DoNotStrip
    public GraphQLStoryYouMayPublishFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        YouMayPublishFeedUnitBuilder youMayPublishFeedUnitBuilder;
        GraphQLStoryYouMayPublishFeedUnit graphQLModel;
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        youMayPublishFeedUnitBuilder = new YouMayPublishFeedUnitBuilder(graphQLModel);
        GraphQLModelHelper.addCommonFields(youMayPublishFeedUnitBuilder, this);
        GraphQLModelHelper.addFieldWithId(youMayPublishFeedUnitBuilder, this, 33847702);
        GraphQLModelHelper.addNamedFields(youMayPublishFeedUnitBuilder, this);
        youMayPublishFeedUnitBuilder.lazyHolder = GraphQLModelHelper.wrapLazyHolder(getLazyHolder());
        youMayPublishFeedUnitBuilder.prepare();
        GraphQLStoryYouMayPublishFeedUnit graphQLStoryYouMayPublishFeedUnit = (GraphQLStoryYouMayPublishFeedUnit) youMayPublishFeedUnitBuilder.buildMutableModel(GraphQLStoryYouMayPublishFeedUnit.class, "StoryYouMayPublishFeedUnit", -672941583);
        graphQLStoryYouMayPublishFeedUnit.lazyHolder = youMayPublishFeedUnitBuilder.lazyHolder;
        return graphQLStoryYouMayPublishFeedUnit;
    }
}
