package com.facebook.appperf.touchlistener;

public interface TouchListener {
}
