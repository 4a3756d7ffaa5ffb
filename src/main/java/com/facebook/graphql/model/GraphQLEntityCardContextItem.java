/*
 * Model class that copies itself by constructing an EntityCardContextItemBuilder from this
 * instance, or from null when isValidGraphServicesJNIModel() is false. It finishes the builder and
 * passes it to GraphQLModelHelper to build an immutable or mutable model. The name
 * EntityCardContextItem and tag 1223482374 are fixed and repeated in both copy methods.
 */
package com.facebook.graphql.model;

import X.EntityCardContextItemBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This tag reappears in both copy methods, and all three must stay equal.
 */
@ModelIdentity(typeTag = 1223482374)
@GeneratedGraphQL
public final class GraphQLEntityCardContextItem extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEntityCardContextItem(int flatBufferId, @Nullable int[] elements) {
        super(flatBufferId, elements);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        GraphQLEntityCardContextItem model = this;
        // When the check fails, null is handed to the builder constructor in place of this
        // instance; no other step depends on it.
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EntityCardContextItemBuilder entityCardContextItemBuilder = new EntityCardContextItemBuilder(model);
        // Finishing happens before the helper receives the builder, in both copy methods.
        entityCardContextItemBuilder.finishBuilding();
        return GraphQLModelHelper.buildImmutable(entityCardContextItemBuilder, GraphQLEntityCardContextItem.class, "EntityCardContextItem", 1223482374);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLEntityCardContextItem model = this;
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EntityCardContextItemBuilder entityCardContextItemBuilder = new EntityCardContextItemBuilder(model);
        entityCardContextItemBuilder.finishBuilding();
        return GraphQLModelHelper.buildMutable(entityCardContextItemBuilder, GraphQLEntityCardContextItem.class, "EntityCardContextItem", 1223482374);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "EntityCardContextItem";
    }
}
