/*
 * Defines the generated FBHuddleAttachmentStyleInfo model, which holds no fields of its own. Each
 * copy picks this instance or null according to isValidGraphServicesJNIModel and wraps it in an
 * FBHuddleAttachmentStyleFlattener. It then calls finishBuild on that flattener and passes it to
 * GraphQLModelHelper. The build call receives the same name as getTypeName and the same tag as
 * ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.FBHuddleAttachmentStyleFlattener;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1124813193)
@GeneratedGraphQL
public final class GraphQLFBHuddleAttachmentStyleInfo extends BaseModelWithTree implements GraphQLModel {
    /**
     * DoNotStrip keeps this constructor from being removed. It forwards the tag and the nullable
     * field key array to BaseModelWithTree without change.
     */
    @DoNotStrip
    public GraphQLFBHuddleAttachmentStyleInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FBHuddleAttachmentStyleInfo";
    }

    @Override
    public final BaseModelWithTree toFrozenCopy() {
        GraphQLFBHuddleAttachmentStyleInfo graphQLFBHuddleAttachmentStyleInfo;
        // When the check fails, the flattener receives null instead of this instance.
        if (isValidGraphServicesJNIModel()) {
            graphQLFBHuddleAttachmentStyleInfo = this;
        } else {
            graphQLFBHuddleAttachmentStyleInfo = null;
        }
        GraphQLModelHelper fBHuddleAttachmentStyleFlattener = new FBHuddleAttachmentStyleFlattener(graphQLFBHuddleAttachmentStyleInfo);
        // finishBuild runs with no preceding add calls; any field added later belongs above this
        // line.
        fBHuddleAttachmentStyleFlattener.finishBuild();
        // Keep this name and tag equal to getTypeName and the ModelIdentity annotation.
        return GraphQLModelHelper.buildFrozen(fBHuddleAttachmentStyleFlattener, GraphQLFBHuddleAttachmentStyleInfo.class, "FBHuddleAttachmentStyleInfo", -1124813193);
    }

    /**
     * Same sequence as toFrozenCopy, ending with a mutable build.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLFBHuddleAttachmentStyleInfo graphQLFBHuddleAttachmentStyleInfo;
        if (isValidGraphServicesJNIModel()) {
            graphQLFBHuddleAttachmentStyleInfo = this;
        } else {
            graphQLFBHuddleAttachmentStyleInfo = null;
        }
        GraphQLModelHelper fBHuddleAttachmentStyleFlattener = new FBHuddleAttachmentStyleFlattener(graphQLFBHuddleAttachmentStyleInfo);
        fBHuddleAttachmentStyleFlattener.finishBuild();
        return GraphQLModelHelper.buildMutable(fBHuddleAttachmentStyleFlattener, GraphQLFBHuddleAttachmentStyleInfo.class, "FBHuddleAttachmentStyleInfo", -1124813193);
    }
}
