/*
 * Builds frozen and thawed copies of a WorkChecklistItem model. Both methods copy the id, one
 * double field and one nested GraphQLTextWithEntities model from this model into a new builder.
 * They then pass it, with the class, the type name and tag 327529191, to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.WorkChecklistItemBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 327529191)
@GeneratedGraphQL
public final class GraphQLWorkChecklistItem extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLWorkChecklistItem(final int i, @Nullable final int[] iArr) {
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree freezeTree() {
    WorkChecklistItemBuilder builder = new WorkChecklistItemBuilder(isValidGraphServicesJNIModel() ? this : null);
    // copyIdField takes no key, unlike the other copy calls here.
    GraphQLModelHelper.copyIdField(builder, this);
    GraphQLModelHelper.copyDoubleField(builder, this, -2052343406);
    // The nested model copy names its class and two integer keys, and thawTree repeats it with the
    // same keys, so both forms read the child from the same place.
    GraphQLModelHelper.copyModelField(builder, this, GraphQLTextWithEntities.class, -942103664, -618821372);
    return GraphQLModelHelper.buildFrozenModel(builder, GraphQLWorkChecklistItem.class, "WorkChecklistItem", 327529191);
  }

  @Override
  public final BaseModelWithTree thawTree() {
    WorkChecklistItemBuilder builder = new WorkChecklistItemBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyIdField(builder, this);
    GraphQLModelHelper.copyDoubleField(builder, this, -2052343406);
    GraphQLModelHelper.copyModelField(builder, this, GraphQLTextWithEntities.class, -942103664, -618821372);
    // Only this build call differs from freezeTree.
    return GraphQLModelHelper.buildThawedModel(builder, GraphQLWorkChecklistItem.class, "WorkChecklistItem", 327529191);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "WorkChecklistItem";
  }
}
