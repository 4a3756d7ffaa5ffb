/*
 * Makes immutable and mutable copies of a model with no fields copied by hand. Each copy method
 * seeds a CrawledStaticResourceBuilder with this model when isValidGraphServicesJNIModel() is
 * true, and with null otherwise. It calls build() and passes the builder, the class, a constant
 * type name and the tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.CrawledStaticResourceBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1593804161)
public final class GraphQLCrawledStaticResource extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCrawledStaticResource(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        CrawledStaticResourceBuilder crawledStaticResourceBuilder = new CrawledStaticResourceBuilder(!isValidGraphServicesJNIModel() ? null : this);
        crawledStaticResourceBuilder.build();
        return GraphQLModelHelper.createImmutableCopy(crawledStaticResourceBuilder, GraphQLCrawledStaticResource.class, "CrawledStaticResource", 1593804161);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        CrawledStaticResourceBuilder crawledStaticResourceBuilder = new CrawledStaticResourceBuilder(!isValidGraphServicesJNIModel() ? null : this);
        crawledStaticResourceBuilder.build();
        return GraphQLModelHelper.createMutableCopy(crawledStaticResourceBuilder, GraphQLCrawledStaticResource.class, "CrawledStaticResource", 1593804161);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CrawledStaticResource";
    }
}
