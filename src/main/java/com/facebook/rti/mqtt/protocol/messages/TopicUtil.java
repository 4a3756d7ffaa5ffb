/*
 * Small helpers over topic strings: a prefix test for graphql topics, and pulling the names out of
 * subscribe topics.
 */
package com.facebook.rti.mqtt.protocol.messages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TopicUtil {

  public static boolean isGraphqlTopic(String topic) {
    return topic.startsWith("/graphql");
  }

  /** Extract topic names from a collection of {@link SubscribeTopic} values. */
  public static List<String> getTopicNames(Collection<SubscribeTopic> topics) {
    List<String> topicNames = new ArrayList<String>();
    // A null collection gives an empty list rather than null, and the names keep the collection's
    // iteration order.
    if (topics != null) {
      for (SubscribeTopic topic : topics) {
        topicNames.add(topic.topicName);
      }
    }
    return topicNames;
  }
}
