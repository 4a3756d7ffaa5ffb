/*
 * Models the Page GraphQL type with the fixed name Page. Both copy methods get a copier from
 * PageCopier.create(this). They hand it to GraphQLModelHelper.flattenCopy or treeCopy with this
 * class, the name and the @ModelIdentity tag 423427227.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PageCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 423427227)
public final class GraphQLPage extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPage(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree makeFlattenedCopy() {
        // Unlike the copiers built with new, create is given this directly, with no
        // isValidGraphServicesJNIModel() test here.
        GraphQLModelHelper create = PageCopier.create(this);
        return GraphQLModelHelper.flattenCopy(create, GraphQLPage.class, "Page", 423427227);
    }

    @Override
    public final BaseModelWithTree makeTreeCopy() {
        GraphQLModelHelper create = PageCopier.create(this);
        return GraphQLModelHelper.treeCopy(create, GraphQLPage.class, "Page", 423427227);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Page";
    }
}
