/*
 * Defines a generated GraphQL model that copies itself through a LivePageAdminActionLinkAdapter.
 * In both copy methods, the adapter gets this instance only if isValidGraphServicesJNIModel() is
 * true, and null otherwise. initialize() runs on it next. GraphQLModelHelper then builds the
 * result from the class, the fixed name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LivePageAdminActionLinkAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1812823612)
public final class GraphQLLivePageAdminActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLivePageAdminActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithSnapshot() {
        // An invalid instance is swapped for null before the adapter is constructed.
        GraphQLLivePageAdminActionLink link = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new LivePageAdminActionLinkAdapter(link);
        builder.initialize();
        return GraphQLModelHelper.buildWithSnapshot(builder, GraphQLLivePageAdminActionLink.class, "LivePageAdminActionLink", 1812823612);
    }

    @Override
    public final BaseModelWithTree copyWithoutSnapshot() {
        GraphQLLivePageAdminActionLink link = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new LivePageAdminActionLinkAdapter(link);
        builder.initialize();
        // Same sequence as copyWithSnapshot; the name and tag literals must match getTypeName and
        // @ModelIdentity.
        return GraphQLModelHelper.buildWithoutSnapshot(builder, GraphQLLivePageAdminActionLink.class, "LivePageAdminActionLink", 1812823612);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LivePageAdminActionLink";
    }
}
