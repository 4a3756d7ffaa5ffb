package com.facebook.location;

/**
 * A listener for messages parsed by FbNmeaParserPipeline.
 */
public interface FbNmeaParsedMessageListener {

}
