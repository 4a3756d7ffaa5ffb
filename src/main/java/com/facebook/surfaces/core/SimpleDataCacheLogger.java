package com.facebook.surfaces.core;

public class SimpleDataCacheLogger implements DataCacheLogger {}
