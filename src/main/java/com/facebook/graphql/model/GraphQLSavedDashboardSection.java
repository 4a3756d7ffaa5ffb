/*
 * Converts a saved-dashboard section into a tree model or a flat model. Each conversion constructs
 * a wrapper builder around the section, calls populate() on it, and passes it to
 * GraphQLModelHelper with this class, the literal type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.SavedDashboardSectionWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1171374485)
public final class GraphQLSavedDashboardSection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSavedDashboardSection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SavedDashboardSection";
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // If isValidGraphServicesJNIModel() is false, the wrapper is built from null rather than
        // from this section.
        GraphQLSavedDashboardSection section = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new SavedDashboardSectionWrapper(section);
        // The builder is populated before buildTreeModel reads it.
        builder.populate();
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLSavedDashboardSection.class, "SavedDashboardSection", 1171374485);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLSavedDashboardSection section = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new SavedDashboardSectionWrapper(section);
        // Populates the builder before the flat build, as toTreeModel does.
        builder.populate();
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLSavedDashboardSection.class, "SavedDashboardSection", 1171374485);
    }
}
