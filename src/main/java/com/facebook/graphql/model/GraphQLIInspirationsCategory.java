/*
 * Copies an IInspirationsCategory model through an InspirationsCategoryBuilder, which is held as a
 * GraphQLModelHelper. Each copy method seeds the builder with this model only when
 * isValidGraphServicesJNIModel holds. It then asks the builder to copy its default fields and
 * builds a tree-backed or flat model under the fixed name and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.InspirationsCategoryBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -818160449)
public final class GraphQLIInspirationsCategory extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLIInspirationsCategory(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLIInspirationsCategory source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        // The builder is typed as GraphQLModelHelper, so copyDefaultFields is called through that
        // type. Unlike the other builders in these models, no field key is named here. The call
        // takes no argument, so whatever it copies comes through the builder, which was given
        // either this model or null.
        GraphQLModelHelper inspirationsCategoryBuilder = new InspirationsCategoryBuilder(source);
        inspirationsCategoryBuilder.copyDefaultFields();
        result = GraphQLModelHelper.buildWithTree(inspirationsCategoryBuilder, GraphQLIInspirationsCategory.class, "IInspirationsCategory", -818160449);
        return result;
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLIInspirationsCategory source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        GraphQLModelHelper inspirationsCategoryBuilder = new InspirationsCategoryBuilder(source);
        // Same order as copyWithTree: the fields are copied into the builder before it is built.
        inspirationsCategoryBuilder.copyDefaultFields();
        result = GraphQLModelHelper.buildWithoutTree(inspirationsCategoryBuilder, GraphQLIInspirationsCategory.class, "IInspirationsCategory", -818160449);
        return result;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "IInspirationsCategory";
    }
}
