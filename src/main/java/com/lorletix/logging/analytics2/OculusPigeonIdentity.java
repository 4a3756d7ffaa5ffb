package com.lorletix.logging.analytics2;

import android.annotation.SuppressLint;

import com.facebook.analytics2.identity.PigeonIdentity;
import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.crudolib.params.ParamsCollectionPool;

@SuppressLint("AvoidSubclassingIssue")
public class OculusPigeonIdentity extends PigeonIdentity
{
    private final String accessToken;
    
    public OculusPigeonIdentity(final String s, final String s2, final String accessToken) {
        super(s, s2);
        this.accessToken = accessToken;
    }
    
    @Override
    public final void addToParams(final ParamsCollectionMap paramsCollectionMap, final ParamsCollectionPool paramsCollectionPool) {
        // The parent's method is not called, so only these four params are added; uid is always
        // "0" and the inherited userId fills two keys.
        paramsCollectionMap.put("uid", "0");
        paramsCollectionMap.put("oculus_userid", super.userId);
        paramsCollectionMap.put("app_uid", super.userId);
        paramsCollectionMap.put("oculus_access_token", this.accessToken);
    }
}
