/*
 * Defines the generated FBShopsMallProductBadge model, which has no fields beyond its tree base.
 * Each copy seeds an FBShopsMallProductBadgeFlattener with this instance or, when
 * isValidGraphServicesJNIModel returns false, with null. It finishes the flattener and lets
 * GraphQLModelHelper produce a frozen or mutable FBShopsMallProductBadge. Name and tag match
 * getTypeName and ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.FBShopsMallProductBadgeFlattener;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1588530988)
@GeneratedGraphQL
public final class GraphQLFBShopsMallProductBadge extends BaseModelWithTree implements GraphQLModel {
    /**
     * DoNotStrip protects this constructor. It hands the tag and optional field key array to
     * BaseModelWithTree as given.
     */
    @DoNotStrip
    public GraphQLFBShopsMallProductBadge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FBShopsMallProductBadge";
    }

    @Override
    public final BaseModelWithTree toFrozenCopy() {
        GraphQLFBShopsMallProductBadge graphQLFBShopsMallProductBadge;
        // The flattener's source is this instance only if the check succeeds; otherwise it is
        // null.
        if (isValidGraphServicesJNIModel()) {
            graphQLFBShopsMallProductBadge = this;
        } else {
            graphQLFBShopsMallProductBadge = null;
        }
        GraphQLModelHelper fBShopsMallProductBadgeFlattener = new FBShopsMallProductBadgeFlattener(graphQLFBShopsMallProductBadge);
        // finishBuild follows construction directly because no fields are added for this type.
        fBShopsMallProductBadgeFlattener.finishBuild();
        // This tag is the ModelIdentity value and this name is getTypeName's result; edit them
        // together.
        return GraphQLModelHelper.buildFrozen(fBShopsMallProductBadgeFlattener, GraphQLFBShopsMallProductBadge.class, "FBShopsMallProductBadge", -1588530988);
    }

    /**
     * Identical to toFrozenCopy except that buildMutable is called at the end.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLFBShopsMallProductBadge graphQLFBShopsMallProductBadge;
        if (isValidGraphServicesJNIModel()) {
            graphQLFBShopsMallProductBadge = this;
        } else {
            graphQLFBShopsMallProductBadge = null;
        }
        GraphQLModelHelper fBShopsMallProductBadgeFlattener = new FBShopsMallProductBadgeFlattener(graphQLFBShopsMallProductBadge);
        fBShopsMallProductBadgeFlattener.finishBuild();
        return GraphQLModelHelper.buildMutable(fBShopsMallProductBadgeFlattener, GraphQLFBShopsMallProductBadge.class, "FBShopsMallProductBadge", -1588530988);
    }
}
