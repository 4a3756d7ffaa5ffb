/*
 * Builds mutable and immutable copies of a tree-backed PlaceList model. Each copy method creates a
 * PlaceListTreeBuilder, giving it this model only when isValidGraphServicesJNIModel() holds and
 * null otherwise. It then adds the single field 3355 read from this model. Finally it asks
 * GraphQLModelHelper to build the copy under the literal name "PlaceList" and tag -68384857, which
 * matches the @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlaceListTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -68384857)
public final class GraphQLPlaceList extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPlaceList(final int i, @Nullable final int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        final PlaceListTreeBuilder placeListTreeBuilder = new PlaceListTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addField(placeListTreeBuilder, this, 3355);
        return GraphQLModelHelper.buildMutableCopy(placeListTreeBuilder, GraphQLPlaceList.class, "PlaceList", -68384857);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        final PlaceListTreeBuilder placeListTreeBuilder = new PlaceListTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addField(placeListTreeBuilder, this, 3355);
        return GraphQLModelHelper.buildImmutableCopy(placeListTreeBuilder, GraphQLPlaceList.class, "PlaceList", -68384857);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This fixed literal is the same name both copy methods pass, so no tree lookup is needed.
        return "PlaceList";
    }
}
