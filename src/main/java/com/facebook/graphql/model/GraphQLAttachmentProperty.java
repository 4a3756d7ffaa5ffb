/*
 * Produces flat or tree forms of a GraphQLAttachmentProperty with AttachmentPropertyBuilder.
 * Before building, it adds one string field and then one list of GraphQLTextWithEntities objects.
 * Both conversions repeat these two additions in the same order, so an edit to one must be copied
 * to the other.
 */
package com.facebook.graphql.model;

import X.AttachmentPropertyBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 419573620)
public final class GraphQLAttachmentProperty extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLAttachmentProperty(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toFlatModel() {
    // The builder gets null when the instance is not a valid JNI model, yet the add calls that
    // follow read fields from this directly.
    GraphQLAttachmentProperty gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    AttachmentPropertyBuilder helper = new AttachmentPropertyBuilder(gqlSelf);
    GraphQLModelHelper.addStringField(helper, this, 106079);
    // The element class GraphQLTextWithEntities is passed together with the two numbers that
    // follow it; the list is added after the string field.
    GraphQLModelHelper.addObjectListField(helper, this, GraphQLTextWithEntities.class, 111972721, -618821372);

    return GraphQLModelHelper.buildFlatModel(helper, GraphQLAttachmentProperty.class, "AttachmentProperty", 419573620);
  }

  @Override
  public final BaseModelWithTree toTreeModel() {
    GraphQLAttachmentProperty gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    AttachmentPropertyBuilder helper = new AttachmentPropertyBuilder(gqlSelf);
    GraphQLModelHelper.addStringField(helper, this, 106079);
    GraphQLModelHelper.addObjectListField(helper, this, GraphQLTextWithEntities.class, 111972721, -618821372);

    return GraphQLModelHelper.buildTreeModel(helper, GraphQLAttachmentProperty.class, "AttachmentProperty", 419573620);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "AttachmentProperty";
  }
}
