/*
 * Holds proxy settings and pushes them onto an HTTPClient. applyProxy fills the fields either from
 * an explicit host, which locks them against later property reads, or from the JVM http and https
 * proxy system properties. applyToClient then sends the stored values to the client, so until
 * applyProxy has run, hosts are null and ports 0.
 */
package com.facebook.http.executors.liger;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proxygen.HTTPClient;

import javax.annotation.Nullable;

import org.apache.http.HttpHost;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LigerProxyHelper {
    /**
     * Once true, calls with a null host return false and leave the stored settings unchanged.
     */
    private boolean proxyLocked = false;
    @Nullable
    private String proxyHost;
    private int proxyPort;
    @Nullable
    private String secureProxyHost;
    private int secureProxyPort;
    @Nullable
    private String nonProxyHosts;

    public final boolean applyProxy(@Nullable HttpHost httpHost) {
        boolean validPort;

        if (httpHost != null) {
            this.proxyHost = httpHost.getHostName();
            this.proxyPort = httpHost.getPort();
            this.secureProxyHost = httpHost.getHostName();
            this.secureProxyPort = httpHost.getPort();
            // An explicit host serves both plain and secure traffic, with an empty non-proxy list.
            this.nonProxyHosts = "";
            this.proxyLocked = true;
            return true;
        } else if (this.proxyLocked) {
            return false;
        } else {
            this.proxyHost = System.getProperty("http.proxyHost");
            this.secureProxyHost = System.getProperty("https.proxyHost");
            this.nonProxyHosts = System.getProperty("http.nonProxyHosts");
            String proxyPortProperty = System.getProperty("http.proxyPort");
            String secureProxyPortProperty = System.getProperty("https.proxyPort");
            // A port is valid only if it parses and lies in 0..65535: "8080" is kept, while a
            // missing value, "abc" or "70000" clears the host to "" and the port to 0.
            if (proxyPortProperty != null) {
                try {
                    this.proxyPort = Integer.parseInt(proxyPortProperty);
                    validPort = this.proxyPort >= 0 && this.proxyPort < 65536;
                } catch (NumberFormatException e) {
                    validPort = false;
                }
            } else {
                validPort = false;
            }
            if (!validPort) {
                this.proxyHost = "";
                this.proxyPort = 0;
            }
            // The secure port is checked the same way and independently, so a bad https port
            // leaves the plain proxy intact.
            if (secureProxyPortProperty != null) {
                try {
                    this.secureProxyPort = Integer.parseInt(secureProxyPortProperty);
                    boolean validSecurePort = this.secureProxyPort >= 0 && this.secureProxyPort < 65536;
                    validPort = validSecurePort;
                } catch (NumberFormatException e) {
                    validPort = false;
                }
            } else {
                validPort = false;
            }
            if (!validPort) {
                this.secureProxyHost = "";
                this.secureProxyPort = 0;
            }
            // True whenever the properties were read, even if both proxies were cleared.
            return true;
        }
    }

    public final boolean applyToClient(HTTPClient httpClient, boolean sandbox) {
        // Credentials are passed empty on both proxies; the result is whatever
        // reInitializeIfNeeded returns.
        if (httpClient.setProxy(this.proxyHost, this.proxyPort, "", "").setSecureProxy(this.secureProxyHost, this.secureProxyPort, "", "").setProxyDomainsRules(null, this.nonProxyHosts).setIsSandbox(sandbox).reInitializeIfNeeded()) {
            return true;
        }
        return false;
    }
}
