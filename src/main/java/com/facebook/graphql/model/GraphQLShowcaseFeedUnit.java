/*
 * Represents a ShowcaseFeedUnit that carries an ActiveNowStatusDetails object alongside its tree
 * data, reached through getExtras. Both conversions let ShowcaseFeedUnitTreeBuilder.from(this)
 * prepare a builder and have the builder itself build an immutable or a mutable tree. They then
 * copy the builder's extras onto the new unit, so these details survive flattening.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.ShowcaseFeedUnitTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 145692945)
public final class GraphQLShowcaseFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Lives outside the tree data, which is why both conversion methods copy it over by hand after
     * building.
     */
    @Nullable
    public ActiveNowStatusDetails extras = null;

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ShowcaseFeedUnit";
    }

    @DoNotStrip
    public GraphQLShowcaseFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        ShowcaseFeedUnitTreeBuilder builder = ShowcaseFeedUnitTreeBuilder.from(this);
        // The builder builds the tree itself here, and the result is cast back to this class so
        // its extras field can be set.
        GraphQLShowcaseFeedUnit unit = (GraphQLShowcaseFeedUnit) builder.buildImmutableTree(GraphQLShowcaseFeedUnit.class, "ShowcaseFeedUnit", 145692945);
        // The new unit starts with extras null, so this line carries the details across; if
        // builder.extras is null, getExtras on the new unit will create a fresh instance instead.
        unit.extras = builder.extras;
        return unit;
    }

    @Override
    public final BaseModelWithTree toFlatModelCopy() {
        ShowcaseFeedUnitTreeBuilder builder = ShowcaseFeedUnitTreeBuilder.from(this);
        GraphQLShowcaseFeedUnit unit = (GraphQLShowcaseFeedUnit) builder.buildMutableTree(GraphQLShowcaseFeedUnit.class, "ShowcaseFeedUnit", 145692945);
        // Same hand copy as in toFlatModel; without it a mutable copy would lose the details.
        unit.extras = builder.extras;
        return unit;
    }

    // Created lazily on first access.
    @Override
    public final ActiveNowStatusDetails getExtras() {
        if (this.extras == null) {
            this.extras = ActiveNowStatusDetails.create();
        }
        // After a conversion this returns the very object taken from the builder, not a new one.
        return this.extras;
    }
}
