/*
 * Copies an IAWLoadingStateExtension model through an IAWLoadingStateBuilder. Each copy method
 * first decides whether this model may seed the builder. It then copies one list field whose
 * elements are GraphQLIAWExtensionInfoEntry models, and finally builds a tree-backed or flat
 * result under the type name and tag from @ModelIdentity. The two methods run the same steps in
 * the same order and differ only in the final build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.IAWLoadingStateBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1941938020)
public final class GraphQLIAWLoadingStateExtension extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLIAWLoadingStateExtension(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        GraphQLIAWLoadingStateExtension source;
        BaseModelWithTree result;
        // Only a valid native-backed model is handed to the builder as its source.
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            // With a null source the builder starts without a backing model. The list field below
            // is read from this model itself in either case.
            source = null;
        }
        IAWLoadingStateBuilder iAWLoadingStateBuilder = new IAWLoadingStateBuilder(source);
        // The element tag -1321534887 equals the @ModelIdentity tag on
        // GraphQLIAWExtensionInfoEntry, the element class passed here, so the class and tag have
        // to change together.
        GraphQLModelHelper.copyModelListField(iAWLoadingStateBuilder, this, GraphQLIAWExtensionInfoEntry.class, -258339049, -1321534887);
        result = GraphQLModelHelper.buildWithTree(iAWLoadingStateBuilder, GraphQLIAWLoadingStateExtension.class, "IAWLoadingStateExtension", 1941938020);
        return result;
    }

    @Override
    public final BaseModelWithTree copyWithoutTree() {
        GraphQLIAWLoadingStateExtension source;
        BaseModelWithTree result;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        } else {
            source = null;
        }
        IAWLoadingStateBuilder iAWLoadingStateBuilder = new IAWLoadingStateBuilder(source);
        GraphQLModelHelper.copyModelListField(iAWLoadingStateBuilder, this, GraphQLIAWExtensionInfoEntry.class, -258339049, -1321534887);
        // These are the same builder steps as in copyWithTree, with buildWithoutTree at the end. A
        // change to the copied fields must be made in both methods.
        result = GraphQLModelHelper.buildWithoutTree(iAWLoadingStateBuilder, GraphQLIAWLoadingStateExtension.class, "IAWLoadingStateExtension", 1941938020);
        return result;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "IAWLoadingStateExtension";
    }
}
