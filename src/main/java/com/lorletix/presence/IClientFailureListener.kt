package com.lorletix.presence

/**
 * Java interface for the client failure subscriber.
 *
 */
interface IClientFailureListener
