/*
 * Converts a DisplayTimeBlockAppealWarning model into immutable or mutable copies. Each conversion
 * wraps this model in a helper, or null when isValidGraphServicesJNIModel() is false, and
 * registers one nested field and one object field on it through GraphQLModelHelper. The helper
 * then goes to the matching factory with this class, the fixed type name and the @ModelIdentity
 * tag.
 */
package com.facebook.graphql.model;

import shared.DisplayTimeBlockAppealWarningGraphHelper;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1914502665)
public final class GraphQLDisplayTimeBlockAppealWarning extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDisplayTimeBlockAppealWarning(int identity, @Nullable int[] treeIds) {
        super(identity, treeIds);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        DisplayTimeBlockAppealWarningGraphHelper helper = new DisplayTimeBlockAppealWarningGraphHelper(this.isValidGraphServicesJNIModel() ? this : null);
        // Both fields are registered before the factory call so the copy is built from a helper
        // that carries them. toMutableModel repeats the same two ids in the same order, and the
        // methods must stay in step so the two copies match.
        GraphQLModelHelper.addNestedField(helper, this, 951530617);
        GraphQLModelHelper.addObjectField(helper, this, -737588055);
        return GraphQLModelHelper.createImmutable(helper, GraphQLDisplayTimeBlockAppealWarning.class, "DisplayTimeBlockAppealWarning", 1914502665);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        DisplayTimeBlockAppealWarningGraphHelper helper = new DisplayTimeBlockAppealWarningGraphHelper(this.isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addNestedField(helper, this, 951530617);
        GraphQLModelHelper.addObjectField(helper, this, -737588055);
        return GraphQLModelHelper.createMutable(helper, GraphQLDisplayTimeBlockAppealWarning.class, "DisplayTimeBlockAppealWarning", 1914502665);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DisplayTimeBlockAppealWarning";
    }
}
