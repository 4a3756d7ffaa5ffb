package com.facebook.widget.titlebar;

public interface FbTitleBar {
}
