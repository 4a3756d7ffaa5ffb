/*
 * Converts a responsiveness-context model into a tree model or a flat model through a wrapper
 * builder. Each conversion copies exactly one field, selected by a fixed key, from this instance
 * into the builder. It then builds with this class, the literal type name and the @ModelIdentity
 * tag.
 */
package com.facebook.graphql.model;

import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.ResponsivenessContextWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 60910712)
public final class GraphQLResponsivenessContext extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLResponsivenessContext(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ResponsivenessContext";
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // The wrapper sees this model only if isValidGraphServicesJNIModel() holds. Otherwise it
        // gets null.
        GraphQLResponsivenessContext context = isValidGraphServicesJNIModel() ? this : null;
        ResponsivenessContextWrapper builder = new ResponsivenessContextWrapper(context);
        // Only this one key is copied from this instance. toFlatModel copies the same key, so a
        // field added to the conversion must be copied in both methods.
        GraphQLModelHelper.copyField(builder, this, -1603053855);
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLResponsivenessContext.class, "ResponsivenessContext", 60910712);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLResponsivenessContext context = isValidGraphServicesJNIModel() ? this : null;
        ResponsivenessContextWrapper builder = new ResponsivenessContextWrapper(context);
        // Copies the same single key as toTreeModel before the flat build.
        GraphQLModelHelper.copyField(builder, this, -1603053855);
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLResponsivenessContext.class, "ResponsivenessContext", 60910712);
    }
}
