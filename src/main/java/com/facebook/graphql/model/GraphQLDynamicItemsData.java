/*
 * Model class that copies itself by flattening its own tree with ModelTreeFlattener and building
 * an immutable or mutable model from the result, under a fixed name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ModelTreeFlattener;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -996923315)
@GeneratedGraphQL
public final class GraphQLDynamicItemsData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDynamicItemsData(int flatBufferId, @Nullable int[] elements) {
        super(flatBufferId, elements);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        // No isValidGraphServicesJNIModel check is made here, so both copy methods always flatten
        // this instance itself.
        return GraphQLModelHelper.buildImmutable(ModelTreeFlattener.flatten(this), GraphQLDynamicItemsData.class, "DynamicItemsData", -996923315);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        return GraphQLModelHelper.buildMutable(ModelTreeFlattener.flatten(this), GraphQLDynamicItemsData.class, "DynamicItemsData", -996923315);
    }

    /**
     * The name returned here matches the string both copy methods pass, so a copy and its source
     * report the same type name.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DynamicItemsData";
    }
}
