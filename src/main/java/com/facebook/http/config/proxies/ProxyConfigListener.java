package com.facebook.http.config.proxies;

/**
 * Listens for a {@link ProxyConfig} to be provided.
 */
public interface ProxyConfigListener {
  /**
   * A new {@link ProxyConfig} is available.
   */
  void onProxyConfig(ProxyConfig proxyConfig);
}
