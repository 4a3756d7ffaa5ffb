/*
 * Tree-backed model with no fields of its own. Each copy method constructs a
 * TimelineAppSectionCopy seeded with this model (or with null when isValidGraphServicesJNIModel()
 * is false), prepares it, and has GraphQLModelHelper build the new instance. The two copy methods
 * differ only in buildModel versus buildModelWithFlags.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TimelineAppSectionCopy;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -758797663)
public final class GraphQLTimelineAppSection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLTimelineAppSection(int _modelVersionNumber, @Nullable int[] _cursor) {
        super(_modelVersionNumber, _cursor);
    }

    @Override
    public final BaseModelWithTree copyModel() {
        // The declared type is GraphQLModelHelper, which requires TimelineAppSectionCopy to be a
        // subtype of it.
        GraphQLModelHelper modelCopy = new TimelineAppSectionCopy(isValidGraphServicesJNIModel() ? this : null);
        // Preparation happens before the build call in both copy methods.
        modelCopy.prepare();
        // The name and tag match getTypeName and the @ModelIdentity typeTag.
        return GraphQLModelHelper.buildModel(modelCopy, GraphQLTimelineAppSection.class, "TimelineAppSection", -758797663);
    }

    @Override
    public final BaseModelWithTree copyModelWithFlags() {
        GraphQLModelHelper modelCopy = new TimelineAppSectionCopy(isValidGraphServicesJNIModel() ? this : null);
        modelCopy.prepare();
        return GraphQLModelHelper.buildModelWithFlags(modelCopy, GraphQLTimelineAppSection.class, "TimelineAppSection", -758797663);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Although it is annotated @Nullable, this returns a fixed literal.
        return "TimelineAppSection";
    }
}
