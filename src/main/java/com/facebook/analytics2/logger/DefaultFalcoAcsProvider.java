package com.facebook.analytics2.logger;

public class DefaultFalcoAcsProvider implements Analytics2ACSProvider {
}
