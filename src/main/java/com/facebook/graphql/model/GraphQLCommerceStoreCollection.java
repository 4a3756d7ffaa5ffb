/*
 * Wraps the CommerceStoreCollection GraphQL type for tree or flat conversion. Each conversion
 * builds a CommerceStoreCollectionHelper from this instance, or from null when
 * isValidGraphServicesJNIModel() is false. It finishes the helper, then lets GraphQLModelHelper
 * create the model from the helper, class, type name and tag.
 */
package com.facebook.graphql.model;

import X.CommerceStoreCollectionHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag=-660516526)
public final class GraphQLCommerceStoreCollection
extends BaseModelWithTree
implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        // An invalid JNI-backed model is not handed to the helper; null goes in its place.
        GraphQLCommerceStoreCollection v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommerceStoreCollectionHelper(v);
        h.finish();
        return GraphQLModelHelper.createTreeModel(h, GraphQLCommerceStoreCollection.class, "CommerceStoreCollection", -660516526);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLCommerceStoreCollection v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommerceStoreCollectionHelper(v);
        h.finish();
        // The flat path repeats the tree path's steps and differs only in calling createFlatModel.
        return GraphQLModelHelper.createFlatModel(h, GraphQLCommerceStoreCollection.class, "CommerceStoreCollection", -660516526);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CommerceStoreCollection";
    }

    @DoNotStrip
    public GraphQLCommerceStoreCollection(int n, @Nullable int[] array) {
        super(n, array);
    }
}
