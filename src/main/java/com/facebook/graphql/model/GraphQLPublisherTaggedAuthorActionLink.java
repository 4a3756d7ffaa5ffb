/*
 * Wraps a tree-backed GraphQL record of type PublisherTaggedAuthorActionLink and makes minimal or
 * mutable copies of it. Both copy methods build a builder from this instance and let it resolve
 * its fields. They then hand the builder to the helper together with the class, the fixed type
 * name and the same integer tag declared in ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PublisherTaggedAuthorActionLinkBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1869331020)
@GeneratedGraphQL
public final class GraphQLPublisherTaggedAuthorActionLink extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLPublisherTaggedAuthorActionLink(int id, @Nullable int[] tree) {
        super(id, tree);
    }

    @Override
    public final BaseModelWithTree getMinimalCopy() {
        // The builder gets this instance only when isValidGraphServicesJNIModel() is true;
        // otherwise it starts from null.
        GraphQLModelHelper builder = new PublisherTaggedAuthorActionLinkBuilder(this.isValidGraphServicesJNIModel()? this: null);
        builder.resolveFields();
        // The string and tag match getTypeName() and the ModelIdentity typeTag, so renaming the
        // type means changing all of them together.
        return GraphQLModelHelper.buildMinimalModel(builder, GraphQLPublisherTaggedAuthorActionLink.class, "PublisherTaggedAuthorActionLink", -1869331020);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        GraphQLModelHelper builder = new PublisherTaggedAuthorActionLinkBuilder(this.isValidGraphServicesJNIModel()? this: null);
        builder.resolveFields();
        return GraphQLModelHelper.buildMutableModel(builder, GraphQLPublisherTaggedAuthorActionLink.class, "PublisherTaggedAuthorActionLink", -1869331020);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "PublisherTaggedAuthorActionLink";
    }
}
