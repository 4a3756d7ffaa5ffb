/*
 * Model class that copies itself by constructing an EntityCardContextItemIconBuilder from this
 * instance, or from null when isValidGraphServicesJNIModel() is false. It finishes the builder and
 * passes it to GraphQLModelHelper to build an immutable or mutable model. The name
 * EntityCardContextItemIcon and tag 524402304 are fixed values shared by both copy methods.
 */
package com.facebook.graphql.model;

import X.EntityCardContextItemIconBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag is written again in both copy methods; changing it means changing all three.
 */
@ModelIdentity(typeTag = 524402304)
@GeneratedGraphQL
public final class GraphQLEntityCardContextItemIcon extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEntityCardContextItemIcon(int flatBufferId, @Nullable int[] elements) {
        super(flatBufferId, elements);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        GraphQLEntityCardContextItemIcon model = this;
        // Failing the check makes the builder constructor receive null instead of this instance.
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EntityCardContextItemIconBuilder entityCardContextItemIconBuilder = new EntityCardContextItemIconBuilder(model);
        // The builder is finished before GraphQLModelHelper gets it, and the mutable copy keeps
        // that order.
        entityCardContextItemIconBuilder.finishBuilding();
        return GraphQLModelHelper.buildImmutable(entityCardContextItemIconBuilder, GraphQLEntityCardContextItemIcon.class, "EntityCardContextItemIcon", 524402304);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLEntityCardContextItemIcon model = this;
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EntityCardContextItemIconBuilder entityCardContextItemIconBuilder = new EntityCardContextItemIconBuilder(model);
        entityCardContextItemIconBuilder.finishBuilding();
        return GraphQLModelHelper.buildMutable(entityCardContextItemIconBuilder, GraphQLEntityCardContextItemIcon.class, "EntityCardContextItemIcon", 524402304);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "EntityCardContextItemIcon";
    }
}
