/*
 * Model class that copies itself by building from EntityAtRangeBuilder.fromModel(this) as
 * immutable or mutable, under the fixed name EntityAtRange and tag 1048000913.
 */
package com.facebook.graphql.model;

import X.EntityAtRangeBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1048000913)
@GeneratedGraphQL
public final class GraphQLEntityAtRange extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEntityAtRange(int flatBufferId, @Nullable int[] elements) {
        super(flatBufferId, elements);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        // No isValidGraphServicesJNIModel check is made here: fromModel always receives this,
        // unlike the models that hand null to a builder constructor.
        return GraphQLModelHelper.buildImmutable(EntityAtRangeBuilder.fromModel(this), GraphQLEntityAtRange.class, "EntityAtRange", 1048000913);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        return GraphQLModelHelper.buildMutable(EntityAtRangeBuilder.fromModel(this), GraphQLEntityAtRange.class, "EntityAtRange", 1048000913);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Matches the name both copy methods pass, so copies and this getter agree.
        return "EntityAtRange";
    }
}
