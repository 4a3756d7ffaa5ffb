/*
 * Builds nested and flat trees for a generated model that has one GraphQLPromotionUnitAtTopStatus
 * enum and one plain field. Each method gives the builder this instance only when
 * isValidGraphServicesJNIModel() is true, and null otherwise. It sets the enum, copies the field,
 * and ends with the class's name and its tag, 54511150.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PromotionUnitAtTopTreeBuilder;

import com.facebook.graphql.enums.GraphQLPromotionUnitAtTopStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 54511150)
public final class GraphQLPromotionUnitAtTop extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLPromotionUnitAtTop(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        // The builder is held as GraphQLModelHelper, so setEnumField is called through that type.
        GraphQLModelHelper builder = new PromotionUnitAtTopTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The enum is read and written under the same key, -892481550, and
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to the read as its default argument.
        builder.setEnumField((GraphQLPromotionUnitAtTopStatus) getEnumField(GraphQLPromotionUnitAtTopStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550), -892481550);
        // The plain field is copied by key with no class argument.
        GraphQLModelHelper.addField(builder, this, 862172022);
        return GraphQLModelHelper.buildTree(builder, GraphQLPromotionUnitAtTop.class, "PromotionUnitAtTop", 54511150);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        GraphQLModelHelper builder = new PromotionUnitAtTopTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        builder.setEnumField((GraphQLPromotionUnitAtTopStatus) getEnumField(GraphQLPromotionUnitAtTopStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550), -892481550);
        GraphQLModelHelper.addField(builder, this, 862172022);
        // Identical steps to buildModelTree apart from this final flat build call.
        return GraphQLModelHelper.buildFlatTree(builder, GraphQLPromotionUnitAtTop.class, "PromotionUnitAtTop", 54511150);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "PromotionUnitAtTop";
    }
}
