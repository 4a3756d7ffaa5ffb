/*
 * Converts a PageCrisisInfo model between its immutable and mutable forms. Each conversion builds
 * a fresh builder, copies one string field and one boolean field into it, then builds the
 * requested variant. The two methods repeat the same copy steps, so a field added to one must be
 * added to the other too.
 */
package com.facebook.graphql.model;

import common.GraphQLModelHelper;
import common.GraphQLModel;
import common.PageCrisisInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -2096842763)
@GeneratedGraphQL
public final class GraphQLPageCrisisInfo extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PageCrisisInfo";
    }
    @Override
    public final BaseModelWithTree toImmutable() {
        // The builder is seeded with this model only when the JNI validity check passes; otherwise
        // it starts from null and holds just the fields copied below.
        PageCrisisInfoBuilder builder = new PageCrisisInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyStringField(builder, this, 400760068);
        GraphQLModelHelper.copyBooleanField(builder, this, -386073128);
        // The tag passed here is the same value as the @ModelIdentity typeTag, and the name
        // matches getTypeName.
        return GraphQLModelHelper.toImmutableModel(builder, GraphQLPageCrisisInfo.class, "PageCrisisInfo", -2096842763);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        PageCrisisInfoBuilder builder = new PageCrisisInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyStringField(builder, this, 400760068);
        GraphQLModelHelper.copyBooleanField(builder, this, -386073128);
        return GraphQLModelHelper.toMutableModel(builder, GraphQLPageCrisisInfo.class, "PageCrisisInfo", -2096842763);
    }

    @DoNotStrip
    public GraphQLPageCrisisInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

}
