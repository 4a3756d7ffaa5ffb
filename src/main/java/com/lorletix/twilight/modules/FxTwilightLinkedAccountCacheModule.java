package com.lorletix.twilight.modules;

import android.content.Context;

import com.facebook.fbreact.specs.NativeFXLinkedAccountCacheModuleSpec;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

@ReactModule(name = "FXLinkedAccountCacheModule")
public final class FxTwilightLinkedAccountCacheModule extends NativeFXLinkedAccountCacheModuleSpec {
    private static final String PREFS = "fx_linked_account_cache";
    private static final String KEY_ACCOUNTS = "linked_accounts";

    public FxTwilightLinkedAccountCacheModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    private JSONArray cachedAccounts() {
        String json = getReactApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ACCOUNTS, "[]");
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private WritableArray select(String field1, String value1, String field2, String value2) {
        WritableArray result = Arguments.createArray();
        JSONArray accounts = cachedAccounts();
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject account = accounts.optJSONObject(i);
            if (account == null
                    || (field1 != null && !value1.equals(account.optString(field1)))
                    || (field2 != null && !value2.equals(account.optString(field2)))) {
                continue;
            }
            WritableMap map = Arguments.createMap();
            for (Iterator<String> keys = account.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.putString(key, account.optString(key));
            }
            result.pushMap(map);
        }
        return result;
    }

    @Override
    public WritableArray getLinkedAccounts(String appId) {
        return select("app_id", appId, null, null);
    }

    @Override
    public WritableArray getLinkedAccountsForService(String appId, String app) {
        return select("app_id", appId, "app", app);
    }

    @Override
    public WritableArray getLinkedAccountsOfType(String linkType, String identityType) {
        return select("link_type", linkType, "identity_type", identityType);
    }

    @Override
    public boolean hasLinkedAccountOfType(String appId, String app) {
        return getLinkedAccountsForService(appId, app).size() > 0;
    }

    @Override
    public void refreshIdentityMappingForServices(ReadableArray appId, Promise promise) {
        WritableArray result = Arguments.createArray();
        for (int i = 0; i < appId.size(); i++) {
            WritableArray accounts = getLinkedAccounts(appId.getString(i));
            for (int j = 0; j < accounts.size(); j++) {
                result.pushMap(accounts.getMap(j));
            }
        }
        promise.resolve(result);
    }
}
