/*
 * Turns this model into a tree-backed or flat model by copying two fields into a
 * GroupEnforcementViolationStatsCometBuilder and passing the builder to GraphQLModelHelper.
 * toTreeModel and toTreeModelFallback run the same field steps and differ only in the final build
 * call, so a field added to one must be added to the other. The name
 * "GroupEnforcementViolationStatsComet" and the tag -2105737026 given to both build calls match
 * getTypeName and the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GroupEnforcementViolationStatsCometBuilder;

import com.facebook.graphql.enums.GraphQLGroupEnforcementViolationStatsDataField;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.redex.annotations.ModelIdentity;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2105737026)
public final class GraphQLGroupEnforcementViolationStatsComet extends BaseModelWithTree implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        // The builder gets this model only when isValidGraphServicesJNIModel() is true; otherwise
        // it is given null.
        final GraphQLModelHelper builder = new GroupEnforcementViolationStatsCometBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addField(builder, this, 3556653);
        // The enum is read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default and written back
        // under the same key 3575610, so it keeps its own slot.
        builder.setEnumField((GraphQLGroupEnforcementViolationStatsDataField) this.getEnumField(GraphQLGroupEnforcementViolationStatsDataField.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610), 3575610);
        // finishFields comes after every field call and before the build call, so any new field
        // must be set above it.
        builder.finishFields();
        return GraphQLModelHelper.buildTreeModel(builder, GraphQLGroupEnforcementViolationStatsComet.class, "GroupEnforcementViolationStatsComet", -2105737026);
    }

    @Override
    public final BaseModelWithTree toTreeModelFallback() {
        final GraphQLModelHelper builder = new GroupEnforcementViolationStatsCometBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addField(builder, this, 3556653);
        builder.setEnumField((GraphQLGroupEnforcementViolationStatsDataField) this.getEnumField(GraphQLGroupEnforcementViolationStatsDataField.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610), 3575610);
        builder.finishFields();
        return GraphQLModelHelper.buildFlatModel(builder, GraphQLGroupEnforcementViolationStatsComet.class, "GroupEnforcementViolationStatsComet", -2105737026);
    }

    /**
     * Returns a fixed literal that must stay equal to the name passed to both build calls.
     */
    @Override
    @javax.annotation.Nullable
    @com.facebook.redex.annotations.ImmutableGetter
    public final String getTypeName() {
        return "GroupEnforcementViolationStatsComet";
    }

    /**
     * Passes the int and the nullable int array straight to BaseModelWithTree.
     */
    @com.facebook.proguard.annotations.DoNotStrip
    public GraphQLGroupEnforcementViolationStatsComet(final int i, @javax.annotation.Nullable final int[] array) {
        super(i, array);
    }
}
