/*
 * Models the NTActionLink GraphQL type and flattens it through NTActionLinkBuilder. Each
 * flat-model method seeds the builder with this or with null, adds the shared fields through
 * addCommonFields, then adds one object-valued field by its numeric key. Finally it asks
 * GraphQLModelHelper for the flat model. Both methods run identical steps; getFlatModel requests
 * an immutable model and getFlatModelCopy a mutable one.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.NTActionLinkBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1943855489)
@GeneratedGraphQL
public final class GraphQLNTActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLNTActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        GraphQLNTActionLink source = !isValidGraphServicesJNIModel() ? null : this;
        NTActionLinkBuilder builder = new NTActionLinkBuilder(source);
        // The common fields are added before the object field, and both calls read from this even
        // when the builder source is null.
        GraphQLModelHelper.addCommonFields(builder, this);
        GraphQLModelHelper.addObjectField(builder, this, -553241122);
        return GraphQLModelHelper.getImmutableFlatModel(builder, GraphQLNTActionLink.class, "NTActionLink", 1943855489);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        GraphQLNTActionLink source = !isValidGraphServicesJNIModel() ? null : this;
        NTActionLinkBuilder builder = new NTActionLinkBuilder(source);
        GraphQLModelHelper.addCommonFields(builder, this);
        GraphQLModelHelper.addObjectField(builder, this, -553241122);
        return GraphQLModelHelper.getMutableFlatModel(builder, GraphQLNTActionLink.class, "NTActionLink", 1943855489);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // This fixed name is the same string that both flat-model methods pass.
        return "NTActionLink";
    }
}
