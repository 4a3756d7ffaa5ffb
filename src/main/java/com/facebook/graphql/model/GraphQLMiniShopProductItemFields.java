/*
 * Produces immutable and mutable copies of a tree-backed "MiniShopProductItemFields" model. Both
 * conversions gate this on isValidGraphServicesJNIModel(), wrap it in a new
 * MiniShopProductItemFieldsWrapper, and call prepareForBuild(). They then build through
 * GraphQLModelHelper with a literal name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MiniShopProductItemFieldsWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1397926522)
public final class GraphQLMiniShopProductItemFields extends BaseModelWithTree implements GraphQLModel {

    /**
     * Forwards the tag and the nullable field keys unchanged to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLMiniShopProductItemFields(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * Always the same literal, independent of the backing data.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MiniShopProductItemFields";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // An invalid model yields null here, so the wrapper is built from null.
        GraphQLMiniShopProductItemFields fields = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper miniShopProductItemFieldsWrapper = new MiniShopProductItemFieldsWrapper(fields);
        miniShopProductItemFieldsWrapper.prepareForBuild();
        // Name and tag match getTypeName() and the class's @ModelIdentity typeTag.
        return GraphQLModelHelper.buildImmutable(miniShopProductItemFieldsWrapper, GraphQLMiniShopProductItemFields.class,
                "MiniShopProductItemFields", -1397926522);
    }

    /**
     * Same steps as toImmutableModel except for buildMutable.
     */
    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLMiniShopProductItemFields fields = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper miniShopProductItemFieldsWrapper = new MiniShopProductItemFieldsWrapper(fields);
        miniShopProductItemFieldsWrapper.prepareForBuild();
        return GraphQLModelHelper.buildMutable(miniShopProductItemFieldsWrapper, GraphQLMiniShopProductItemFields.class,
                "MiniShopProductItemFields", -1397926522);
    }
}
