/*
 * Converts a DiscoverUnitFeedObjectFooterButton model into immutable or mutable copies. Each
 * conversion wraps this model in a helper, or null when isValidGraphServicesJNIModel() is false,
 * and adds one subfield and one object field through GraphQLModelHelper. It then calls the
 * matching factory with this class, the fixed type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import shared.DiscoverUnitFeedObjectFooterButtonGraphHelper;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2004506498)
public final class GraphQLDiscoverUnitFeedObjectFooterButton extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDiscoverUnitFeedObjectFooterButton(int identity, @Nullable int[] treeIds) {
        super(identity, treeIds);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        DiscoverUnitFeedObjectFooterButtonGraphHelper helper = new DiscoverUnitFeedObjectFooterButtonGraphHelper(this.isValidGraphServicesJNIModel() ? this : null);
        // Both fields are added before the factory call, and toMutableModel repeats the same ids
        // in the same order. Keeping the two methods in step means the immutable and mutable
        // copies are built from the same fields.
        GraphQLModelHelper.addSubfield(helper, this, 1285315495);
        GraphQLModelHelper.addObjectField(helper, this, 358888159);
        return GraphQLModelHelper.createImmutable(helper, GraphQLDiscoverUnitFeedObjectFooterButton.class, "DiscoverUnitFeedObjectFooterButton", -2004506498);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        DiscoverUnitFeedObjectFooterButtonGraphHelper helper = new DiscoverUnitFeedObjectFooterButtonGraphHelper(this.isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addSubfield(helper, this, 1285315495);
        GraphQLModelHelper.addObjectField(helper, this, 358888159);
        return GraphQLModelHelper.createMutable(helper, GraphQLDiscoverUnitFeedObjectFooterButton.class, "DiscoverUnitFeedObjectFooterButton", -2004506498);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DiscoverUnitFeedObjectFooterButton";
    }
}
