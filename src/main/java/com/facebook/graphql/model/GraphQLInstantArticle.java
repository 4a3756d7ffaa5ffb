/*
 * Builds immutable and mutable copies of an InstantArticle model by filling an InstantArticleTree
 * through explicit helper calls. Each builder constructs the tree from this, or from null when
 * isValidGraphServicesJNIModel() is false. It copies base fields, adds a field typed as
 * GraphQLInstantArticleVersion, and adds one more field. It then passes the tree to
 * GraphQLModelHelper with this class, the name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InstantArticleTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1151910554)
public final class GraphQLInstantArticle extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInstantArticle(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InstantArticle";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        GraphQLInstantArticle graphQLInstantArticle = this;
        if (!isValidGraphServicesJNIModel()) {
            // Only the constructor argument turns null here. The three helper calls below pass
            // this as their source either way.
            graphQLInstantArticle = null;
        }
        InstantArticleTree instantArticleTree = new InstantArticleTree(graphQLInstantArticle);
        // Base fields are copied first, then the typed field, then the plain field. Both builders
        // keep this order.
        GraphQLModelHelper.copyBaseFields(instantArticleTree, this);
        // The last int argument equals the @ModelIdentity typeTag of GraphQLInstantArticleVersion,
        // which ties this field to that class. Changing that tag means changing this argument in
        // both builders.
        GraphQLModelHelper.addTypedField(instantArticleTree, this, GraphQLInstantArticleVersion.class, 1903483936, 2106356367);
        GraphQLModelHelper.addField(instantArticleTree, this, 1663147559);
        return GraphQLModelHelper.createImmutable(instantArticleTree, GraphQLInstantArticle.class, "InstantArticle", -1151910554);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        GraphQLInstantArticle graphQLInstantArticle = this;
        if (!isValidGraphServicesJNIModel()) {
            graphQLInstantArticle = null;
        }
        InstantArticleTree instantArticleTree = new InstantArticleTree(graphQLInstantArticle);
        GraphQLModelHelper.copyBaseFields(instantArticleTree, this);
        GraphQLModelHelper.addTypedField(instantArticleTree, this, GraphQLInstantArticleVersion.class, 1903483936, 2106356367);
        GraphQLModelHelper.addField(instantArticleTree, this, 1663147559);
        // This has the same steps as buildImmutableModel, ending in createMutable. The name and
        // tag must match getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.createMutable(instantArticleTree, GraphQLInstantArticle.class, "InstantArticle", -1151910554);
    }
}
