package com.facebook.inject.statics;

public enum KeyType {
    INT,
    STRING
}
