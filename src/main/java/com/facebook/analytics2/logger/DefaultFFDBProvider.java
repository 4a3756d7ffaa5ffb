package com.facebook.analytics2.logger;

public class DefaultFFDBProvider implements FFDBProvider {
}
