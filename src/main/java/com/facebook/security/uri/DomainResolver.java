package com.facebook.security.uri;

/** The app's web domain, which its server hosts are built on. */
public interface DomainResolver {
  String getDomain();
}
