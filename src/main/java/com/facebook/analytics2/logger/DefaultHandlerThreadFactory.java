package com.facebook.analytics2.logger;

public class DefaultHandlerThreadFactory implements HandlerThreadFactory {
}
