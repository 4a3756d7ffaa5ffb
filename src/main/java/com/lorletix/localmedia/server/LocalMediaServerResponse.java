/*
 * Writes an HTTP/1.0 reply to a client socket through a PrintStream and can pass the body through
 * a StreamEncoder. sendString and sendFile feed send, which writes the status line, headers and a
 * blank line and then copies the body. After close, sendError and close do nothing. Checked
 * exceptions raised while sending are rethrown unchecked.
 */
package com.lorletix.localmedia.server;

import android.util.Log;

import com.lorletix.localmedia.crypto.EncryptedStream;
import com.lorletix.localmedia.crypto.StreamEncoder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpStatus;
import org.apache.http.message.BasicHeader;
import java.io.FileNotFoundException;

public class LocalMediaServerResponse
{
  private PrintStream mStream;
  private StreamEncoder mEncoder;
  /**
   * When true, the constructor demands an encoder and send encrypts the body.
   */
  private boolean mRequiresEncryption;

  public LocalMediaServerResponse(Socket socket) throws IOException {
    this(socket, null, false);
  }

  public LocalMediaServerResponse(Socket socket, StreamEncoder streamEncoder, boolean requiresEncryption) throws IOException {
    mStream = new PrintStream(socket.getOutputStream());
    mEncoder = streamEncoder;
    mRequiresEncryption = requiresEncryption;

      // Fails before anything is written when encryption is required but no encoder was given.
      if (mRequiresEncryption && mEncoder == null) {
          throw new IllegalArgumentException("Encoder can't be null. This means server shared secret is not setup properly.");
      }
  }


  public final void sendString(String msg, String mimeType, List<BasicHeader> headers) throws UnsupportedEncodingException
  {
    // Content-Length is the UTF-8 byte count, not the character count: "héllo" has 5 characters
    // but 6 bytes.
    byte[] bytes = msg.getBytes("UTF-8");
    ByteArrayInputStream bais = new ByteArrayInputStream(bytes);

    send(HttpStatus.SC_OK, mimeType, bytes.length, headers, bais);
  }

  /**
   * Adds an ETag header; a missing file, or a checked exception from opening it, is rethrown
   * unchecked.
   */
  public final void sendFile(String path, String mimeType)
  {
    try {
        File file = new File(path);
        if (!file.exists()) {
            throw new Exception("Local path does not exist:" + path);
        }

        List<BasicHeader> headers = Arrays.asList(new BasicHeader[]{new BasicHeader("ETag", computeETag(file))});

      send(HttpStatus.SC_OK, mimeType, file.length(), headers, new FileInputStream(file));
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * With encryption, an X-Encrypt header is added and Content-Length becomes the encoder's encoded
   * length, because the client receives the encoded bytes. Caller headers follow Content-Length,
   * and the input stream is closed in every case.
   */
  public final void send(int statusCode, String mimeType, long length, List<BasicHeader> headers, InputStream stream)
  {
    try
    {
      try
      {
        OutputStream out = mStream;

        mStream.println(String.format("HTTP/1.0 %d OK", statusCode));
        mStream.println("Content-Type: " + mimeType);

          if (mRequiresEncryption && mEncoder != null) {
              mStream.println("X-Encrypt: " + mEncoder.getEncryptionHeader());
              length = mEncoder.getEncodedLength(length);
              // Headers go straight to mStream as plain text; only the body bytes written through
              // out are encoded.
              out = new EncryptedStream(mStream, mEncoder);
          }

          mStream.println("Content-Length: " + length);
        if (headers != null)
        {
          for (Header header : headers) {
            mStream.println(header.getName() + ": " + header.getValue());
          }

        }

        mStream.println();

        byte[] buffer = new byte[2048];
        int bytesRead = 0;
        // Copies the body in 2048-byte chunks; PrintStream hides write failures, so checkError is
        // polled to stop once the client is gone.
        while ( -1 != (bytesRead = stream.read(buffer)) ) {

            out.write(buffer, 0, bytesRead);

            if (mStream.checkError()) {
              Log.e(LocalMediaServer.TAG, "Web Server socket error.");
              break;
            }
        }

        out.flush();
      }
      finally
      {
        stream.close();
      }
    }
    catch (Throwable th)
    {
      throw sneakyThrow(th);
    }
  }

  public final void sendError(int errorStatusCode)
  {
    // Writes only a status line.
    if (mStream != null)
    {
      mStream.println(String.format("HTTP/1.0 %d Internal Server Error", errorStatusCode));
      mStream.flush();
    }
  }

  public final void close()
  {
    // Closing the PrintStream also closes the socket's output stream; mStream is cleared so that
    // repeated calls do nothing.
    if (mStream != null)
    {
      mStream.close();
      mStream = null;
    }
  }

  public static String computeETag(File file)
  {
    // Depends only on absolute path and size: "/data/a.mp4" of 1234 bytes hashes the string
    // "/data/a.mp41234" and returns that hash in hex.
    String content = file.getAbsolutePath() + file.length();
    return Integer.toHexString(content.hashCode());
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * A FileInputStream whose available reports a length given by the caller instead of the bytes
   * left in the file.
   */
  public static class FixedLengthFileInputStream extends FileInputStream
  {
    final LocalMediaServerResponse response;
    final long length;

    public FixedLengthFileInputStream(LocalMediaServerResponse response, File file, long length)
      throws FileNotFoundException
    {
      super(file);
      this.response = response;
      this.length = length;
    }

    @Override
    public int available()
    {
      // Lengths above Integer.MAX_VALUE do not survive the int cast.
      return (int)length;
    }
  }
}
