/*
 * Wraps the CompassIABExperiencesWrapper GraphQL type for tree or flat conversion. Each conversion
 * builds a CompassIABExperiencesWrapperHelper from this instance, or from null if
 * isValidGraphServicesJNIModel() is false. It calls finish(), then hands the helper, class, type
 * name and tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.CompassIABExperiencesWrapperHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag=280533261)
public final class GraphQLCompassIABExperiencesWrapper
extends BaseModelWithTree
implements GraphQLModel {
    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLCompassIABExperiencesWrapper v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CompassIABExperiencesWrapperHelper(v);
        h.finish();
        // The tag equals the @ModelIdentity typeTag and the name equals getTypeName(), so keep
        // them together.
        return GraphQLModelHelper.createTreeModel(h, GraphQLCompassIABExperiencesWrapper.class, "CompassIABExperiencesWrapper", 280533261);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLCompassIABExperiencesWrapper v = this.isValidGraphServicesJNIModel() ? this : null;
        GraphQLModelHelper h = new CompassIABExperiencesWrapperHelper(v);
        h.finish();
        return GraphQLModelHelper.createFlatModel(h, GraphQLCompassIABExperiencesWrapper.class, "CompassIABExperiencesWrapper", 280533261);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CompassIABExperiencesWrapper";
    }

    @DoNotStrip
    public GraphQLCompassIABExperiencesWrapper(int n, @Nullable int[] array) {
        super(n, array);
    }
}
