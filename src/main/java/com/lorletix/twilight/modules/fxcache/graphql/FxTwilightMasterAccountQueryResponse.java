/*
 * Describes the response of the master account query as read-only models: a list of account
 * entries, each with a display name, an id string, nullable platform info carrying an account type
 * enum, and nullable profile picture info carrying a URL. FxTwilightMasterAccountQueryResponseImpl
 * backs each of these interfaces with JSON.
 */
package com.lorletix.twilight.modules.fxcache.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;
import com.lorletix.graphql.oculus.enums.GraphQLMAEntAccountType;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public abstract interface FxTwilightMasterAccountQueryResponse extends GraphQLModel
{
  public abstract ImmutableList<? extends FxAccounts> getFxAccounts();

  @GeneratedGraphQL
  @ThreadSafe
  public static abstract interface FxAccounts extends GraphQLModel
  {
    @Nullable
    public abstract String getDisplayName();

    @Nullable
    public abstract String getObfuscatedId();

    @Nullable
    public abstract FxTwilightMasterAccountQueryResponse.FxAccounts.PlatformInfo getPlatformInfo();

    @Nullable
    public abstract FxTwilightMasterAccountQueryResponse.FxAccounts.ProfilePictureInfo getProfilePictureInfo();

    @GeneratedGraphQL
    @ThreadSafe
    public static abstract interface PlatformInfo extends GraphQLModel
    {
      @Nullable
      public abstract GraphQLMAEntAccountType getType();
    }

    @GeneratedGraphQL
    @ThreadSafe
    public static abstract interface ProfilePictureInfo extends GraphQLModel
    {
      @Nullable
      public abstract String getUrl();
    }
  }
}
