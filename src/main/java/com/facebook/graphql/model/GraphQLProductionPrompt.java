/*
 * Builds nested and flat trees for a generated GraphQL prompt model made of default fields, one
 * GraphQLPromptType enum and one plain field. Each method wraps this in a
 * ProductionPromptTreeBuilder only when isValidGraphServicesJNIModel() is true. It adds the
 * defaults first, then sets the enum and the field, and ends with the class's name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProductionPromptTreeBuilder;

import com.facebook.graphql.enums.GraphQLPromptType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1714693900)
public final class GraphQLProductionPrompt extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLProductionPrompt(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        // The builder is held as GraphQLModelHelper, so setEnumField is called through that type.
        GraphQLModelHelper builder = new ProductionPromptTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The default fields are added before the enum and the plain field.
        GraphQLModelHelper.addDefaultFields(builder, this);
        // The enum is read and written under the same key, 1634479413, and
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to the read as its default argument. Changing
        // the key in one place means changing it in both.
        builder.setEnumField((GraphQLPromptType) getEnumField(GraphQLPromptType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1634479413), 1634479413);
        GraphQLModelHelper.addField(builder, this, 8688281);
        return GraphQLModelHelper.buildTree(builder, GraphQLProductionPrompt.class, "ProductionPrompt", -1714693900);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        GraphQLModelHelper builder = new ProductionPromptTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addDefaultFields(builder, this);
        builder.setEnumField((GraphQLPromptType) getEnumField(GraphQLPromptType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1634479413), 1634479413);
        GraphQLModelHelper.addField(builder, this, 8688281);
        // This method repeats buildModelTree step for step, with buildFlatTree in place of
        // buildTree.
        return GraphQLModelHelper.buildFlatTree(builder, GraphQLProductionPrompt.class, "ProductionPrompt", -1714693900);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ProductionPrompt";
    }
}
