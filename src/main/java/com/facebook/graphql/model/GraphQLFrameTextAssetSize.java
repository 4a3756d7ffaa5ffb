/*
 * Model for the FrameTextAssetSize type, with no fields of its own. Its copy methods build a
 * copier, prepare its fields, and pass it to a static helper with this class, the type name and
 * the type tag.
 */
package com.facebook.graphql.model;

import X.FrameTextAssetSizeCopier;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 831507219)
@GeneratedGraphQL
public final class GraphQLFrameTextAssetSize extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFrameTextAssetSize(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        // Only a model that passes the JNI validity check is handed to the copier; otherwise the
        // copier is given null.
        GraphQLModelHelper helper = new FrameTextAssetSizeCopier(isValidGraphServicesJNIModel() ? this : null);
        helper.prepareFields();
        // The string and tag repeat getTypeName and the @ModelIdentity typeTag, so a change to one
        // needs the same change to the others.
        return GraphQLModelHelper.copyFlatModel(helper, GraphQLFrameTextAssetSize.class, "FrameTextAssetSize", 831507219);
    }

    @Override
    public final BaseModelWithTree copyTree() {
        GraphQLModelHelper helper = new FrameTextAssetSizeCopier(isValidGraphServicesJNIModel() ? this : null);
        helper.prepareFields();
        // The steps match copyFlat, but copyTreeModel is called instead of copyFlatModel.
        return GraphQLModelHelper.copyTreeModel(helper, GraphQLFrameTextAssetSize.class, "FrameTextAssetSize", 831507219);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FrameTextAssetSize";
    }
}
