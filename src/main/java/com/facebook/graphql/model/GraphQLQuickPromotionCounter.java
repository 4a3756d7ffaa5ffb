/*
 * Wraps a tree-backed QuickPromotionCounter record and makes minimal or mutable copies of it. Each
 * copy builds a QuickPromotionCounterBuilder, resolves its fields, and passes it to the helper
 * with the class, the literal name and the tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.QuickPromotionCounterBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 853577864)
@GeneratedGraphQL
public final class GraphQLQuickPromotionCounter extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLQuickPromotionCounter(int id, @Nullable int[] tree) {
        super(id, tree);
    }

    @Override
    public final BaseModelWithTree getMinimalCopy() {
        // Seeded from this instance for a valid JNI model; otherwise the builder starts from null.
        GraphQLModelHelper builder = new QuickPromotionCounterBuilder(this.isValidGraphServicesJNIModel()? this: null);
        builder.resolveFields();
        return GraphQLModelHelper.buildMinimalModel(builder, GraphQLQuickPromotionCounter.class, "QuickPromotionCounter", 853577864);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        GraphQLModelHelper builder = new QuickPromotionCounterBuilder(this.isValidGraphServicesJNIModel()? this: null);
        builder.resolveFields();
        // The literal and 853577864 repeat getTypeName() and the ModelIdentity annotation, and the
        // minimal copy uses the same pair.
        return GraphQLModelHelper.buildMutableModel(builder, GraphQLQuickPromotionCounter.class, "QuickPromotionCounter", 853577864);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "QuickPromotionCounter";
    }
}
