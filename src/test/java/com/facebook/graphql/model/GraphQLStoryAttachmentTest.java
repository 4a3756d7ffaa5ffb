package com.facebook.graphql.model;

import static org.junit.Assert.assertEquals;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class GraphQLStoryAttachmentTest {
  private static GraphQLStoryAttachment attachment(String value) {
    return TreeJNI.create(GraphQLStoryAttachment.class, 23431254, "StoryAttachment",
        Collections.<Integer, Object>singletonMap(-1384375507, value), false);
  }

  @Test
  public void equalAttachmentsCountOnceInASet() {
    Set<GraphQLStoryAttachment> set = new HashSet<>();
    set.add(attachment("attachment-1"));
    set.add(attachment("attachment-1"));

    assertEquals(1, set.size());
  }
}
