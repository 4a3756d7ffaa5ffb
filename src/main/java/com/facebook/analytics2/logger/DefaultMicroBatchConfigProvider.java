package com.facebook.analytics2.logger;

public class DefaultMicroBatchConfigProvider implements MicroBatchConfigProvider {
}
