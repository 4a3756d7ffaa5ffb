/*
 * Model wrapper for PhotoFaceBoxesConnection whose copies carry one list of GraphQLFaceBox
 * elements. Each copy method makes a copier from this instance when it is a valid JNI model, or
 * from null otherwise, adds the list and builds a frozen or unfrozen object with the fixed name
 * and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PhotoFaceBoxesConnectionCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 711195461)
public final class GraphQLPhotoFaceBoxesConnection extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PhotoFaceBoxesConnection";
    }

    @DoNotStrip
    public GraphQLPhotoFaceBoxesConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFrozen() {
        GraphQLPhotoFaceBoxesConnection source = null;
        // With a null source the copier gets no reference to this instance, though the list below
        // is still read from it.
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PhotoFaceBoxesConnectionCopier copier = new PhotoFaceBoxesConnectionCopier(source);
        // The list is taken from this instance directly; -290780365 is given with GraphQLFaceBox
        // as its class, and copyUnfrozen repeats this exact call.
        GraphQLModelHelper.addListField(copier, this, GraphQLFaceBox.class, 104993457, -290780365);
        // 711195461 equals the @ModelIdentity typeTag above.
        return GraphQLModelHelper.buildFrozen(copier, GraphQLPhotoFaceBoxesConnection.class, "PhotoFaceBoxesConnection", 711195461);
    }

    @Override
    public final BaseModelWithTree copyUnfrozen() {
        GraphQLPhotoFaceBoxesConnection source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PhotoFaceBoxesConnectionCopier copier = new PhotoFaceBoxesConnectionCopier(source);
        GraphQLModelHelper.addListField(copier, this, GraphQLFaceBox.class, 104993457, -290780365);
        return GraphQLModelHelper.buildUnfrozen(copier, GraphQLPhotoFaceBoxesConnection.class, "PhotoFaceBoxesConnection", 711195461);
    }
}
