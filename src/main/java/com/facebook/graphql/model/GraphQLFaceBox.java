/*
 * Defines the generated FaceBox model, whose data is one GraphQLVect2 field and one list of
 * GraphQLVect2. Each copy seeds a FaceBoxFlattener with this instance, or with null when
 * isValidGraphServicesJNIModel fails. It adds the single field and then the list, both read from
 * this instance. GraphQLModelHelper then builds a frozen or mutable FaceBox.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.FaceBoxFlattener;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -290780365)
@GeneratedGraphQL
public final class GraphQLFaceBox extends BaseModelWithTree implements GraphQLModel {
    /**
     * DoNotStrip keeps this constructor. It passes the tag and optional field key array to
     * BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLFaceBox(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FaceBox";
    }

    @Override
    public final BaseModelWithTree toFrozenCopy() {
        GraphQLFaceBox graphQLFaceBox;
        // The flattener is given null instead of this instance if the check fails.
        if (isValidGraphServicesJNIModel()) {
            graphQLFaceBox = this;
        } else {
            graphQLFaceBox = null;
        }
        FaceBoxFlattener faceBoxFlattener = new FaceBoxFlattener(graphQLFaceBox);
        // The single GraphQLVect2 field is added before the list. Both calls end with the same
        // int, and the list call differs only in its key and helper.
        GraphQLModelHelper.addModelField(faceBoxFlattener, this, GraphQLVect2.class, -446003354, -827838883);
        GraphQLModelHelper.addModelListField(faceBoxFlattener, this, GraphQLVect2.class, -116184238, -827838883);
        // Name and tag repeat getTypeName and the ModelIdentity value.
        return GraphQLModelHelper.buildFrozen(faceBoxFlattener, GraphQLFaceBox.class, "FaceBox", -290780365);
    }

    /**
     * Adds the same field and list in the same order as toFrozenCopy, then builds a mutable copy.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLFaceBox graphQLFaceBox;
        if (isValidGraphServicesJNIModel()) {
            graphQLFaceBox = this;
        } else {
            graphQLFaceBox = null;
        }
        FaceBoxFlattener faceBoxFlattener = new FaceBoxFlattener(graphQLFaceBox);
        GraphQLModelHelper.addModelField(faceBoxFlattener, this, GraphQLVect2.class, -446003354, -827838883);
        GraphQLModelHelper.addModelListField(faceBoxFlattener, this, GraphQLVect2.class, -116184238, -827838883);
        return GraphQLModelHelper.buildMutable(faceBoxFlattener, GraphQLFaceBox.class, "FaceBox", -290780365);
    }
}
