/*
 * Wraps a tree-backed PymgfFeedUnit record that also carries a side object, unitHolder, kept
 * outside the tree. Copies are made through a FeedUnitBuilder obtained from this instance. After
 * the builder creates the new model, the builder's unitHolder is set on it by reference.
 * getUnitHolder creates the holder on first access, so the field is null only until then.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitBuilder;
import X.FeedUnitMarker;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1921136071)
@GeneratedGraphQL
public final class GraphQLPymgfFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {

    /**
     * Left null by the constructor, and filled lazily by getUnitHolder or by the copy methods.
     */
    @Nullable
    public ActiveNowStatusDetails unitHolder;

    @DoNotStrip
    public GraphQLPymgfFeedUnit(int id, @Nullable int[] tree) {
        super(id, tree);
        this.unitHolder = null;
    }

    @Override
    public final BaseModelWithTree getMinimalCopy() {
        FeedUnitBuilder builder = FeedUnitBuilder.of(this);
        GraphQLPymgfFeedUnit model = (GraphQLPymgfFeedUnit) builder.createMinimalModel(GraphQLPymgfFeedUnit.class, "PymgfFeedUnit", 1921136071);
        // Set after creation because the constructor always resets unitHolder to null. The cast
        // holds only while createMinimalModel returns an instance of the class passed in.
        model.unitHolder = builder.unitHolder;
        return model;
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        FeedUnitBuilder builder = FeedUnitBuilder.of(this);
        GraphQLPymgfFeedUnit model = (GraphQLPymgfFeedUnit) builder.createMutableModel(GraphQLPymgfFeedUnit.class, "PymgfFeedUnit", 1921136071);
        model.unitHolder = builder.unitHolder;
        return model;
    }

    @Override
    public final ActiveNowStatusDetails getUnitHolder() {
        if (this.unitHolder == null) {
            this.unitHolder = ActiveNowStatusDetails.create();
        }
        return this.unitHolder;
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "PymgfFeedUnit";
    }
}
