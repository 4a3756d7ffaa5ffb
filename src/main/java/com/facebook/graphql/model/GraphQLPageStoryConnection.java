/*
 * Converts a PageStoryConnection model to immutable or mutable form. It seeds a builder, copies
 * one list of nested models whose element class is GraphQLDirectMessageThreadBucket, and builds
 * the requested variant. Both methods perform the same copy before building.
 */
package com.facebook.graphql.model;

import common.GraphQLModelHelper;
import common.PageStoryConnectionBuilder;
import common.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 137471471)
@GeneratedGraphQL
public final class GraphQLPageStoryConnection extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PageStoryConnection";
    }
    @Override
    public final BaseModelWithTree toImmutable() {
        // When the JNI validity check fails, the builder's source is null and it holds only the
        // list copied below.
        PageStoryConnectionBuilder pageStoryConnectionBuilder = new PageStoryConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The list key 104993457 is the same key the rex-tags connection uses for its list, but
        // the elements here are built as GraphQLDirectMessageThreadBucket under the tag
        // 1306304894.
        GraphQLModelHelper.copyModelListField(pageStoryConnectionBuilder, this, GraphQLDirectMessageThreadBucket.class, 104993457, 1306304894);
        // The tag 137471471 matches the @ModelIdentity typeTag above.
        return GraphQLModelHelper.toImmutableModel(pageStoryConnectionBuilder, GraphQLPageStoryConnection.class, "PageStoryConnection", 137471471);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        PageStoryConnectionBuilder pageStoryConnectionBuilder = new PageStoryConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyModelListField(pageStoryConnectionBuilder, this, GraphQLDirectMessageThreadBucket.class, 104993457, 1306304894);
        return GraphQLModelHelper.toMutableModel(pageStoryConnectionBuilder, GraphQLPageStoryConnection.class, "PageStoryConnection", 137471471);
    }

    @DoNotStrip
    public GraphQLPageStoryConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

}
