/*
 * Models the Name GraphQL type and flattens it through NameBuilder. Each flat-model method seeds
 * the builder with this or with null, adds a list field whose elements are GraphQLNamePart models,
 * then adds a plain field. Finally it asks GraphQLModelHelper for an immutable or a mutable flat
 * model under Name and tag 1240346759.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.NameBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1240346759)
@GeneratedGraphQL
public final class GraphQLName extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLName(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        GraphQLName source = !isValidGraphServicesJNIModel() ? null : this;
        NameBuilder builder = new NameBuilder(source);
        // Besides the list's own field key, the list call takes GraphQLNamePart.class and
        // -203125838, which is the typeTag declared on GraphQLNamePart.
        GraphQLModelHelper.addListField(builder, this, GraphQLNamePart.class, 106437344, -203125838);
        GraphQLModelHelper.addField(builder, this, 3556653);
        return GraphQLModelHelper.getImmutableFlatModel(builder, GraphQLName.class, "Name", 1240346759);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        GraphQLName source = !isValidGraphServicesJNIModel() ? null : this;
        NameBuilder builder = new NameBuilder(source);
        GraphQLModelHelper.addListField(builder, this, GraphQLNamePart.class, 106437344, -203125838);
        GraphQLModelHelper.addField(builder, this, 3556653);
        return GraphQLModelHelper.getMutableFlatModel(builder, GraphQLName.class, "Name", 1240346759);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // This matches the name passed to both flat-model methods.
        return "Name";
    }
}
