/*
 * Converts a save model into a tree model or a flat model by wrapping it in a builder, populating
 * it, and passing it to GraphQLModelHelper with this class, the literal type name and the
 * @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import shared.GraphQLModel;
import shared.GraphQLModelHelper;
import shared.SaveWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -909341490)
public final class GraphQLSave extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSave(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Save";
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        // This instance reaches the wrapper only if isValidGraphServicesJNIModel() is true.
        // Otherwise null is passed.
        GraphQLSave save = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new SaveWrapper(save);
        // populate() comes before the build call in both conversions.
        builder.populate();
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLSave.class, "Save", -909341490);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLSave save = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new SaveWrapper(save);
        // Identical to toTreeModel except that it ends in buildFlatModel.
        builder.populate();
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLSave.class, "Save", -909341490);
    }
}
