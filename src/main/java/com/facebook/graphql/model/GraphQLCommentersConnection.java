/*
 * Wraps the CommentersConnection GraphQL type. toTreeModel and toFlatModel each put this instance
 * into a CommentersConnectionHelper, or null if isValidGraphServicesJNIModel() is false. Each then
 * calls finish() and passes the helper, with the class, type name and tag, to GraphQLModelHelper's
 * tree or flat factory.
 */
package com.facebook.graphql.model;

import X.CommentersConnectionHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag=-1943361029)
public final class GraphQLCommentersConnection
extends BaseModelWithTree
implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLCommentersConnection v = this.isValidGraphServicesJNIModel() ? this : null;
        // Unlike the place-list connection, no addConnectionFields step runs here, and the helper
        // goes straight from construction to finish().
        GraphQLModelHelper h = new CommentersConnectionHelper(v);
        h.finish();
        return GraphQLModelHelper.createTreeModel(h, GraphQLCommentersConnection.class, "CommentersConnection", -1943361029);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLCommentersConnection v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommentersConnectionHelper(v);
        h.finish();
        return GraphQLModelHelper.createFlatModel(h, GraphQLCommentersConnection.class, "CommentersConnection", -1943361029);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CommentersConnection";
    }

    @DoNotStrip
    public GraphQLCommentersConnection(int n, @Nullable int[] array) {
        super(n, array);
    }
}
