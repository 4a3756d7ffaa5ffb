package com.facebook.tigon;

public class TigonRequestStatsSummaryInfo {
  public final long timeToConnectedNativeMonotonic;
  public final long queuedMs;
  public final long serializeMs;
  public final long connectionWaitMs;
  public final long oauthMs;
  public final long streamWaitMs;
  public final long sendMs;
  public final long reqBodyEncryptMs;
  public final long bytesTx;
  public final long bytesRx;
  public final long headersRxMs;
  public final long firstByteMs;
  public final long lastByteMs;
  public final long processingMs;
  public final long decryptMs;
  public final long deserializeMs;
  public final long downloadBytesPerSecond;
  public final long uploadBytesPerSecond;
  public final int tdiMs;
  public final long responseStartToDoneMonotonic;
  public final long firstByteToLastByteMonotonic;
  public final boolean isSocketConnectionReused;

  public TigonRequestStatsSummaryInfo(
      long timeToConnectedNativeMonotonic,
      long queuedMs,
      long serializeMs,
      long connectionWaitMs,
      long oauthMs,
      long streamWaitMs,
      long sendMs,
      long reqBodyEncryptMs,
      long bytesTx,
      long bytesRx,
      long headersRxMs,
      long firstByteMs,
      long lastByteMs,
      long processingMs,
      long decryptMs,
      long deserializeMs,
      long downloadBytesPerSecond,
      long uploadBytesPerSecond,
      int tdiMs,
      long responseStartToDoneMonotonic,
      long firstByteToLastByteMonotonic,
      boolean isSocketConnectionReused) {
    this.timeToConnectedNativeMonotonic = timeToConnectedNativeMonotonic;
    this.queuedMs = queuedMs;
    this.serializeMs = serializeMs;
    this.connectionWaitMs = connectionWaitMs;
    this.oauthMs = oauthMs;
    this.streamWaitMs = streamWaitMs;
    this.sendMs = sendMs;
    this.reqBodyEncryptMs = reqBodyEncryptMs;
    this.bytesTx = bytesTx;
    this.bytesRx = bytesRx;
    this.headersRxMs = headersRxMs;
    this.firstByteMs = firstByteMs;
    this.lastByteMs = lastByteMs;
    this.processingMs = processingMs;
    this.decryptMs = decryptMs;
    this.deserializeMs = deserializeMs;
    this.downloadBytesPerSecond = downloadBytesPerSecond;
    this.uploadBytesPerSecond = uploadBytesPerSecond;
    this.tdiMs = tdiMs;
    this.responseStartToDoneMonotonic = responseStartToDoneMonotonic;
    this.firstByteToLastByteMonotonic = firstByteToLastByteMonotonic;
    this.isSocketConnectionReused = isSocketConnectionReused;
  }
}
