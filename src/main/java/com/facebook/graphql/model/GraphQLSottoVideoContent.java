/*
 * Defines the SottoVideoContent model, tagged -658347018. Its freeze methods leave builder setup
 * to SottoVideoContentBuilder.createBuilder(this) and pass the result straight to
 * GraphQLModelHelper.freeze or freezeLazily. getTypeName returns the same fixed name that both
 * freeze calls use.
 */
package com.facebook.graphql.model;

import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.SottoVideoContentBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -658347018)
public final class GraphQLSottoVideoContent extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSottoVideoContent(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SottoVideoContent";
    }

    @Override
    public final BaseModelWithTree freezeModel() {
        // No validity check or field copy happens here; createBuilder receives this instance and
        // does all of the builder's setup.
        return GraphQLModelHelper.freeze(SottoVideoContentBuilder.createBuilder(this), GraphQLSottoVideoContent.class, "SottoVideoContent", -658347018);
    }

    @Override
    public final BaseModelWithTree freezeModelLazily() {
        return GraphQLModelHelper.freezeLazily(SottoVideoContentBuilder.createBuilder(this), GraphQLSottoVideoContent.class, "SottoVideoContent", -658347018);
    }
}
