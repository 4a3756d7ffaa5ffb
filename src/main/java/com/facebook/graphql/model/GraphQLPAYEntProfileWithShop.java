/*
 * Models the PAYEntProfileWithShop GraphQL type, whose type name is resolved at run time rather
 * than fixed. Each copy method builds an EntProfileWithShopCopier and gets the name from
 * GraphQLModelHelper.resolveTypeName. It checks that name with GraphQLAssertions.assertTypeName.
 * Only then does it pass the copier, class, name and the @ModelIdentity tag 1747442187 to
 * flattenCopy or treeCopy.
 */
package com.facebook.graphql.model;

import X.EntProfileWithShopCopier;
import X.GraphQLAssertions;
import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTypeNameResolver;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1747442187)
public final class GraphQLPAYEntProfileWithShop extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPAYEntProfileWithShop(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree makeFlattenedCopy() {
        // A model that fails isValidGraphServicesJNIModel() gives the copier null, but this is
        // still passed to resolveTypeName below.
        GraphQLPAYEntProfileWithShop graphQLPAYEntProfileWithShop = isValidGraphServicesJNIModel() ? this : null;
        EntProfileWithShopCopier entProfileWithShopCopier = new EntProfileWithShopCopier(graphQLPAYEntProfileWithShop);
        // The name is checked before flattenCopy is reached, and that same checked value is the
        // one passed on.
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(entProfileWithShopCopier, this);
        GraphQLAssertions.assertTypeName(resolveTypeName);
        return GraphQLModelHelper.flattenCopy(entProfileWithShopCopier, GraphQLPAYEntProfileWithShop.class, resolveTypeName, 1747442187);
    }

    @Override
    public final BaseModelWithTree makeTreeCopy() {
        GraphQLPAYEntProfileWithShop graphQLPAYEntProfileWithShop = isValidGraphServicesJNIModel() ? this : null;
        EntProfileWithShopCopier entProfileWithShopCopier = new EntProfileWithShopCopier(graphQLPAYEntProfileWithShop);
        String resolveTypeName = GraphQLModelHelper.resolveTypeName(entProfileWithShopCopier, this);
        GraphQLAssertions.assertTypeName(resolveTypeName);
        return GraphQLModelHelper.treeCopy(entProfileWithShopCopier, GraphQLPAYEntProfileWithShop.class, resolveTypeName, 1747442187);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A valid model reads the name from the base class; otherwise ModelTypeNameResolver
        // derives it from this instance.
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNameResolver.resolveTypeName(this);
    }
}
