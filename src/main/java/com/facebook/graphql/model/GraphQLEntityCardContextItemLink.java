/*
 * Model class that copies itself by constructing an EntityCardContextItemLinkBuilder from this
 * instance, or from null when isValidGraphServicesJNIModel() is false. It finishes the builder and
 * passes it to GraphQLModelHelper to build an immutable or mutable model. The name
 * EntityCardContextItemLink and tag 1029419877 are fixed values shared by both copy methods.
 */
package com.facebook.graphql.model;

import X.EntityCardContextItemLinkBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * Both copy methods repeat this tag literally, so it must be edited in all three places at once.
 */
@ModelIdentity(typeTag = 1029419877)
@GeneratedGraphQL
public final class GraphQLEntityCardContextItemLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEntityCardContextItemLink(int flatBufferId, @Nullable int[] elements) {
        super(flatBufferId, elements);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        GraphQLEntityCardContextItemLink model = this;
        // Failing the check makes the builder constructor receive null instead of this instance.
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EntityCardContextItemLinkBuilder entityCardContextItemLinkBuilder = new EntityCardContextItemLinkBuilder(model);
        // Finishing comes before the helper call here and in copyAsMutable.
        entityCardContextItemLinkBuilder.finishBuilding();
        return GraphQLModelHelper.buildImmutable(entityCardContextItemLinkBuilder, GraphQLEntityCardContextItemLink.class, "EntityCardContextItemLink", 1029419877);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLEntityCardContextItemLink model = this;
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EntityCardContextItemLinkBuilder entityCardContextItemLinkBuilder = new EntityCardContextItemLinkBuilder(model);
        entityCardContextItemLinkBuilder.finishBuilding();
        return GraphQLModelHelper.buildMutable(entityCardContextItemLinkBuilder, GraphQLEntityCardContextItemLink.class, "EntityCardContextItemLink", 1029419877);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "EntityCardContextItemLink";
    }
}
