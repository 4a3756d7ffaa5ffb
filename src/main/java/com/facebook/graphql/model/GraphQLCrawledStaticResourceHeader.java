/*
 * Makes immutable and mutable copies of a model with no fields copied by hand. Each copy method
 * seeds a CrawledStaticResourceHeaderBuilder with this model when isValidGraphServicesJNIModel()
 * is true, and with null otherwise. It then calls build() and passes the builder, the class, a
 * constant type name and the tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.CrawledStaticResourceHeaderBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1858672533)
public final class GraphQLCrawledStaticResourceHeader extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCrawledStaticResourceHeader(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        CrawledStaticResourceHeaderBuilder crawledStaticResourceHeaderBuilder = new CrawledStaticResourceHeaderBuilder(!isValidGraphServicesJNIModel() ? null : this);
        crawledStaticResourceHeaderBuilder.build();
        return GraphQLModelHelper.createImmutableCopy(crawledStaticResourceHeaderBuilder, GraphQLCrawledStaticResourceHeader.class, "CrawledStaticResourceHeader", -1858672533);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        CrawledStaticResourceHeaderBuilder crawledStaticResourceHeaderBuilder = new CrawledStaticResourceHeaderBuilder(!isValidGraphServicesJNIModel() ? null : this);
        crawledStaticResourceHeaderBuilder.build();
        return GraphQLModelHelper.createMutableCopy(crawledStaticResourceHeaderBuilder, GraphQLCrawledStaticResourceHeader.class, "CrawledStaticResourceHeader", -1858672533);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CrawledStaticResourceHeader";
    }
}
