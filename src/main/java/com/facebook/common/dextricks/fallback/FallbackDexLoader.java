package com.facebook.common.dextricks.fallback;

public interface FallbackDexLoader {
}
