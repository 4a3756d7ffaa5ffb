/*
 * Defines a generated GraphQL model that copies itself through a
 * LiveVideoAutoSqueezeBackStatusesAdapter. Each copy constructs the adapter from this instance
 * when isValidGraphServicesJNIModel() is true, or from null when it is false. It calls
 * initialize() on the adapter, then passes it to GraphQLModelHelper with the class, the fixed name
 * and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LiveVideoAutoSqueezeBackStatusesAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 614921260)
public final class GraphQLLiveVideoAutoSqueezeBackStatuses extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLiveVideoAutoSqueezeBackStatuses(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithSnapshot() {
        // The adapter only ever sees this instance when the validity check passes; otherwise it
        // receives null.
        GraphQLLiveVideoAutoSqueezeBackStatuses statuses = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new LiveVideoAutoSqueezeBackStatusesAdapter(statuses);
        builder.initialize();
        return GraphQLModelHelper.buildWithSnapshot(builder, GraphQLLiveVideoAutoSqueezeBackStatuses.class, "LiveVideoAutoSqueezeBackStatuses", 614921260);
    }

    @Override
    public final BaseModelWithTree copyWithoutSnapshot() {
        GraphQLLiveVideoAutoSqueezeBackStatuses statuses = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new LiveVideoAutoSqueezeBackStatusesAdapter(statuses);
        builder.initialize();
        // Identical to copyWithSnapshot except that buildWithoutSnapshot is called.
        return GraphQLModelHelper.buildWithoutSnapshot(builder, GraphQLLiveVideoAutoSqueezeBackStatuses.class, "LiveVideoAutoSqueezeBackStatuses", 614921260);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LiveVideoAutoSqueezeBackStatuses";
    }
}
