// Stand-in for the image library's kind of memory-trim request.
package com.facebook.common.memory;

public enum MemoryTrimType {}
