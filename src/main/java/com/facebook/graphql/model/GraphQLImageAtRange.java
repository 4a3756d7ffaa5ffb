/*
 * Copies an ImageAtRange model. Each copy method wraps this model with
 * ImageAtRangeWrapper.fromModel and hands the wrapper to GraphQLModelHelper, whose tree or flat
 * build produces the copy under the name "ImageAtRange" and the tag from @ModelIdentity. The two
 * methods differ only in which build runs.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.ImageAtRangeWrapper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -26176325)
public final class GraphQLImageAtRange extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLImageAtRange(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        return GraphQLModelHelper.buildWithTree(ImageAtRangeWrapper.fromModel(this), GraphQLImageAtRange.class, "ImageAtRange", -26176325);
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        return GraphQLModelHelper.buildWithoutTree(ImageAtRangeWrapper.fromModel(this), GraphQLImageAtRange.class, "ImageAtRange", -26176325);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Must stay equal to the name passed to both builds.
        return "ImageAtRange";
    }
}
