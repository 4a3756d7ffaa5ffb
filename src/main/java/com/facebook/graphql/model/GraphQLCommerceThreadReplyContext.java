/*
 * Wraps the CommerceThreadReplyContext GraphQL type and converts it to tree or flat form. Each
 * conversion creates a CommerceThreadReplyContextHelper from this instance, or null when
 * isValidGraphServicesJNIModel() is false, and calls finish(). It then passes the helper with the
 * class, type name and tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.CommerceThreadReplyContextHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag=-1148238145)
public final class GraphQLCommerceThreadReplyContext
extends BaseModelWithTree
implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLCommerceThreadReplyContext v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommerceThreadReplyContextHelper(v);
        h.finish();
        return GraphQLModelHelper.createTreeModel(h, GraphQLCommerceThreadReplyContext.class, "CommerceThreadReplyContext", -1148238145);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLCommerceThreadReplyContext v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommerceThreadReplyContextHelper(v);
        // The helper must be finished before createFlatModel receives it, as in toTreeModel.
        h.finish();
        return GraphQLModelHelper.createFlatModel(h, GraphQLCommerceThreadReplyContext.class, "CommerceThreadReplyContext", -1148238145);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CommerceThreadReplyContext";
    }

    @DoNotStrip
    public GraphQLCommerceThreadReplyContext(int n, @Nullable int[] array) {
        super(n, array);
    }
}
