/*
 * Wraps a PreclickInfoExtension GraphQL object, held as a handle and an int array, and turns it
 * into mutable or frozen copies. Each conversion seeds a PreclickInfoExtensionBuilder with this
 * object only when isValidGraphServicesJNIModel() holds. It then copies one nested model field and
 * one string field by numeric key, and builds the result through GraphQLModelHelper. The nested
 * field is typed as GraphQLPreclickInfoExtensionEntry and is identified by that class's
 * @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PreclickInfoExtensionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1167568264)
public final class GraphQLPreclickInfoExtension extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPreclickInfoExtension(int handle, @Nullable int[] data) {
        super(handle, data);
    }

    @Override
    public final BaseModelWithTree getMutableModel() {
        GraphQLPreclickInfoExtension graphQLPreclickInfoExtension;
        if (isValidGraphServicesJNIModel()) {
            graphQLPreclickInfoExtension = this;
        } else {
            graphQLPreclickInfoExtension = null;
        }
        PreclickInfoExtensionBuilder preclickInfoExtensionBuilder = new PreclickInfoExtensionBuilder(graphQLPreclickInfoExtension);
        // The class and the last number passed here are GraphQLPreclickInfoExtensionEntry and its
        // @ModelIdentity tag, 429620754. If that class or its tag changes, this call must change
        // too.
        GraphQLModelHelper.copyModelField(preclickInfoExtensionBuilder, this, GraphQLPreclickInfoExtensionEntry.class, -258339049, 429620754);
        GraphQLModelHelper.copyStringField(preclickInfoExtensionBuilder, this, -1773366604);
        return GraphQLModelHelper.buildMutableModel(preclickInfoExtensionBuilder, GraphQLPreclickInfoExtension.class, "PreclickInfoExtension", -1167568264);
    }

    /**
     * Repeats the mutable path's copy calls in the same order and ends in buildFrozenModel. Keep
     * the two lists of copy calls identical.
     */
    @Override
    public final BaseModelWithTree getFrozenModel() {
        GraphQLPreclickInfoExtension graphQLPreclickInfoExtension;
        if (isValidGraphServicesJNIModel()) {
            graphQLPreclickInfoExtension = this;
        } else {
            graphQLPreclickInfoExtension = null;
        }
        PreclickInfoExtensionBuilder preclickInfoExtensionBuilder = new PreclickInfoExtensionBuilder(graphQLPreclickInfoExtension);
        GraphQLModelHelper.copyModelField(preclickInfoExtensionBuilder, this, GraphQLPreclickInfoExtensionEntry.class, -258339049, 429620754);
        GraphQLModelHelper.copyStringField(preclickInfoExtensionBuilder, this, -1773366604);
        return GraphQLModelHelper.buildFrozenModel(preclickInfoExtensionBuilder, GraphQLPreclickInfoExtension.class, "PreclickInfoExtension", -1167568264);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PreclickInfoExtension";
    }
}
