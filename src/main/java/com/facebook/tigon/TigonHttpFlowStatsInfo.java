package com.facebook.tigon;

public class TigonHttpFlowStatsInfo {
  public final String socketPeer;
  public final String socketLocal;
  public final String dstPeer;
  public final String dstLocal;
  public final String batchId;
  public final int socketId;
  public final boolean isSecure;
  public final int httpResponseCode;
  public final int socketWindow;
  public final int bytesSent;
  public final int bytesRcvd;
  public final int httpVersion;
  public final int rwndLow;
  public final int cwndLow;
  public final int peerRWnd;
  public final long timeCreatedMs;
  public final boolean isSocketReused;
  public final long ms2SynSent;
  public final long ms2TransportConnect;
  public final long ms2SessionConnect;
  public final long ms2ConnectionReady;
  public final long ms2RequestStreamCreated;
  public final long ms2RequestHeadersSent;
  public final long ms2SocketWriteReadyStart;
  public final long ms2SocketWriteReadyTotal;
  public final long ms2ResponseFirstByte;
  public final long ms2LastByteReceived;
  public final long ms2CapturedTimestamp;
  public final long ms2SocketFirstReadTimestamp;
  public final long ms2SocketLastReadTimestamp;
  public final long ms2SocketReadBlockedTime;
  public final long ms2SpdyDeframerReadBlockedTime;
  public final long ms2RequestLastBodyDataSent;
  public final long ms2SleeperThreadWaitStart;
  public final long ms2SleeperThreadWaitEnd;
  public final long ms2ResponseDeframerComplete;
  public final long ms2CompleteSent;
  public final boolean isResponseFinCaptured;
  public final String negotiatedProtocol;
  public final long ms2DnsStart;
  public final long ms2DnsEnd;
  public final String serverAddress;
  public final String clientAddress;
  public final long smoothedRttMs;
  public final long rttVarianceMs;
  public final String congestionControl;
  public final long retransmitCount;
  public final long lostPacketCount;
  public final long connectionId;
  public final boolean isZeroRtt;
  public final boolean isTlsResumed;
  public final long ms2TlsStart;
  public final long ms2TlsEnd;
  public final long ms2RequestBodyStart;
  public final long ms2ResponseHeadersReceived;
  public final long ms2ResponseBodyStart;
  public final long ms2FirstBodyByte;
  public final long ms2ReadStart;
  public final long ms2ReadEnd;
  public final long ms2WriteStart;
  public final long ms2WriteEnd;
  public final long ms2Finished;
  public final boolean isProxied;
  public final String requestHdrLen;
  public final String httpStatusLine;
  public final String responseHdrLen;
  public final boolean isQuicConnEnabled;
  public final boolean isCellularLikeNetwork;
  public final boolean isRawH2;

  public TigonHttpFlowStatsInfo(
      String socketPeer,
      String socketLocal,
      String dstPeer,
      String dstLocal,
      String batchId,
      int socketId,
      boolean isSecure,
      int httpResponseCode,
      int socketWindow,
      int bytesSent,
      int bytesRcvd,
      int httpVersion,
      int rwndLow,
      int cwndLow,
      int peerRWnd,
      long timeCreatedMs,
      boolean isSocketReused,
      long ms2SynSent,
      long ms2TransportConnect,
      long ms2SessionConnect,
      long ms2ConnectionReady,
      long ms2RequestStreamCreated,
      long ms2RequestHeadersSent,
      long ms2SocketWriteReadyStart,
      long ms2SocketWriteReadyTotal,
      long ms2ResponseFirstByte,
      long ms2LastByteReceived,
      long ms2CapturedTimestamp,
      long ms2SocketFirstReadTimestamp,
      long ms2SocketLastReadTimestamp,
      long ms2SocketReadBlockedTime,
      long ms2SpdyDeframerReadBlockedTime,
      long ms2RequestLastBodyDataSent,
      long ms2SleeperThreadWaitStart,
      long ms2SleeperThreadWaitEnd,
      long ms2ResponseDeframerComplete,
      long ms2CompleteSent,
      boolean isResponseFinCaptured,
      String negotiatedProtocol,
      long ms2DnsStart,
      long ms2DnsEnd,
      String serverAddress,
      String clientAddress,
      long smoothedRttMs,
      long rttVarianceMs,
      String congestionControl,
      long retransmitCount,
      long lostPacketCount,
      long connectionId,
      boolean isZeroRtt,
      boolean isTlsResumed,
      long ms2TlsStart,
      long ms2TlsEnd,
      long ms2RequestBodyStart,
      long ms2ResponseHeadersReceived,
      long ms2ResponseBodyStart,
      long ms2FirstBodyByte,
      long ms2ReadStart,
      long ms2ReadEnd,
      long ms2WriteStart,
      long ms2WriteEnd,
      long ms2Finished,
      boolean isProxied,
      String requestHdrLen,
      String httpStatusLine,
      String responseHdrLen,
      boolean isQuicConnEnabled,
      boolean isCellularLikeNetwork,
      boolean isRawH2) {
    this.socketPeer = socketPeer;
    this.socketLocal = socketLocal;
    this.dstPeer = dstPeer;
    this.dstLocal = dstLocal;
    this.batchId = batchId;
    this.socketId = socketId;
    this.isSecure = isSecure;
    this.httpResponseCode = httpResponseCode;
    this.socketWindow = socketWindow;
    this.bytesSent = bytesSent;
    this.bytesRcvd = bytesRcvd;
    this.httpVersion = httpVersion;
    this.rwndLow = rwndLow;
    this.cwndLow = cwndLow;
    this.peerRWnd = peerRWnd;
    this.timeCreatedMs = timeCreatedMs;
    this.isSocketReused = isSocketReused;
    this.ms2SynSent = ms2SynSent;
    this.ms2TransportConnect = ms2TransportConnect;
    this.ms2SessionConnect = ms2SessionConnect;
    this.ms2ConnectionReady = ms2ConnectionReady;
    this.ms2RequestStreamCreated = ms2RequestStreamCreated;
    this.ms2RequestHeadersSent = ms2RequestHeadersSent;
    this.ms2SocketWriteReadyStart = ms2SocketWriteReadyStart;
    this.ms2SocketWriteReadyTotal = ms2SocketWriteReadyTotal;
    this.ms2ResponseFirstByte = ms2ResponseFirstByte;
    this.ms2LastByteReceived = ms2LastByteReceived;
    this.ms2CapturedTimestamp = ms2CapturedTimestamp;
    this.ms2SocketFirstReadTimestamp = ms2SocketFirstReadTimestamp;
    this.ms2SocketLastReadTimestamp = ms2SocketLastReadTimestamp;
    this.ms2SocketReadBlockedTime = ms2SocketReadBlockedTime;
    this.ms2SpdyDeframerReadBlockedTime = ms2SpdyDeframerReadBlockedTime;
    this.ms2RequestLastBodyDataSent = ms2RequestLastBodyDataSent;
    this.ms2SleeperThreadWaitStart = ms2SleeperThreadWaitStart;
    this.ms2SleeperThreadWaitEnd = ms2SleeperThreadWaitEnd;
    this.ms2ResponseDeframerComplete = ms2ResponseDeframerComplete;
    this.ms2CompleteSent = ms2CompleteSent;
    this.isResponseFinCaptured = isResponseFinCaptured;
    this.negotiatedProtocol = negotiatedProtocol;
    this.ms2DnsStart = ms2DnsStart;
    this.ms2DnsEnd = ms2DnsEnd;
    this.serverAddress = serverAddress;
    this.clientAddress = clientAddress;
    this.smoothedRttMs = smoothedRttMs;
    this.rttVarianceMs = rttVarianceMs;
    this.congestionControl = congestionControl;
    this.retransmitCount = retransmitCount;
    this.lostPacketCount = lostPacketCount;
    this.connectionId = connectionId;
    this.isZeroRtt = isZeroRtt;
    this.isTlsResumed = isTlsResumed;
    this.ms2TlsStart = ms2TlsStart;
    this.ms2TlsEnd = ms2TlsEnd;
    this.ms2RequestBodyStart = ms2RequestBodyStart;
    this.ms2ResponseHeadersReceived = ms2ResponseHeadersReceived;
    this.ms2ResponseBodyStart = ms2ResponseBodyStart;
    this.ms2FirstBodyByte = ms2FirstBodyByte;
    this.ms2ReadStart = ms2ReadStart;
    this.ms2ReadEnd = ms2ReadEnd;
    this.ms2WriteStart = ms2WriteStart;
    this.ms2WriteEnd = ms2WriteEnd;
    this.ms2Finished = ms2Finished;
    this.isProxied = isProxied;
    this.requestHdrLen = requestHdrLen;
    this.httpStatusLine = httpStatusLine;
    this.responseHdrLen = responseHdrLen;
    this.isQuicConnEnabled = isQuicConnEnabled;
    this.isCellularLikeNetwork = isCellularLikeNetwork;
    this.isRawH2 = isRawH2;
  }
}
