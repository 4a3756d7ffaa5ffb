/*
 * Defines the generated FBStoryCTAColorInfo model, which carries three color fields. Each copy
 * seeds an FBStoryCTAColorFlattener with this instance, or with null when
 * isValidGraphServicesJNIModel is false. It adds the three color fields from this instance, each
 * under its own int key, and then calls finishBuild. Last, GraphQLModelHelper builds a frozen or
 * mutable copy under the name and tag that getTypeName and ModelIdentity use.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.FBStoryCTAColorFlattener;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1076423635)
@GeneratedGraphQL
public final class GraphQLFBStoryCTAColorInfo extends BaseModelWithTree implements GraphQLModel {
    /**
     * DoNotStrip keeps this constructor. It passes the tag and the possibly null field key array
     * to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLFBStoryCTAColorInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FBStoryCTAColorInfo";
    }

    @Override
    public final BaseModelWithTree toFrozenCopy() {
        GraphQLFBStoryCTAColorInfo graphQLFBStoryCTAColorInfo;
        // When the check fails, the flattener is given null rather than this instance.
        if (isValidGraphServicesJNIModel()) {
            graphQLFBStoryCTAColorInfo = this;
        } else {
            graphQLFBStoryCTAColorInfo = null;
        }
        GraphQLModelHelper fBStoryCTAColorFlattener = new FBStoryCTAColorFlattener(graphQLFBStoryCTAColorInfo);
        // The three color fields differ only by key. Both copy methods add them in the same order.
        GraphQLModelHelper.addColorField(fBStoryCTAColorFlattener, this, -539919476);
        GraphQLModelHelper.addColorField(fBStoryCTAColorFlattener, this, -1615241875);
        GraphQLModelHelper.addColorField(fBStoryCTAColorFlattener, this, -1019517672);
        // finishBuild comes after all color fields are added; any new add call must go above it.
        fBStoryCTAColorFlattener.finishBuild();
        // Keep this name and tag in step with getTypeName and the ModelIdentity annotation.
        return GraphQLModelHelper.buildFrozen(fBStoryCTAColorFlattener, GraphQLFBStoryCTAColorInfo.class, "FBStoryCTAColorInfo", -1076423635);
    }

    /**
     * Mirrors toFrozenCopy, with the same three colors and finishBuild, and ends in buildMutable.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLFBStoryCTAColorInfo graphQLFBStoryCTAColorInfo;
        if (isValidGraphServicesJNIModel()) {
            graphQLFBStoryCTAColorInfo = this;
        } else {
            graphQLFBStoryCTAColorInfo = null;
        }
        GraphQLModelHelper fBStoryCTAColorFlattener = new FBStoryCTAColorFlattener(graphQLFBStoryCTAColorInfo);
        GraphQLModelHelper.addColorField(fBStoryCTAColorFlattener, this, -539919476);
        GraphQLModelHelper.addColorField(fBStoryCTAColorFlattener, this, -1615241875);
        GraphQLModelHelper.addColorField(fBStoryCTAColorFlattener, this, -1019517672);
        fBStoryCTAColorFlattener.finishBuild();
        return GraphQLModelHelper.buildMutable(fBStoryCTAColorFlattener, GraphQLFBStoryCTAColorInfo.class, "FBStoryCTAColorInfo", -1076423635);
    }
}
