package libraries.access.src.main.common;

import libraries.access.src.main.base.common.SsoSource;

/** The provider app credentials came from. */
public class SsoProviderInfo {
    private final SsoSource source;

    public SsoProviderInfo(SsoSource source) {
        this.source = source;
    }

    public SsoSource getSource() {
        return source;
    }
}
