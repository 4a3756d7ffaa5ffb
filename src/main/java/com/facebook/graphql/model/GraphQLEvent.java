/*
 * Names the Event model type and builds immutable or mutable copies of it through
 * GraphQLModelHelper. Each build method passes a helper made from this model by
 * ModelHelperProvider.create, together with the class, the name "Event" and its type tag. Unlike
 * the other event models alongside it, it makes no isValidGraphServicesJNIModel() check and builds
 * no tree node.
 */
package com.facebook.graphql.model;

import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.ModelHelperProvider;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = /* Event */ -1527972752)
public final class GraphQLEvent extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEvent(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "Event";
    }

    @Override
    public final BaseModelWithTree buildImmutableTree() {
        // The name and tag repeat getTypeName and the ModelIdentity tag, so change all of them
        // together.
        return GraphQLModelHelper.buildImmutableModel(ModelHelperProvider.create(this), GraphQLEvent.class, "Event", -1527972752);
    }

    @Override
    public final BaseModelWithTree buildMutableTree() {
        return GraphQLModelHelper.buildMutableModel(ModelHelperProvider.create(this), GraphQLEvent.class, "Event", -1527972752);
    }
}
