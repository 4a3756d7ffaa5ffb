/*
 * Describes the NarrativeThreadMetadata model on top of BaseModelWithTree. It reports a fixed type
 * name and converts itself to immutable or mutable form by handing the tree from
 * GraphQLTreeUtil.getTreeFor to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.GraphQLTreeUtil;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2108753897)
public final class GraphQLNarrativeThreadMetadata extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLNarrativeThreadMetadata(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "NarrativeThreadMetadata";
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // The type name string and the tag repeat getTypeName and the @ModelIdentity typeTag, so
        // renaming or retagging the type means editing every copy.
        return GraphQLModelHelper.createImmutableModel(GraphQLTreeUtil.getTreeFor(this), GraphQLNarrativeThreadMetadata.class, "NarrativeThreadMetadata", 2108753897);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        // Takes the same steps as toImmutableModel; only the final create call differs.
        return GraphQLModelHelper.createMutableModel(GraphQLTreeUtil.getTreeFor(this), GraphQLNarrativeThreadMetadata.class, "NarrativeThreadMetadata", 2108753897);
    }
}
