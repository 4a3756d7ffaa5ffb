/*
 * Makes immutable and mutable copies of a model with no fields copied by hand. Each copy method
 * seeds a CreativeFilterBuilder with this model when isValidGraphServicesJNIModel() is true, and
 * with null otherwise. It calls build() and passes the builder, the class, a constant type name
 * and the tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.CreativeFilterBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1796595122)
public final class GraphQLCreativeFilter extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCreativeFilter(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        CreativeFilterBuilder creativeFilterBuilder = new CreativeFilterBuilder(!isValidGraphServicesJNIModel() ? null : this);
        creativeFilterBuilder.build();
        return GraphQLModelHelper.createImmutableCopy(creativeFilterBuilder, GraphQLCreativeFilter.class, "CreativeFilter", -1796595122);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        CreativeFilterBuilder creativeFilterBuilder = new CreativeFilterBuilder(!isValidGraphServicesJNIModel() ? null : this);
        creativeFilterBuilder.build();
        return GraphQLModelHelper.createMutableCopy(creativeFilterBuilder, GraphQLCreativeFilter.class, "CreativeFilter", -1796595122);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CreativeFilter";
    }
}
