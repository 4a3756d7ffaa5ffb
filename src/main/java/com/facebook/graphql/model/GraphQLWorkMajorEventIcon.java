/*
 * Creates frozen and thawed copies of a WorkMajorEventIcon model. Both methods copy one string
 * field and one GraphQLWorkMajorEventIconID enum field from this model into a fresh builder, then
 * call prepareForBuild. They build through GraphQLModelHelper with the class, the type name and
 * tag 2122006329, and only the last call differs between them.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.WorkMajorEventIconBuilder;

import com.facebook.graphql.enums.GraphQLWorkMajorEventIconID;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 2122006329)
@GeneratedGraphQL
public final class GraphQLWorkMajorEventIcon extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLWorkMajorEventIcon(final int i, @Nullable final int[] iArr) {
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree freezeTree() {
    GraphQLModelHelper builder = new WorkMajorEventIconBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyStringField(builder, this, 1677032389);
    // The enum read passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE and key 1638774433 to getEnumField,
    // casts the result and stores it under the same key.
    builder.setEnumField((GraphQLWorkMajorEventIconID) getEnumField(GraphQLWorkMajorEventIconID.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
        1638774433), 1638774433);
    // Runs after both field copies and before the build, and thawTree keeps the same order.
    builder.prepareForBuild();
    return GraphQLModelHelper.buildFrozenModel(builder, GraphQLWorkMajorEventIcon.class, "WorkMajorEventIcon", 2122006329);
  }

  @Override
  public final BaseModelWithTree thawTree() {
    GraphQLModelHelper builder = new WorkMajorEventIconBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyStringField(builder, this, 1677032389);
    builder.setEnumField((GraphQLWorkMajorEventIconID) getEnumField(GraphQLWorkMajorEventIconID.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
        1638774433), 1638774433);
    builder.prepareForBuild();
    return GraphQLModelHelper.buildThawedModel(builder, GraphQLWorkMajorEventIcon.class, "WorkMajorEventIcon", 2122006329);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // A constant literal, so it never returns null.
    return "WorkMajorEventIcon";
  }
}
