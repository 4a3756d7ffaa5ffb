/*
 * Model for the "ColorAtRange" GraphQL type, with no fields copied by hand. Each copy method
 * builds a ColorAtRangeBuilder from this model, prepares it and lets GraphQLModelHelper produce
 * the immutable or mutable copy under typeTag 889166844.
 */
package com.facebook.graphql.model;

import X.ColorAtRangeBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 889166844)
public final class GraphQLColorAtRange extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLColorAtRange(int position, @Nullable int[] data) {
        super(position, data);
    }

    @Override
    public final BaseModelWithTree getImmutableCopy() {
        // Null is passed as the source instead of this when isValidGraphServicesJNIModel() is
        // false.
        GraphQLModelHelper builder = new ColorAtRangeBuilder(!isValidGraphServicesJNIModel() ? null : this);
        // prepareForBuild runs before the helper builds, in both copy methods.
        builder.prepareForBuild();
        return GraphQLModelHelper.toImmutableCopy(builder, GraphQLColorAtRange.class, "ColorAtRange", 889166844);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        GraphQLModelHelper builder = new ColorAtRangeBuilder(!isValidGraphServicesJNIModel() ? null : this);
        builder.prepareForBuild();
        return GraphQLModelHelper.toMutableCopy(builder, GraphQLColorAtRange.class, "ColorAtRange", 889166844);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Matches the name given to the copy helpers.
        return "ColorAtRange";
    }
}
