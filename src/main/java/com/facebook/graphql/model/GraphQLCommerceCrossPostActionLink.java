/*
 * Wraps the CommerceCrossPostActionLink GraphQL type and produces its tree or flat form. Each
 * conversion gives a CommerceCrossPostActionLinkHelper this instance, or null if
 * isValidGraphServicesJNIModel() is false, and calls finish(). It then hands the helper, class,
 * type name and tag to GraphQLModelHelper's matching factory.
 */
package com.facebook.graphql.model;

import X.CommerceCrossPostActionLinkHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag=2025033014)
public final class GraphQLCommerceCrossPostActionLink
extends BaseModelWithTree
implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLCommerceCrossPostActionLink v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommerceCrossPostActionLinkHelper(v);
        // finish() comes before createTreeModel, even when the helper was built from null.
        h.finish();
        return GraphQLModelHelper.createTreeModel(h, GraphQLCommerceCrossPostActionLink.class, "CommerceCrossPostActionLink", 2025033014);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLCommerceCrossPostActionLink v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CommerceCrossPostActionLinkHelper(v);
        h.finish();
        return GraphQLModelHelper.createFlatModel(h, GraphQLCommerceCrossPostActionLink.class, "CommerceCrossPostActionLink", 2025033014);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This constant is the same string both conversion methods pass to GraphQLModelHelper.
        return "CommerceCrossPostActionLink";
    }

    @DoNotStrip
    public GraphQLCommerceCrossPostActionLink(int n, @Nullable int[] array) {
        super(n, array);
    }
}
