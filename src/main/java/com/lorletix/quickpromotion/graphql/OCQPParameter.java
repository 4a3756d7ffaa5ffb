/*
 * Declares the read-only view of one template parameter: a name, two required flags, and seven
 * typed accessors, one for each parameter kind. Each accessor returns a small model that exposes a
 * single value. OCQPParameterImpl implements this interface over a JSON object. For any one object
 * it returns non-null from at most one typed accessor, chosen by the object's "__typename", so
 * callers test each accessor for null to learn the kind.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@ThreadSafe
@Nullsafe(value = Nullsafe.Mode.LOCAL)
public interface OCQPParameter extends GraphQLModel {
  @Nullable
  String getName();

  /**
   * In OCQPParameterImpl, isRequired reports whether a "required" key is present, while
   * isRequiredRaw reads that key's boolean value. The two can differ: {"required": false} gives
   * true from isRequired and false from isRequiredRaw.
   */
  boolean isRequired();
  boolean isRequiredRaw();

    @Nullable
    InlineQPBooleanTemplateParameter getBooleanTemplateParameter();

    @Nullable
    InlineQPStringEnumTemplateParameter getStringEnumTemplateParameter();

    @Nullable
    InlineQPColorTemplateParameter getColorTemplateParameter();

    @Nullable
    InlineQPStringTemplateParameter getStringTemplateParameter();

    @Nullable
    InlineQPIntTemplateParameter getIntTemplateParameter();

    @Nullable
    InlineQPFloatTemplateParameter getFloatTemplateParameter();

    @Nullable
    InlineQPURITemplateParameter getUriTemplateParameter();

  @GeneratedGraphQL
  @ThreadSafe
  public interface InlineQPBooleanTemplateParameter extends GraphQLModel {

    boolean getBooleanValue();
  }

  @GeneratedGraphQL
  @ThreadSafe
  public interface InlineQPStringEnumTemplateParameter extends GraphQLModel {

    @Nullable
    String getStringEnumValue();
  }

  @GeneratedGraphQL
  @ThreadSafe
  public interface InlineQPColorTemplateParameter extends GraphQLModel {

    @Nullable
    String getColorValue();
  }

  @GeneratedGraphQL
  @ThreadSafe
  public interface InlineQPStringTemplateParameter extends GraphQLModel {

    @Nullable
    String getStringValue();
  }

  @GeneratedGraphQL
  @ThreadSafe
  public interface InlineQPIntTemplateParameter extends GraphQLModel {

    int getIntValue();
  }

  @GeneratedGraphQL
  @ThreadSafe
  public interface InlineQPFloatTemplateParameter extends GraphQLModel {

    double getFloatValue();
  }

  @GeneratedGraphQL
  @ThreadSafe
  public interface InlineQPURITemplateParameter extends GraphQLModel {

    @Nullable
    String getUriValue();
  }
}
