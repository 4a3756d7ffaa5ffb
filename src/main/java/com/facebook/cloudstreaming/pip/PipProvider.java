package com.facebook.cloudstreaming.pip;

/** The picture-in-picture service the streaming screen holds for its subclasses. */
public class PipProvider {}
