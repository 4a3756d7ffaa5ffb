package libraries.access.src.main.base.common;

import libraries.access.src.main.common.SsoProviderInfo;

/** Credentials with the provider they came from. */
public class SsoCredentialsEnvelope {
    public final SsoCredentials credentials;
    public final SsoProviderInfo providerInfo;

    public SsoCredentialsEnvelope(SsoCredentials credentials, SsoProviderInfo providerInfo) {
        this.credentials = credentials;
        this.providerInfo = providerInfo;
    }

    public SsoCredentials getSsoCredentials() {
        return credentials;
    }

    public SsoCredentials getCredentials() {
        return credentials;
    }

    public SsoProviderInfo getSourceInfo() {
        return providerInfo;
    }
}
