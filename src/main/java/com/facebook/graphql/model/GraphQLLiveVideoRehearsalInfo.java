/*
 * Defines a generated GraphQL model that copies itself through a LiveVideoRehearsalInfoAdapter. In
 * each copy, the adapter gets this instance only when isValidGraphServicesJNIModel() is true, and
 * null otherwise. initialize() is called on it. GraphQLModelHelper then builds the copy from the
 * class, the fixed name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.LiveVideoRehearsalInfoAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -324105364)
public final class GraphQLLiveVideoRehearsalInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLLiveVideoRehearsalInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithSnapshot() {
        // An instance that fails the validity check is not passed on; null goes to the adapter
        // instead.
        GraphQLLiveVideoRehearsalInfo info = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new LiveVideoRehearsalInfoAdapter(info);
        builder.initialize();
        return GraphQLModelHelper.buildWithSnapshot(builder, GraphQLLiveVideoRehearsalInfo.class, "LiveVideoRehearsalInfo", -324105364);
    }

    @Override
    public final BaseModelWithTree copyWithoutSnapshot() {
        GraphQLLiveVideoRehearsalInfo info = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new LiveVideoRehearsalInfoAdapter(info);
        builder.initialize();
        // Same steps as copyWithSnapshot, ending in buildWithoutSnapshot instead.
        return GraphQLModelHelper.buildWithoutSnapshot(builder, GraphQLLiveVideoRehearsalInfo.class, "LiveVideoRehearsalInfo", -324105364);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "LiveVideoRehearsalInfo";
    }
}
