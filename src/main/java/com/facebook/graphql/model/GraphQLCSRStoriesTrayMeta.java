/*
 * Tree-backed model node with a constant type name; it has no fields of its own. Immutable and
 * mutable copies are produced by seeding a CSRStoriesTrayMetaBuilder, preparing it, and handing it
 * to GraphQLModelHelper with the class, name and typeTag.
 */
package com.facebook.graphql.model;

import X.CSRStoriesTrayMetaBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2084535607)
public final class GraphQLCSRStoriesTrayMeta extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCSRStoriesTrayMeta(final int n, @Nullable final int[] array) {
        super(n, array);
    }
    
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CSRStoriesTrayMeta";
    }
    
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // The source is passed only when this is a valid GraphServices JNI model; in every other
        // case the builder starts from null.
        final GraphQLModelHelper csrStoriesTrayMetaBuilder = new CSRStoriesTrayMetaBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        // Must run before the build step, which consumes the prepared builder.
        csrStoriesTrayMetaBuilder.prepare();
        // The name and typeTag here match getTypeName and the ModelIdentity annotation.
        return GraphQLModelHelper.buildImmutable(csrStoriesTrayMetaBuilder, GraphQLCSRStoriesTrayMeta.class, "CSRStoriesTrayMeta", -2084535607);
    }
    
    @Override
    public final BaseModelWithTree toMutableCopy() {
        final GraphQLModelHelper csrStoriesTrayMetaBuilder = new CSRStoriesTrayMetaBuilder(this.isValidGraphServicesJNIModel() ? this : null);
        csrStoriesTrayMetaBuilder.prepare();
        // Mutable counterpart of toImmutableCopy, with the same seeding and prepare steps.
        return GraphQLModelHelper.buildMutable(csrStoriesTrayMetaBuilder, GraphQLCSRStoriesTrayMeta.class, "CSRStoriesTrayMeta", -2084535607);
    }
}
