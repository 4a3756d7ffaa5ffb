/*
 * Converts a PagePostPromotionInfo model to immutable or mutable form. It reads one enum field
 * from this model, writes it into a seeded builder, completes the builder's fields and builds the
 * chosen variant. Both methods follow the same order of steps.
 */
package com.facebook.graphql.model;

import common.GraphQLModelHelper;
import common.PagePostPromotionInfoBuilder;
import common.GraphQLModel;

import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1568598034)
@GeneratedGraphQL
public final class GraphQLPagePostPromotionInfo extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PagePostPromotionInfo";
    }
    @Override
    public final BaseModelWithTree toImmutable() {
        // The builder is seeded with this model only when the validity check passes; with null,
        // only the enum set below reaches it.
        PagePostPromotionInfoBuilder pagePostPromotionInfoBuilder = new PagePostPromotionInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The read and the write use the same key, -892481550. If the stored value is absent or
        // unrecognized, the read falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so the value
        // written is never a raw missing value.
        pagePostPromotionInfoBuilder.setEnumField((GraphQLBoostedPostStatus) getEnumValue(GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550), -892481550);
        // completeFields runs after the enum is set and before the build, so the build sees the
        // set value.
        pagePostPromotionInfoBuilder.completeFields();
        // The tag -1568598034 must match the @ModelIdentity typeTag.
        return GraphQLModelHelper.toImmutableModel(pagePostPromotionInfoBuilder, GraphQLPagePostPromotionInfo.class, "PagePostPromotionInfo", -1568598034);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        PagePostPromotionInfoBuilder pagePostPromotionInfoBuilder = new PagePostPromotionInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
        pagePostPromotionInfoBuilder.setEnumField((GraphQLBoostedPostStatus) getEnumValue(GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550), -892481550);
        pagePostPromotionInfoBuilder.completeFields();
        return GraphQLModelHelper.toMutableModel(pagePostPromotionInfoBuilder, GraphQLPagePostPromotionInfo.class, "PagePostPromotionInfo", -1568598034);
    }

    @DoNotStrip
    public GraphQLPagePostPromotionInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

}
