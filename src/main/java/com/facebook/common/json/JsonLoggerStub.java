package com.facebook.common.json;

public class JsonLoggerStub {
}
