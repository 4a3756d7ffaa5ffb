/*
 * Models the PageAdminInfo GraphQL type. Each copy method builds a PageAdminInfoCopier from this,
 * or from null when isValidGraphServicesJNIModel() is false. It calls GraphQLModelHelper.copyField
 * with the copier, this and one integer key. It then passes the copier to flattenCopy or treeCopy
 * with the name and @ModelIdentity tag 1750903187.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PageAdminInfoCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1750903187)
public final class GraphQLPageAdminInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPageAdminInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree makeFlattenedCopy() {
        GraphQLPageAdminInfo graphQLPageAdminInfo = isValidGraphServicesJNIModel() ? this : null;
        PageAdminInfoCopier pageAdminInfoCopier = new PageAdminInfoCopier(graphQLPageAdminInfo);
        // Takes this, not the possibly null value given to the copier, so it is called for invalid
        // models too.
        GraphQLModelHelper.copyField(pageAdminInfoCopier, this, -1938933922);
        return GraphQLModelHelper.flattenCopy(pageAdminInfoCopier, GraphQLPageAdminInfo.class, "PageAdminInfo", 1750903187);
    }

    @Override
    public final BaseModelWithTree makeTreeCopy() {
        GraphQLPageAdminInfo graphQLPageAdminInfo = isValidGraphServicesJNIModel() ? this : null;
        PageAdminInfoCopier pageAdminInfoCopier = new PageAdminInfoCopier(graphQLPageAdminInfo);
        // The same key is used on the tree path as on the flattened path.
        GraphQLModelHelper.copyField(pageAdminInfoCopier, this, -1938933922);
        return GraphQLModelHelper.treeCopy(pageAdminInfoCopier, GraphQLPageAdminInfo.class, "PageAdminInfo", 1750903187);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PageAdminInfo";
    }
}
