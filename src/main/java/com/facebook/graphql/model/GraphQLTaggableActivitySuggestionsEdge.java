/*
 * Tree-backed model for TaggableActivitySuggestionsEdge. Both build methods hand the work to
 * TaggableActivitySuggestionsEdgeBuilder.wrap(this) in a single expression, with no per-field
 * copies here. They pass the result to GraphQLModelHelper.create or createCopy along with this
 * class, the type name and the type tag declared in @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TaggableActivitySuggestionsEdgeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 242237013)
public final class GraphQLTaggableActivitySuggestionsEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLTaggableActivitySuggestionsEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "TaggableActivitySuggestionsEdge";
    }

    @Override
    public final BaseModelWithTree buildModel() {
        // wrap takes this model directly, with none of the isValidGraphServicesJNIModel() checks
        // used by models that construct their builder.
        return GraphQLModelHelper.create(TaggableActivitySuggestionsEdgeBuilder.wrap(this), GraphQLTaggableActivitySuggestionsEdge.class, "TaggableActivitySuggestionsEdge", 242237013);
    }

    @Override
    public final BaseModelWithTree buildModelCopy() {
        return GraphQLModelHelper.createCopy(TaggableActivitySuggestionsEdgeBuilder.wrap(this), GraphQLTaggableActivitySuggestionsEdge.class, "TaggableActivitySuggestionsEdge", 242237013);
    }
}
