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
    public final void a(final ParamsCollectionMap paramsCollectionMap, final ParamsCollectionPool paramsCollectionPool) {
        // The parent's method is not called, so only these four params are added; uid is always
        // "0" and the inherited b fills two keys.
        paramsCollectionMap.a("uid", "0");
        paramsCollectionMap.a("oculus_userid", super.b);
        paramsCollectionMap.a("app_uid", super.b);
        paramsCollectionMap.a("oculus_access_token", this.accessToken);
    }
}
