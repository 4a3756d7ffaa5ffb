package com.facebook.netlite.certificatepinning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.facebook.netlite.certificatepinning.internal.FbPinningTrustManager;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FbPinningSSLContextFactoryTest {
  private static final String SELF_SIGNED =
      "-----BEGIN CERTIFICATE-----\n"
          + "MIIBgzCCASmgAwIBAgIUTlgFNWEon8U2oGpxrVpt79v4TH4wCgYIKoZIzj0EAwIw\n"
          + "FzEVMBMGA1UEAwwMdGVzdC5pbnZhbGlkMB4XDTI2MTIxNjAyMTgyNloXDTM2MTIx\n"
          + "MzAyMTgyNlowFzEVMBMGA1UEAwwMdGVzdC5pbnZhbGlkMFkwEwYHKoZIzj0CAQYI\n"
          + "KoZIzj0DAQcDQgAEizvWX4oAa+gwNKvN4l/LvYAyKTUcuWnKbpRw3MNaeeMk/iCw\n"
          + "P+CULTnzBjfXWGu1AOhlDHSnBBIkavSXoMGiVaNTMFEwHQYDVR0OBBYEFPaLr0YI\n"
          + "LzcTpJDYOEqYqZsIDjlrMB8GA1UdIwQYMBaAFPaLr0YILzcTpJDYOEqYqZsIDjlr\n"
          + "MA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIhAJEEwLyY/QQ6NmL1\n"
          + "zZsO5DDAs1Funq7ljZPdUvN9IRf/AiBxvOf7O30wKpiY30vkULep5GtCAP8evVKh\n"
          + "U8WvY28bhg==\n"
          + "-----END CERTIFICATE-----\n";

  private static X509Certificate certificate() throws Exception {
    return (X509Certificate) CertificateFactory.getInstance("X.509")
        .generateCertificate(
            new ByteArrayInputStream(SELF_SIGNED.getBytes(StandardCharsets.US_ASCII)));
  }

  @Test
  public void factoryTrustManagerRefusesAnUntrustedChain() throws Exception {
    FbPinningSSLContextFactory factory = new FbPinningSSLContextFactory(0L);
    assertNotNull(factory.createSslContext());
    X509TrustManager trustManager = factory.getTrustManager();
    try {
      trustManager.checkServerTrusted(new X509Certificate[] {certificate()}, "ECDHE_ECDSA");
      fail("a self-signed chain was accepted");
    } catch (CertificateException expected) {
    }
  }

  @Test
  public void unpinnedKeyIsRefused() throws Exception {
    FbPinningTrustManager pinning = new FbPinningTrustManager(0L, null);
    try {
      pinning.checkPinTrust(new X509Certificate[] {certificate()});
      fail("a key outside the pin set was accepted");
    } catch (CertificateException expected) {
      assertEquals("No pinned key in the certificate chain", expected.getMessage());
    }
  }
}
