package com.lorletix.localmedia.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class LocalMediaServerResponse$1 extends FileInputStream
{
  final LocalMediaServerResponse response;
  final long length;

  public LocalMediaServerResponse$1(LocalMediaServerResponse response, File paramFile, long paramLong)
    throws FileNotFoundException
  {
    super(paramFile);
    this.response = response;
    this.length = paramLong;
  }

  @Override
  public int available()
  {
    return (int)length;
  }
}
