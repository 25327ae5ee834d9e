package com.novell.service.security.net.nssl;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketImpl;

class SASSocketInputStream extends FileInputStream
{
  private SocketImpl impl;
  /**
   * The eof flag is sticky: once a read returns 0 or less, every later read returns -1 without
   * calling the socket.
   */
  private boolean eof;
  private byte temp[] = new byte[1];

  SASSocketInputStream(SocketImpl impl) throws IOException
    {
      // The stream is built on the impl's file descriptor, but reads go through socketRead.
      super(((SecureSocketImpl)impl).getFileDescriptor());
      this.impl = impl;
    }

  private int socketRead(byte[] buffer, int offset, int length)
      throws IOException
    {
      // A null impl means the socket has been closed.
      SASSocketImpl _impl = ((SecureSocketImpl)impl).getImpl();
      if (_impl == null)
	throw new SocketException("Socket closed");
      return _impl.socketRead(((SecureSocketImpl)impl).timeout,
		      buffer, offset, length);
    }

  /**
   * Reads into an array of bytes.  This will block until
   * some input is available.
   * Returns the actual number of bytes read, or -1 if the
   * end of the stream is reached.
   *
   * @param b the buffer into which the data is read
   * @exception IOException If an I/O error has occurred.
   */
  public int read(byte b[]) throws IOException
    {
      return read(b, 0, b.length);
    }


  /**
   * Reads into an array of bytes at the specified offset using
   * the received socket primitive.
   * @param b the buffer into which the data is read
   * @param off the start offset of the data
   * @param len the maximum number of bytes read
   * @exception IOException If an I/O error has occurred.
   */
  public int read(byte b[], int off, int len) throws IOException
    {
      if(eof) {return -1;}
      int n = socketRead(b, off, len);
      if (n <= 0)
	{
	  eof = true;
	  return -1;
	}
      return n;
    }

  /**
   * Reads the next byte of data from the input stream.
   * The value byte is returned as an <code>int</code> in the range
   * <code>0</code> to <code>255</code>.
   * If no byte is available because the end of the stream
   * has been reached, the value <code>-1</code> is returned.
   * This method blocks until input data is available, the
   * end of the stream is detected, or an exception is thrown.
   *
   * @return     the next byte of data, or <code>-1</code> if the end of the
   *             stream is reached.
   * @exception  IOException  if an I/O error occurs.
   */
  public int read() throws IOException
    {
      if (eof)
	{
	  return -1;
	}
      // Goes through read(byte[], int, int) so that end of stream is recorded in eof.
      int n = read(temp, 0, 1);
      if (n <= 0)
	{
	  return -1;
	}
      // The mask maps the signed byte to 0–255, so 0xFF gives 255 rather than -1.
      return temp[0] & 0xff;
    }

  /**
   * Skips n bytes of input.
   * @param n the number of bytes to be skipped
   * @return the actual number of bytes skipped.
   * @exception IOException If an I/O error has occurred.
   */
  public long skip(long n) throws IOException
    {
      if (n <= 0)
	return 0;
      long remaining = n;
      // The scratch buffer is at most 1024 bytes. For example, skipping 3000 bytes reads 1024,
      // 1024, then 952.
      byte[] b = new byte[(int)Math.min(1024, remaining)];
      while (remaining > 0)
	{
	  int nr = read(b, 0, (int)Math.min(b.length, remaining));
	  // End of stream stops the loop, and the number actually skipped is returned.
	  if (nr < 0)
	    break;
	  remaining -= nr;
	}
      return n - remaining;
    }

  /**
   * Returns the number of bytes that can be read from this file
   * input stream without blocking.
   *
   * @return the number of bytes that can be read from this file
   * input stream without blocking.
   * @exception IOException If an I/O error has occurred.
   */
  public int available() throws IOException
    {
      return ((SecureSocketImpl)impl).available();
    }

  /**
   * Closes the stream.
   * @exception IOException If an I/O error has occurred.
   */
  public void close() throws IOException
    {
      ((SecureSocketImpl)impl).close();
    }

  /** Don't close the SocketImpl's socket */
  protected void finalize() {}
}
