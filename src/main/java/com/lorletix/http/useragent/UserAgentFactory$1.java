package com.lorletix.http.useragent;

import com.facebook.inject.Ultralight;
import com.facebook.ultralight.UL;

import java.util.Locale;

import javax.inject.Provider;

class UserAgentFactory$1
implements Provider<Locale> {
    final UserAgentFactory factory;

    UserAgentFactory$1(UserAgentFactory userAgentFactory) {
        factory = userAgentFactory;
    }

    /**
     * Ignores the factory and resolves the locale afresh on every call; nothing is cached.
     */
    @Override
    public Locale get() {
        return (Locale) Ultralight.a(UL.id.eK, null, null);
    }
}
