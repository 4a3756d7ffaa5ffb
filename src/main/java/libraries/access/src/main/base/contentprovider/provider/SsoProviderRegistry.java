package libraries.access.src.main.base.contentprovider.provider;

import java.util.List;

import javax.annotation.Nullable;

import libraries.access.src.main.base.common.BaseSsoProviderInfo;
import libraries.access.src.main.base.common.SsoSource;

/** The providers accounts may be read from. */
public interface SsoProviderRegistry {
    List<BaseSsoProviderInfo> listSsoProviders();

    @Nullable
    BaseSsoProviderInfo getSsoProvider(SsoSource source);
}
