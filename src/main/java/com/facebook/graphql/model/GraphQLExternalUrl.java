/*
 * Defines the generated ExternalUrl model. Each of its two copy methods seeds an
 * ExternalUrlFlattener with this instance, or with null when isValidGraphServicesJNIModel is
 * false. It then adds the type name field read from this instance and asks GraphQLModelHelper for
 * a frozen or mutable ExternalUrl.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.ExternalUrlFlattener;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1535420939)
@GeneratedGraphQL
public final class GraphQLExternalUrl extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLExternalUrl(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ExternalUrl";
    }

    @Override
    public final BaseModelWithTree toFrozenCopy() {
        GraphQLExternalUrl graphQLExternalUrl;
        // Only a model that passes the check is handed to the flattener; otherwise null is passed
        // in its place.
        if (isValidGraphServicesJNIModel()) {
            graphQLExternalUrl = this;
        } else {
            graphQLExternalUrl = null;
        }
        ExternalUrlFlattener externalUrlFlattener = new ExternalUrlFlattener(graphQLExternalUrl);
        // The type name is the only field added. It is read from this instance no matter which
        // source seeded the flattener.
        GraphQLModelHelper.addTypeNameField(externalUrlFlattener, this, -1385596165);
        // Name and tag repeat getTypeName and the ModelIdentity value; keep all three in step when
        // renaming.
        return GraphQLModelHelper.buildFrozen(externalUrlFlattener, GraphQLExternalUrl.class, "ExternalUrl", -1535420939);
    }

    /**
     * Identical to toFrozenCopy apart from the final buildMutable call, and it adds the same
     * single field.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLExternalUrl graphQLExternalUrl;
        if (isValidGraphServicesJNIModel()) {
            graphQLExternalUrl = this;
        } else {
            graphQLExternalUrl = null;
        }
        ExternalUrlFlattener externalUrlFlattener = new ExternalUrlFlattener(graphQLExternalUrl);
        GraphQLModelHelper.addTypeNameField(externalUrlFlattener, this, -1385596165);
        return GraphQLModelHelper.buildMutable(externalUrlFlattener, GraphQLExternalUrl.class, "ExternalUrl", -1535420939);
    }
}
