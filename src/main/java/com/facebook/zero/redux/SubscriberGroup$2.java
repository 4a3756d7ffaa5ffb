package com.facebook.zero.redux;

/**
 * Unsubscribe handle that ties one listener wrapper back to the group it was registered in.
 */
class SubscriberGroup$2 implements IStoreUnsubscriber {

  final SubscriberGroup group;  // i.e. SubscriberGroup.this
  final SubscriberGroup.ListenerWrapper listenerWrapper;


  SubscriberGroup$2(SubscriberGroup group,
      final SubscriberGroup.ListenerWrapper listenerWrapper) {
    this.group = group;
    this.listenerWrapper = listenerWrapper;
  }
}
