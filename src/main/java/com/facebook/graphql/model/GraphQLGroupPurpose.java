/*
 * Declares the GroupPurpose model type and rebuilds it as a tree-backed model. Each build method
 * wraps this object, or null if the JNI-model check fails, in a GroupPurposeTreeHelper and calls
 * prepare(). It then passes the helper with the class, the type name and the tag to
 * GraphQLModelHelper, using buildCachedModel or buildModel.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupPurposeTreeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1046842963)
@GeneratedGraphQL
public final class GraphQLGroupPurpose extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the tag and the possibly null field keys to the superclass unchecked.
     */
    @DoNotStrip
    public GraphQLGroupPurpose(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "GroupPurpose";
    }

    @Override
    public final BaseModelWithTree buildCachedTree() {
        GraphQLGroupPurpose source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper groupPurposeTreeHelper = new GroupPurposeTreeHelper(source);
        groupPurposeTreeHelper.prepare();
        // The tag here must equal the @ModelIdentity value above.
        return GraphQLModelHelper.buildCachedModel(groupPurposeTreeHelper, GraphQLGroupPurpose.class, "GroupPurpose", -1046842963);
    }

    @Override
    public final BaseModelWithTree buildTree() {
        GraphQLGroupPurpose source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        GraphQLModelHelper groupPurposeTreeHelper = new GroupPurposeTreeHelper(source);
        groupPurposeTreeHelper.prepare();
        return GraphQLModelHelper.buildModel(groupPurposeTreeHelper, GraphQLGroupPurpose.class, "GroupPurpose", -1046842963);
    }
}
