/*
 * Lets an InstantArticleVersion model build an immutable or a mutable copy. Both builders pass
 * InstantArticleVersionTreeFactory.forModel(this) to GraphQLModelHelper with this class, the type
 * name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InstantArticleVersionTreeFactory;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2106356367)
public final class GraphQLInstantArticleVersion extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInstantArticleVersion(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InstantArticleVersion";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        // This tag is also passed as the last argument of addTypedField in GraphQLInstantArticle,
        // so a change here has to be carried over there.
        return GraphQLModelHelper.createImmutable(InstantArticleVersionTreeFactory.forModel(this), GraphQLInstantArticleVersion.class, "InstantArticleVersion", 2106356367);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        // This is the same as buildImmutableModel except for the call to createMutable.
        return GraphQLModelHelper.createMutable(InstantArticleVersionTreeFactory.forModel(this), GraphQLInstantArticleVersion.class, "InstantArticleVersion", 2106356367);
    }
}
