/*
 * Rebuilds story bumper data as a flattened or tree-backed model by passing
 * StoryBumperDataBuilder.create(this) straight to GraphQLModelHelper with a literal name and its
 * @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StoryBumperDataBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -275034195)
public final class GraphQLStoryBumperData extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLStoryBumperData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree withFlattenedTree() {
        // No fields are copied here; whatever the result holds comes from the builder that create
        // makes.
        return GraphQLModelHelper.flattenModel(StoryBumperDataBuilder.create(this), GraphQLStoryBumperData.class, "StoryBumperData", -275034195);
    }

    @Override
    public final BaseModelWithTree withTree() {
        // Matches withFlattenedTree argument for argument, with toTreeModel in place of
        // flattenModel.
        return GraphQLModelHelper.toTreeModel(StoryBumperDataBuilder.create(this), GraphQLStoryBumperData.class, "StoryBumperData", -275034195);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same literal passed to both builds, so the name stays in one form.
        return "StoryBumperData";
    }
}
