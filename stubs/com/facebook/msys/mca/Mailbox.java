// Stand-in for the messaging library's mailbox, the handle of its native message store (native code is not in the tree).
package com.facebook.msys.mca;

public class Mailbox {}
