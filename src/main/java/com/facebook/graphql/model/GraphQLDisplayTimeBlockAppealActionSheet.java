/*
 * Converts a DisplayTimeBlockAppealActionSheet model into immutable or mutable copies. Both
 * conversions build a DisplayTimeBlockAppealActionSheetGraphHelper and call prepare on it. They
 * then pass it to the GraphQLModelHelper factory with this class, the fixed type name and the tag
 * from @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.DisplayTimeBlockAppealActionSheetGraphHelper;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1982956501)
public final class GraphQLDisplayTimeBlockAppealActionSheet extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDisplayTimeBlockAppealActionSheet(int identity, @Nullable int[] treeIds) {
        super(identity, treeIds);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // The helper wraps this model only when isValidGraphServicesJNIModel() is true and wraps
        // null otherwise. prepare must run before the factory reads the helper, and toMutableModel
        // keeps the same order of steps.
        GraphQLModelHelper helper = new DisplayTimeBlockAppealActionSheetGraphHelper(this.isValidGraphServicesJNIModel() ? this : null);
        helper.prepare();
        return GraphQLModelHelper.createImmutable(helper, GraphQLDisplayTimeBlockAppealActionSheet.class, "DisplayTimeBlockAppealActionSheet", 1982956501);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLModelHelper helper = new DisplayTimeBlockAppealActionSheetGraphHelper(this.isValidGraphServicesJNIModel() ? this : null);
        helper.prepare();
        return GraphQLModelHelper.createMutable(helper, GraphQLDisplayTimeBlockAppealActionSheet.class, "DisplayTimeBlockAppealActionSheet", 1982956501);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DisplayTimeBlockAppealActionSheet";
    }
}
