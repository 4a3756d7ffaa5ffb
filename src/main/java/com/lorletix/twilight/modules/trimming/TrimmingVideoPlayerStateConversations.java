/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorletix.twilight.modules.trimming;

public class TrimmingVideoPlayerStateConversations {
}
