/*
 * Turns a CuratedVideoChannel model into an immutable or a mutable tree. Unlike the fixed-name
 * models, it reads the type name at run time. Each conversion builds an adapter, asks
 * GraphQLModelHelper.readTypeName for the name, asserts that the name is non-null, and then passes
 * it with tag 1901651324 to the create helper.
 */
package com.facebook.graphql.model;

import X.CuratedVideoChannelAdapter;
import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1901651324)
public final class GraphQLCuratedVideoChannel extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCuratedVideoChannel(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableTree() {
        CuratedVideoChannelAdapter curatedVideoChannelAdapter = new CuratedVideoChannelAdapter(isValidGraphServicesJNIModel() ? this : null);
        // The name is not hard-coded; it is read from the adapter and this model, so the built
        // tree carries whatever name the helper returns.
        String typeName = GraphQLModelHelper.readTypeName(curatedVideoChannelAdapter, this);
        // A null name stops the conversion at this assertion, before any tree is created.
        GraphQLAssertions.checkNotNull(typeName);
        return GraphQLModelHelper.createImmutable(curatedVideoChannelAdapter, GraphQLCuratedVideoChannel.class, typeName, 1901651324);
    }

    @Override
    public final BaseModelWithTree toMutableTree() {
        CuratedVideoChannelAdapter curatedVideoChannelAdapter = new CuratedVideoChannelAdapter(isValidGraphServicesJNIModel() ? this : null);
        String typeName = GraphQLModelHelper.readTypeName(curatedVideoChannelAdapter, this);
        GraphQLAssertions.checkNotNull(typeName);
        return GraphQLModelHelper.createMutable(curatedVideoChannelAdapter, GraphQLCuratedVideoChannel.class, typeName, 1901651324);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A valid JNI-backed model uses the superclass name; any other model falls back to
        // ModelTypeNameResolver.
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolve(this);
    }
}
