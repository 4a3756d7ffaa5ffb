/*
 * Generated model for the FaceBoxTagSuggestionsEdge GraphQL type, built on BaseModelWithTree. Both
 * copy methods take one path. They pick a source, which is this or null when
 * isValidGraphServicesJNIModel() is false, and wrap it in a FaceBoxTagSuggestionsEdgeBuilder. They
 * then call prepare() and pass the builder to GraphQLModelHelper. The two methods differ only in
 * calling buildWithTree or buildFlat.
 */
package com.facebook.graphql.model;

import X.FaceBoxTagSuggestionsEdgeBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1164108826)
public final class GraphQLFaceBoxTagSuggestionsEdge extends BaseModelWithTree implements GraphQLModel {
    /**
     * Both arguments go unchanged to the BaseModelWithTree constructor.
     */
    @DoNotStrip
    public GraphQLFaceBoxTagSuggestionsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // When isValidGraphServicesJNIModel() returns false, the builder is constructed with null
        // rather than this.
        GraphQLFaceBoxTagSuggestionsEdge source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper createBuilder = new FaceBoxTagSuggestionsEdgeBuilder(source);
        createBuilder.prepare();
        // The name and tag passed here equal what getTypeName() returns and what @ModelIdentity
        // declares, so all three must change together.
        return GraphQLModelHelper.buildWithTree(createBuilder, GraphQLFaceBoxTagSuggestionsEdge.class, "FaceBoxTagSuggestionsEdge", -1164108826);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        GraphQLFaceBoxTagSuggestionsEdge source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper createBuilder = new FaceBoxTagSuggestionsEdgeBuilder(source);
        createBuilder.prepare();
        return GraphQLModelHelper.buildFlat(createBuilder, GraphQLFaceBoxTagSuggestionsEdge.class, "FaceBoxTagSuggestionsEdge", -1164108826);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FaceBoxTagSuggestionsEdge";
    }
}
