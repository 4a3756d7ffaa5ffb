/*
 * Wraps a tree-backed QuickPromotionAction record and makes minimal or mutable copies through a
 * QuickPromotionActionBuilder. The builder resolves its fields before the helper builds from it
 * with the literal name and the ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.QuickPromotionActionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1110087411)
@GeneratedGraphQL
public final class GraphQLQuickPromotionAction extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLQuickPromotionAction(int id, @Nullable int[] tree) {
        super(id, tree);
    }

    @Override
    public final BaseModelWithTree getMinimalCopy() {
        // The builder receives this instance only when isValidGraphServicesJNIModel() is true, and
        // null otherwise.
        GraphQLModelHelper builder = new QuickPromotionActionBuilder(this.isValidGraphServicesJNIModel()? this: null);
        // Runs before the build call, which takes this builder as its input.
        builder.resolveFields();
        // Name and tag match getTypeName() and the ModelIdentity typeTag.
        return GraphQLModelHelper.buildMinimalModel(builder, GraphQLQuickPromotionAction.class, "QuickPromotionAction", -1110087411);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        GraphQLModelHelper builder = new QuickPromotionActionBuilder(this.isValidGraphServicesJNIModel()? this: null);
        builder.resolveFields();
        return GraphQLModelHelper.buildMutableModel(builder, GraphQLQuickPromotionAction.class, "QuickPromotionAction", -1110087411);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "QuickPromotionAction";
    }
}
