/*
 * Models the PageBrowserCategoryInfo GraphQL type. Each copy method makes a
 * PageBrowserCategoryInfoCopier from this, or from null when isValidGraphServicesJNIModel() is
 * false, and runs prepareCopy. It then hands the copier to GraphQLModelHelper.flattenCopy or
 * treeCopy with this class, the fixed name and the @ModelIdentity tag 1942328754.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PageBrowserCategoryInfoCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The tag 1942328754 in this annotation is repeated as the last argument of both copy calls, so
 * changing one means changing all three.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = 1942328754)
public final class GraphQLPageBrowserCategoryInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPageBrowserCategoryInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree makeFlattenedCopy() {
        GraphQLPageBrowserCategoryInfo graphQLPageBrowserCategoryInfo = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper pageBrowserCategoryInfoCopier = new PageBrowserCategoryInfoCopier(graphQLPageBrowserCategoryInfo);
        pageBrowserCategoryInfoCopier.prepareCopy();
        return GraphQLModelHelper.flattenCopy(pageBrowserCategoryInfoCopier, GraphQLPageBrowserCategoryInfo.class, "PageBrowserCategoryInfo", 1942328754);
    }

    @Override
    public final BaseModelWithTree makeTreeCopy() {
        GraphQLPageBrowserCategoryInfo graphQLPageBrowserCategoryInfo = !isValidGraphServicesJNIModel() ? null : this;
        // Built fresh on each call, so no copier is shared between calls.
        GraphQLModelHelper pageBrowserCategoryInfoCopier = new PageBrowserCategoryInfoCopier(graphQLPageBrowserCategoryInfo);
        pageBrowserCategoryInfoCopier.prepareCopy();
        return GraphQLModelHelper.treeCopy(pageBrowserCategoryInfoCopier, GraphQLPageBrowserCategoryInfo.class, "PageBrowserCategoryInfo", 1942328754);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Constant; it does not depend on isValidGraphServicesJNIModel().
        return "PageBrowserCategoryInfo";
    }
}
