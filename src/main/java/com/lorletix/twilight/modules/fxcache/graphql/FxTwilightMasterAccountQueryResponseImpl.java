/*
 * Reads the master account query result out of a JSONObject: each model class hands its own JSON
 * node to MinimalFragmentModel, and each getter fetches one snake_case field by key. Nested
 * objects and the account list become instances of the matching inner Impl classes, whose class
 * literals are passed to getObject or getList. The tree therefore runs from the top-level
 * fx_accounts key down to platform_info.type and profile_picture_info.url.
 */
package com.lorletix.twilight.modules.fxcache.graphql;

import com.facebook.graphql.minimal.model.MinimalFragmentModel;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.collect.ImmutableList;
import com.lorletix.graphql.oculus.enums.GraphQLMAEntAccountType;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONObject;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public final class FxTwilightMasterAccountQueryResponseImpl extends MinimalFragmentModel
  implements FxTwilightMasterAccountQueryResponse
{

  @DoNotStrip
  public FxTwilightMasterAccountQueryResponseImpl(JSONObject json)
  {
    super(json);
  }

  @Override
  public final ImmutableList<? extends FxTwilightMasterAccountQueryResponse.FxAccounts> getFxAccounts()
  {
    // Passes the concrete Impl FxAccounts class, which has a JSONObject constructor, as the
    // element type for the fx_accounts list.
    return getList("fx_accounts", FxTwilightMasterAccountQueryResponseImpl.FxAccounts.class);
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class FxAccounts extends MinimalFragmentModel
    implements FxTwilightMasterAccountQueryResponse.FxAccounts
  {

    @DoNotStrip
    public FxAccounts(JSONObject json)
    {
      super(json);
    }

    @Override
    @Nullable
    public final String getDisplayName()
    {
      return getString("display_name");
    }

    @Override
    @Nullable
    public final String getObfuscatedId()
    {
      return getString("obfuscated_id");
    }

    @Override
    @Nullable
    public final FxTwilightMasterAccountQueryResponse.FxAccounts.PlatformInfo getPlatformInfo()
    {
      return getObject("platform_info", FxTwilightMasterAccountQueryResponseImpl.FxAccounts.PlatformInfo.class);
    }

    @Override
    @Nullable
    public final FxTwilightMasterAccountQueryResponse.FxAccounts.ProfilePictureInfo getProfilePictureInfo()
    {
      return getObject("profile_picture_info", FxTwilightMasterAccountQueryResponseImpl.FxAccounts.ProfilePictureInfo.class);
    }

    @GeneratedGraphQL
    @ThreadSafe
    public static final class PlatformInfo extends MinimalFragmentModel
      implements FxTwilightMasterAccountQueryResponse.FxAccounts.PlatformInfo
    {

      @DoNotStrip
      public PlatformInfo(JSONObject json)
      {
        super(json);
      }

      @Override
      @Nullable
      public final GraphQLMAEntAccountType getType()
      {
        // The second argument, UNSET_OR_UNRECOGNIZED_ENUM_VALUE, is handed to getEnum as the
        // fallback constant for the type field.
        return getEnum("type", GraphQLMAEntAccountType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      }
    }

    @GeneratedGraphQL
    @ThreadSafe
    public static final class ProfilePictureInfo extends MinimalFragmentModel
      implements FxTwilightMasterAccountQueryResponse.FxAccounts.ProfilePictureInfo
    {

      @DoNotStrip
      public ProfilePictureInfo(JSONObject json)
      {
        super(json);
      }

      @Override
      @Nullable
      public final String getUrl()
      {
        return getString("url");
      }
    }
  }
}
