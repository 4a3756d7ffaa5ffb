/*
 * Tree-backed model node with a fixed type name and no extra state. Copying goes through
 * CSRVideoHomeSectionMetaBuilder: the builder is seeded with this model or null, prepare is
 * called, and GraphQLModelHelper builds either an immutable or a mutable instance with this class,
 * the name string and the ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import X.CSRVideoHomeSectionMetaBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1681545864)
public final class GraphQLCSRVideoHomeSectionMeta extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCSRVideoHomeSectionMeta(final int n, @Nullable final int[] array) {
        super(n, array);
    }
    
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returned regardless of the tree contents.
        return "CSRVideoHomeSectionMeta";
    }
    
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // A model that fails the isValidGraphServicesJNIModel check is not passed to the builder;
        // null is used instead.
        final GraphQLModelHelper csrVideoHomeSectionMetaBuilder = new CSRVideoHomeSectionMetaBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        // Called before building in both copy methods.
        csrVideoHomeSectionMetaBuilder.prepare();
        return GraphQLModelHelper.buildImmutable(csrVideoHomeSectionMetaBuilder, GraphQLCSRVideoHomeSectionMeta.class, "CSRVideoHomeSectionMeta", 1681545864);
    }
    
    @Override
    public final BaseModelWithTree toMutableCopy() {
        final GraphQLModelHelper csrVideoHomeSectionMetaBuilder = new CSRVideoHomeSectionMetaBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        csrVideoHomeSectionMetaBuilder.prepare();
        // Same as the immutable path apart from calling buildMutable.
        return GraphQLModelHelper.buildMutable(csrVideoHomeSectionMetaBuilder, GraphQLCSRVideoHomeSectionMeta.class, "CSRVideoHomeSectionMeta", 1681545864);
    }
}
