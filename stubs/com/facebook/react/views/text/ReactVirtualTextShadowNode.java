// Stand-in for React Native's layout node of a nested Text element; the enclosing text lays it out (React Native core is not in the tree).
package com.facebook.react.views.text;

public class ReactVirtualTextShadowNode {
    public ReactVirtualTextShadowNode() {}
}
