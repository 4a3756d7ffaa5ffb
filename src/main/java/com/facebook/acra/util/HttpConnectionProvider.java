package com.facebook.acra.util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens the connection a report is posted over; TLS settings apply to https addresses. */
public interface HttpConnectionProvider {
  HttpURLConnection getConnection(URL url) throws IOException;
}
