/*
 * Gives an InspirationsCustomFont model its immutable and mutable forms. Each builder asks
 * InspirationsCustomFontTreeFactory.forModel(this) for a tree and passes it to GraphQLModelHelper
 * with this class, the type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InspirationsCustomFontTreeFactory;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 516467355)
public final class GraphQLInspirationsCustomFont extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInspirationsCustomFont(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InspirationsCustomFont";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        // The tag passed here repeats the @ModelIdentity typeTag, and the string repeats
        // getTypeName(). Keep all three equal.
        return GraphQLModelHelper.createImmutable(InspirationsCustomFontTreeFactory.forModel(this), GraphQLInspirationsCustomFont.class, "InspirationsCustomFont", 516467355);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        // This mirrors buildImmutableModel, with createMutable in place of createImmutable.
        return GraphQLModelHelper.createMutable(InspirationsCustomFontTreeFactory.forModel(this), GraphQLInspirationsCustomFont.class, "InspirationsCustomFont", 516467355);
    }
}
