/*
 * Converts a VideoHomeSection model into a tree or flat model. Each converter creates a
 * HomeSectionBuilder from this, or from null when isValidGraphServicesJNIModel() is false. It
 * copies one string field, keyed 3355, from this into the builder, then calls buildTree or
 * buildFlat with the tag -1613781022.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.HomeSectionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1613781022)
public final class GraphQLVideoHomeSection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLVideoHomeSection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLVideoHomeSection graphQLVideoHomeSection;
        // A null builder source still leads to the string field being read from this below.
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoHomeSection = this;
        } else {
            graphQLVideoHomeSection = null;
        }
        HomeSectionBuilder builder = new HomeSectionBuilder(graphQLVideoHomeSection);
        // The only field this model copies; toFlatModel adds the same key so that both forms carry
        // it.
        GraphQLModelHelper.addStringField(builder, this, 3355);
        return GraphQLModelHelper.buildTree(builder, GraphQLVideoHomeSection.class, "VideoHomeSection", -1613781022);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLVideoHomeSection graphQLVideoHomeSection;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoHomeSection = this;
        } else {
            graphQLVideoHomeSection = null;
        }
        HomeSectionBuilder builder = new HomeSectionBuilder(graphQLVideoHomeSection);
        GraphQLModelHelper.addStringField(builder, this, 3355);
        // Same field and builder as toTreeModel, ending in buildFlat.
        return GraphQLModelHelper.buildFlat(builder, GraphQLVideoHomeSection.class, "VideoHomeSection", -1613781022);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Matches the name string given to the helper.
        return "VideoHomeSection";
    }
}
