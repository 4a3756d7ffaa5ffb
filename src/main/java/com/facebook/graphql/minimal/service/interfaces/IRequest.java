package com.facebook.graphql.minimal.service.interfaces;

/**
 * The request side of an HTTP client: its body and its headers, each made by a builder.
 */
public interface IRequest {
  interface IBody {
    interface IBuilder {}
  }

  interface IHeaders {
    interface IBuilder {}
  }
}
