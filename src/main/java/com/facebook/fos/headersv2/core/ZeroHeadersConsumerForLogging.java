package com.facebook.fos.headersv2.core;

/**
 * Marks the consumer String passed to ZeroHeadersServiceProvider#getHeadersEntry for logging.
 */
public @interface ZeroHeadersConsumerForLogging {}
