/*
 * Drives a native SAS secure-socket module through jSAS_ calls to give SecureSocketImpl its
 * create, bind, listen, accept, connect, read, write, option and close operations. socketCreate
 * reads the configuration and builds or reuses one master Context per key store. It copies the
 * master's crypt context into the new socket's own Context, creates the native socket, binds the
 * copy to it and publishes the SSL handle as the owner's file descriptor. Every other operation
 * first calls check(), which recovers that handle from the descriptor when no Context holds one.
 * Contexts share a reference-counted ModuleHandle, so the module is unregistered only when its
 * last user is cleaned up.
 */
package com.novell.service.security.net.nssl;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketImpl;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

class SASSocketImpl
{
  private static final boolean _allow_keyfile_ = false;
  /**
   * Status codes, option and level numbers, and handshake-mode bytes passed to or compared against
   * the jSAS_ native calls.
   */
  private static final int SOCKET_ERROR	      = -1;
  private static final int INADDR_ANY         = 0x00000000;
  private static final int SOL_SOCKET         = 0x0000ffff;
  private static final int SO_LINGER	      = 0x00000080;
  private static final int TCP_NODELAY	      = 0x0001;
  private static final int SO_BINDADDR	      = 0x000f;
  private static final int SO_TIMEOUT	      = 0x1006;
  private static final int AF_INET	      = 2;
  private static final int SOCK_STREAM	      = 1;
  private static final int SAS_ENCRYPT	      = 1;
  private static final int SAS_COMPONENT_SSL  = 3;
  private static final int SAS_E_ERROR	      = -1;
  private static final int SSL_ERROR_WOULDBLOCK= -9;
  private static final int jFIONREAD	      = 1;
  private static final int SAS_ET_EOD_FLAG_HARD = 1;
  private static final int SAS_E_MEMORY       = -5;
  private static final int SAS_E_BAD_LINKAGE  = -2;
  private static final int SAS_COMPONENT_SAS  = 0;
  private static final byte SAS_HANDSHAKE_AS_CLIENT = (byte)0;
  private static final byte SAS_HANDSHAKE_AS_SERVER = (byte)1;
  private static final byte SSL_HANDSHAKE_AS_SERVER_WITH_CLIENT_AUTH
					      = (byte)2;
  private static final byte SAS_HANDSHAKE_CONTINUE = (byte)3;
  private static final int SAS_Type_ssl	      = 0;
  private static final int SAS_Type_other     = 1;
  private static final int SAS_KEYID_IS_KEYFILE = 8;
  private static final int SAS_KEYID_IS_KMO   = 0;

  // Returned by jSAS_AddDeleteRoot when the installed SAS.NLM
  // cannot use trusted roots.
  private static final int ERR_TRUSTED_ROOT_UNAVAILABLE = 0xf0f;
  /**
   * Static and shared by every instance: once any socket sees ERR_TRUSTED_ROOT_UNAVAILABLE, later
   * creations in this JVM skip loading trusted roots.
   */
  private static boolean TrustedRootsAvailable = true;

  /**
   * Set by socketListen; socketClose uses it to skip sending the end-of-data terminator on
   * listening sockets.
   */
  private boolean isServerSocket = false;
  private SecureSocketImpl ssi;
  /**
   * Holds the module, crypt and SSL handles; it stays null until socketCreate or check() builds
   * it, and socketClose sets it back to null.
   */
  private Context context = null;

  /**
   * ssi is the owning SocketImpl whose descriptor, address and ports this class updates.
   */
  SASSocketImpl(SecureSocketImpl ssi)
    {
      this.ssi = ssi;
    }

  void socketCreate(boolean stream) throws IOException
    {
      socketCreate(stream, SASProperties.getDefaults());
    }

  /**
   * Maps "keystore:format" to a master Context whose crypt context was initialised once with
   * SAS_CryptInit. Entries are only ever added, and new sockets copy the master rather than
   * reinitialising.
   */
  private static Hashtable masterCtxTable = new Hashtable();
  /**
   * Key store, format, handshake modes and trusted roots below are filled by configure() on the
   * stream path of socketCreate.
   */
  private String sas_keystore;
  private int sas_keystore_format;
  private byte authMode;
  private String clientMode;
  private String[] trustedRoots;

  /**
   * Creates a socket. When stream is false only the SAS module
   * is registered; when true the secure stream socket is created
   * using the configured key store. Once the socket is created,
   * the user can call setOption to set the connection options
   * before connecting.
   *
   * @param stream true to create the secure stream socket
   * @param props the configuration properties
   * @exception IOException If an I/O error occurs while creating
   *	 the socket.
   */
  void socketCreate(boolean stream, Properties props) throws IOException
    {
      // Creation is serialised on the static Lock because masterCtxTable and TrustedRootsAvailable
      // are shared by all instances.
      synchronized(Lock)
	{
	  int handle;
	  Context master = null;
	  // Non-stream path: only a module registration is wrapped, so no SSL handle exists yet and
	  // check() later recovers one from the descriptor.
	  if (stream == false)
	    {
	      handle = registerModule();
	      if (handle != 0)
		{
		  context = new Context(handle);
		}
	      else
		{
		  throw new SASComponentException("SAS module registration failed");
		}
	    }
	  else
	    {
	      configure(props);
	      // With nssl.keystore "mykeys" and the fixed format 0, the key is "mykeys:0".
	      String storeName = sas_keystore + ":" + sas_keystore_format;
	      master = (Context)masterCtxTable.get(storeName);
	      // First socket for this key store: register a module, then create and initialise a crypt
	      // context for the master.
	      if (master == null)
		{
	      handle = registerModule();
	      if (handle == 0)
		throw new SASComponentException("SAS module registration failed");
	      try
		{
		  SAS_CryptCtxHandle crypt = new SAS_CryptCtxHandle();
		  if (jSAS_InitCryptCtx(handle, crypt) < 0)
		    throw new SASError(handle).exception();
		  try
		    {
		      int result;
		      if ((result = jSAS_CryptInit(handle, crypt.getValue(), sas_keystore, sas_keystore_format)) < 0)
			throw new SASError(handle).exception();
		      // Only zero counts as success; positive returns are rejected as well as negative
		      // ones.
		      if (result > 0)
			throw new IOException("SAS_CryptInit returned value > 0");
		      master = new Context(handle);
		      master.setCryptHandle(crypt.getValue());
		      masterCtxTable.put(storeName, master);
		    }
		  finally
		    {
		      // master is still null only if a step failed. The inner finally then terminates the
		      // crypt context before the outer one unregisters the module it belongs to. On
		      // success, both are kept and owned by the cached master.
		      if (master == null)
			jSAS_CryptTerm(handle, crypt.getValue());
		    }
		}
	      finally
		{
		  if (master == null)
		    unregisterModule(handle);
		}
		}
	      // Each socket gets its own copy of the master crypt context. Context(master) shares the
	      // master's module and raises its use count, and the copy's handle becomes this context's
	      // to terminate on cleanup.
	      SAS_CryptCtxHandle crypt = new SAS_CryptCtxHandle();
	      if (jSAS_CopyCryptCtx(master.getModuleHandle(), master.getCryptHandle(), crypt) != 0)
		throw new SASError(master.getModuleHandle()).exception();
	      context = new Context(master);
	      context.setCryptHandle(crypt.getValue());
	      try
		{

		  // Roots are added to this socket's copied crypt context, never to the master.
		  if (TrustedRootsAvailable && trustedRoots != null)
		    {
		      int retval = 0;
		      for (int i = 0; i < trustedRoots.length; i++)
			{
			  retval =
			      jSAS_AddDeleteRoot(context.getModuleHandle(),
						 context.getCryptHandle(),
						 trustedRoots[i],
						 0);
			  // The warning prints only when the first root fails, so it appears at most once per
			  // creation. Without the warning, an exception is thrown only if
			  // nssl.trusted_roots.ignore_error is exactly "false". Other values ignore the
			  // failure and keep looping.
			  if (retval == ERR_TRUSTED_ROOT_UNAVAILABLE)
			    {
			      TrustedRootsAvailable = false;
			      if (trustedRootWarn)
				{
				  if (i == 0)
				    System.err.println(TrustedRootUnavailable);
				}
			      else
				{
				  if (trustedRootException)
				    throw new SASComponentException(TrustedRootUnavailable);
				}
			    }
			  else if (retval < 0)
			    {
			      throw
				  new SASError(context.getModuleHandle()).exception();
			    }
			}
		    }
		  int sock = jSAS_Socket(context.getModuleHandle(), AF_INET,
					 SOCK_STREAM,
					 0, SAS_ENCRYPT, 0);
		  if (sock < 0)
		    throw new SASError(context.getModuleHandle()).exception();
		  int retval =
		      jSAS_BindCryptCtx(context.getModuleHandle(), sock,
					context.getCryptHandle());
		  // A return of -1 is reported with the "create" text; other negative codes get the
		  // module's generic error.
		  if (retval == -1)
		    throw new SASError(context.getModuleHandle(), "create").exception();
		  if (retval < 0)
		    throw new SASError(context.getModuleHandle()).exception();
		  if (retval > 0)
		    throw new IOException("SAS_BindCryptCtx returned value > 0");
		  context.setSSLHandle(sock);
		}
	      finally
		{
		  if (context.getSSLHandle() < 0)
		    {
		      context.cleanup();
		      context = null;
		    }
		}
		// Publishing the handle as the owner's descriptor is what lets check() and
		// SASSocketInputStream, through getFileDescriptor, find this socket later.
		setFD(ssi, context.getSSLHandle());
	    }
	}
    }

  /**
   * Connects the socket to the destination at the port.
   *
   * @param address destination address
   * @param port destination port
   * @exception IOException If an I/O error occurs while connecting
   * to the address.
   */
  synchronized void socketConnect(InetAddress address, int port) throws IOException
    {
      check();
      if (address == null)
	{
	  throw new IllegalArgumentException("SASSocketImpl.socketConnect: null address argument");
	}
      if (jSAS_Connect(context.getModuleHandle(), context.getSSLHandle(), address.getAddress(), port) < 0)
	throw new SASError(context.getModuleHandle(), "connect").exception();
      // Connecting sockets handshake as client unless nssl.use_client_mode is "false" in any case,
      // which makes them take the server role.
      int theMode = SAS_HANDSHAKE_AS_CLIENT;
      if (clientMode != null && clientMode.equalsIgnoreCase("false"))
	theMode = SAS_HANDSHAKE_AS_SERVER;
      // A non-zero result is retried with SAS_HANDSHAKE_CONTINUE while the module reports an SSL
      // would-block error. The loop exits once a continue call returns 0, and any other error is
      // thrown.
      if (jSAS_Handshake(context.getModuleHandle(), context.getSSLHandle(), (byte)theMode) != 0)
	{
	  while (context != null)
	    {
	      SASError se = new SASError(context.getModuleHandle());
	      if (se.getComponent() == SAS_COMPONENT_SSL
		  && se.getCerror() == SSL_ERROR_WOULDBLOCK)
		{
		  int retval;
		  if ((retval = jSAS_Handshake(context.getModuleHandle(), context.getSSLHandle(), SAS_HANDSHAKE_CONTINUE)) == 0)
		    break;
		}
	      else
		{
		  throw se.exception();
		}
	    }
	}
      ssi.setInetAddress(address);
      ssi.setPort(port);
      // The local port is fetched from the native socket only when it is still unknown (0);
      // getsockname fills it into ssi.
      if (ssi.getLocalPort() == 0 &&
	  jSAS_Getsockname(context.getModuleHandle(), ssi, context.getSSLHandle()) == SOCKET_ERROR)
	throw new SASError(context.getModuleHandle(), "getsockname").exception();
    }

  /**
   * Binds the socket to a local port.
   *
   * @param address the Internet address
   * @param port the port number
   * @exception IOException if an I/O error occurs when binding
   * this socket.
   */
  synchronized void socketBind(InetAddress address, int port) throws IOException
    {
      check();
      if (address == null)
	{
	  throw new NullPointerException();
	}
      if (jSAS_Bind(context.getModuleHandle(), context.getSSLHandle(), address.getAddress(), port) == SOCKET_ERROR)
	throw new SASError(context.getModuleHandle(), "Could not bind socket to Port " + port + ".\n").exception();
      ssi.setInetAddress(address);
      // Port 0 asks for any free port, so the assigned one is read back through getsockname into
      // ssi.
      if (port != 0)
	ssi.setLocalPort(port);
      else
	{
	  if (jSAS_Getsockname(context.getModuleHandle(), ssi, context.getSSLHandle()) == SOCKET_ERROR)
	    throw new SASError(context.getModuleHandle(), "getsockname").exception();
	}

    }

  /**
   * Establishes a connection queue for client connections to this socket.
   *
   * @param count the backlog value
   * @exception IOException if an I/O error occurs when creating the queue
   */
  synchronized void socketListen(int count) throws IOException
    {
      check();
      // The flag is set before listening so that close treats this as a listening socket even if
      // listen then fails.
      isServerSocket = true;
      if (jSAS_Listen(context.getModuleHandle(), context.getSSLHandle(), count) < 0)
	throw new SASError(context.getModuleHandle(), "Socket listen failed").exception();
    }

  /**
   * Accepts a new connection to this socket.
   *
   * @param socket the accepted connection
   * @exception IOException if an I/O error occurs when accepting the connection
   */
  void socketAccept(SocketImpl socket) throws IOException
    {
      // requested inside synchronized block, released inside unsynchronized block
      int clientSocket = 0;
      // Only the select and accept run under the monitor; the handshake below runs after the
      // monitor is released, so other synchronized calls on this socket are not blocked by a slow
      // peer.
      synchronized(this)
	{
	  check();
	  // Select is polled with a fixed timeout of 500 and repeated until it reports a pending
	  // connection (non-zero) or fails (-1).
	  int timeout = 500;
	  if (timeout > 0)
	    for (;;)
	      {
		int rc = jSAS_Select(context.getModuleHandle(), context.getSSLHandle(), timeout);
		if (rc == -1)
		  throw new SASError(context.getModuleHandle()).exception();
		if (rc != 0)
		  break;
	      }
	  if ((clientSocket = jSAS_Accept(context.getModuleHandle(), context.getSSLHandle(), socket)) < 0)
	    throw new SASError(context.getModuleHandle()).exception();
	  setFD(socket, clientSocket);
	}
      try
	{
	  byte theMode;
	  // Accepted connections use authMode (server, with client auth when nssl.need_client_auth is
	  // "true") unless nssl.use_client_mode is "true", which makes them handshake as client.
	  if (clientMode != null && clientMode.equalsIgnoreCase("true"))
	    theMode = SAS_HANDSHAKE_AS_CLIENT;
	  else
	    theMode = authMode;
	  if (jSAS_Handshake(context.getModuleHandle(), clientSocket, theMode) != 0)
	    {
	      while (context != null)
		{
		  SASError se = new SASError(context.getModuleHandle());
		  if (se.getComponent() == SAS_COMPONENT_SSL
		      && se.getCerror() == SSL_ERROR_WOULDBLOCK)
		    {
		      int retval;
		      if ((retval = jSAS_Handshake(context.getModuleHandle(), clientSocket, SAS_HANDSHAKE_CONTINUE)) == 0)
			break;
		    }
		  else
		    {
		      throw se.exception();
		    }
		}
	    }
	  // The accepted socket gets a Context that shares this module but has no crypt handle of its
	  // own, so its cleanup destroys only its SSL handle. Zeroing clientSocket hands over
	  // ownership; otherwise the finally destroys the half-set-up connection.
	  if (socket instanceof SecureSocketImpl)
	    {
	      ((SecureSocketImpl)socket).impl.context =
		  new Context(context);
	      ((SecureSocketImpl)socket).impl.context.setSSLHandle(clientSocket);
	      clientSocket = 0;
	    }
	  else
	    {
	      throw new IOException("Internal error");
	    }
	}
      finally
	{
	  if (clientSocket != 0)
	    jSAS_Destroy(context.getModuleHandle(), clientSocket);
	}
    }

  /**
   * Gets the number of bytes that can be read from this socket
   * without blocking.
   *
   * @return     the number of bytes that can be read from this socket
   *             without blocking.
   * @exception IOException if an I/O error occurs when determining the
   *            number of bytes available.
   */
  synchronized int socketAvailable() throws IOException
    {
      check();
      // The byte count is read back from the Long handed to the native FIONREAD ioctl.
      Long bytes = new Long(0L);
      if (jSAS_Ioctl(context.getModuleHandle(), context.getSSLHandle(), jFIONREAD, bytes) < 0)
	throw new SASError(context.getModuleHandle(), "Socket ioctl failed").exception();
      return bytes.intValue();
    }

  /**
   * Closes the socket.
   *
   * @exception IOException if an I/O error occurs when closing this socket.
   */
  void socketClose() throws IOException
    {
      check();
      try
	{
	  if (context != null)
	    {
	      // Connected and accepted sockets send a hard end-of-data terminator first; listening
	      // sockets skip it.
	      if (!isServerSocket)
		{
		  if (jSAS_SendTerminator(context.getModuleHandle(), context.getSSLHandle(), SAS_ET_EOD_FLAG_HARD) < 0)
		    throw new SASError(context.getModuleHandle()).exception();
		}
	    }
	}
      finally
	{
	  // This runs even if sending the terminator threw: the owner's descriptor is reset to -1 and
	  // the context's handles and module use are released.
	  if (context != null)
	    {
	      if (context.getSSLHandle() >= 0)
		setFD(ssi, -1);
	      context.cleanup();
	      context = null;
	    }
	}
    }

  /**
   * Sets TCP_NODELAY or SO_LINGER.
   *
   * @param opt option
   * @param on enables the option when true
   * @param value the linger time for SO_LINGER
   * @exception SocketException if an I/O error occurs
   */
  synchronized void socketSetOption(int opt, boolean on, Object value) throws SocketException
    {
      int tcpLevel = -1;
      check();
      switch (opt)
	{
	case TCP_NODELAY:
	  {
	    // The flag is passed as a 4-byte int value.
	    Integer flag = new Integer(on ? 1 : 0);
	    if (jSAS_Setsockopt(context.getModuleHandle(), context.getSSLHandle(), tcpLevel, TCP_NODELAY,
			     flag, 4) < 0)
	      throw new SASError(context.getModuleHandle(), "setsockopt TCP_NODELAY").exception();
	    break;
	  }
	case SO_LINGER:
	  {
	    linger ling = new linger();
	    // l_linger is the Integer value cut to a short, so 5 stays 5 while 70000 becomes 70000 -
	    // 65536 = 4464. When the option is off or the value is null, it is 0.
	    ling.l_onoff = (short)(on ? 1 : 0);
	    if (on && value != null)
	      ling.l_linger = ((Integer)value).shortValue();
	    else
	      ling.l_linger = 0;
	    if (jSAS_Setsockopt(context.getModuleHandle(), context.getSSLHandle(), SOL_SOCKET, SO_LINGER,
			     ling, ling.sizeof()) < 0)
	      throw new SASError(context.getModuleHandle(), "setsockopt SO_LINGER").exception();
	    break;
	  }
	default:
	  throw new SocketException("setsockopt: invalid socket option");
	}
    }

  /**
   * Retrieves the current value of TCP_NODELAY or SO_LINGER.
   *
   * @param opt option
   * @return     the value of the option, or -1 if it is off
   * @exception SocketException if an I/O error occurs
   */
  synchronized int socketGetOption(int opt) throws SocketException
    {
      int tcpLevel = -1;
      check();
      switch (opt)
	{
	case TCP_NODELAY:
	  {
	    Integer flag = new Integer(0);
	    if (jSAS_Getsockopt(context.getModuleHandle(), context.getSSLHandle(), tcpLevel,
			     TCP_NODELAY, flag, new Integer(4)) < 0)
	      throw new SASError(context.getModuleHandle(), "getsockopt TCP_NODELAY").exception();
	    // Non-zero means enabled and returns 1; zero returns -1.
	    return flag.intValue() == 0 ? -1 : 1;
	  }
	case SO_LINGER:
	  {
	    linger ling = new linger();
	    Integer len = new Integer(ling.sizeof());
	    if (jSAS_Getsockopt(context.getModuleHandle(), context.getSSLHandle(), SOL_SOCKET,
			     SO_LINGER, ling, len) < 0)
	      throw new SASError(context.getModuleHandle(), "getsockopt SO_LINGER").exception();
	    // With l_onoff 1 and l_linger 5 the result is 5; when lingering is off it is -1.
	    return ling.l_onoff != 0 ? (int)ling.l_linger : -1;
	  }
	case SO_BINDADDR:
	  throw new SocketException("getsockopt SO_BINDADDR not supported");
	default:
	  throw new SocketException("getsockopt: invalid option");
	}
    }

  /**
   * Reads from this socket into the specified array of bytes
   * starting at the specified offset.
   */
  int socketRead(int timeout, byte[] b, int off, int len) throws IOException
    {
      int bytesRead;
      check();

      // Rejects negative offsets or lengths and ranges past the end of b before handing the buffer
      // to native code.
      if (len < 0 || off < 0 || len + off > b.length)
	throw new IOException("Input array out of bounds");

      // SAS_Read is blocking; poll with select until data is ready
      for (;;)
	{
	  // With a positive timeout, a single select either finds data or throws "Read timed out"; for
	  // example, 2000 waits once and fails. With timeout 0, select is repeated with 500 until data
	  // arrives.
	  int rc = jSAS_Select(context.getModuleHandle(), context.getSSLHandle(), timeout > 0 ? timeout : 500);
	  if (rc == -1)
	    throw new SASError(context.getModuleHandle()).exception();
	  if (rc != 0)
	    break;
	  if (timeout > 0)
	    throw new InterruptedIOException("Read timed out");
	}
      // Only -1 is treated as an error; any other value is returned as is, and
      // SASSocketInputStream turns 0 or below into end of stream.
      if ((bytesRead = jSAS_Read(context.getModuleHandle(), context.getSSLHandle(), b, off, len)) == -1)
	throw new SASError(context.getModuleHandle(), "Socket read failed").exception();
      return bytesRead;
    }

  /**
   * Writes len bytes from the specified array of bytes, starting
   * at off, to this socket. The native write may accept fewer
   * bytes than requested, so it is repeated until all bytes
   * have been written.
   */
  void socketWrite(byte[] b, int off, int len) throws IOException
    {
      check();
      if (len < 0 || off < 0 || len + off > b.length)
	throw new IOException("Input array out of bounds");

      // The native write may take only part of the data. For example, len 10 with 6 written
      // continues with the 4 bytes at off + 6.
      while (len > 0)
	{
	  int bytesWritten;
	  if ((bytesWritten =
	       jSAS_Write(context.getModuleHandle(), context.getSSLHandle(), b, off, len)) == -1)
	    throw new SASError(context.getModuleHandle(), "Socket write failed").exception();
	  else
	    {
	      off += bytesWritten;
	      len -= bytesWritten;
	    }
	}
    }

  /**
   * Makes sure a Context with an SSL handle exists, recovering the handle from the owner's file
   * descriptor when needed. If recovery fails, it throws "Socket closed". The finally unregisters
   * only a module registered by this call, since handle is zeroed on success and stays 0 when the
   * context already existed.
   */
  private void check() throws SocketException
    {
      int handle = 0;
      if (context == null)
	{
	  handle = registerModule();
	  context = new Context(handle);
	}
      if (context.getSSLHandle() >= 0)
	return;
      try
	{
	  if (ssi.getFileDescriptor() != null)
	    context.setSSLHandle(getFD(ssi.getFileDescriptor()));
	  if (context.getSSLHandle() < 0)
	    throw new SocketException("Socket closed");
	  handle = 0;
	}
      finally
	{
	  if (handle != 0)
	    {
	      unregisterModule(handle);
	      context = null;
	    }
	}
    }

  /**
   * Defaults used when nssl.trusted_roots.ignore_error is empty: warn on stderr and do not throw;
   * configure() may change both.
   */
  private boolean trustedRootWarn = true;
  private boolean trustedRootException = false;
  private String TrustedRootUnavailable =
      "WARNING: Trusted Roots Cannot be used with current version of SAS.NLM\n         Please upgrade to version 1.03 or later of SAS.NLM";

  private void configure(Properties props) throws SocketException
    {
      // Key store name is required, the format is always SAS_KEYID_IS_KMO, and the handshake modes
      // come from the need_client_auth and use_client_mode properties.
      if (props == null)
	props = SASProperties.getDefaults();
      sas_keystore = props.getProperty("nssl.keystore");
      if (sas_keystore == null || sas_keystore.equals(""))
	throw new SocketException("nssl.keystore is not defined");
      sas_keystore_format = SAS_KEYID_IS_KMO;
      String need_client_auth =
	  props.getProperty("nssl.need_client_auth");
      if (need_client_auth != null && need_client_auth.equalsIgnoreCase("true"))
	authMode = SSL_HANDSHAKE_AS_SERVER_WITH_CLIENT_AUTH;
      else
	authMode = SAS_HANDSHAKE_AS_SERVER;

      clientMode =
	  props.getProperty("nssl.use_client_mode");

      // Roots are comma separated and trimmed, so "rootA, rootB" gives {"rootA", "rootB"}.
      StringTokenizer roots =
	  new StringTokenizer(
	      props.getProperty("nssl.trusted_roots"), ",");
      if (roots.countTokens() > 0)
	{
	  trustedRoots = new String[roots.countTokens()];
	  int i = 0;
	  while (roots.hasMoreTokens())
	    trustedRoots[i++] = roots.nextToken().trim();
	}

      String ignore_error =
	  props.getProperty("nssl.trusted_roots.ignore_error");

      // Any non-empty value turns off the warning; only "false" additionally makes trusted-root
      // failures throw, so a value like "true" ignores them silently.
      if (! ignore_error.equals(""))
	trustedRootWarn = false;

      if (ignore_error.equals("false"))
	trustedRootException = true;
    }

  /**
   * Native SAS entry points; each takes the module handle first and reports failures through
   * negative returns that SASError turns into exceptions.
   */
  private native int jSAS_Read(int module_handle, int ssl_handle, byte b[], int off, int len);
  private native int jSAS_Write(int module_handle, int ssl_handle, byte b[], int off, int len);
  private native int jSAS_Handshake(int module_handle, int ssl_handle, byte mode);
  /**
   * The crypt-context calls are static synchronized, so they run one at a time across all
   * instances.
   */
  private static synchronized native int jSAS_InitCryptCtx(int module_handle, SAS_CryptCtxHandle crypt);
  private static synchronized native int jSAS_CopyCryptCtx(int module_handle, int crypt_handle_1, SAS_CryptCtxHandle crypt_handle_2);
  private static synchronized native int jSAS_CryptTerm(int module_handle, int crypt_handle);
  private static synchronized native int jSAS_AddDeleteRoot(
      int module_handle,
      int crypt_handle,
      String root,
      int flags);
  private native int jSAS_CryptInit(int module_handle, int crypt_handle, String key, int type);
  private native int jSAS_Socket(int module_handle, int domain, int type, int proto, int flags, int protocol);
  private native int jSAS_BindCryptCtx(int module_handle, int ssl_handle, int crypctx);
  private native int jSAS_Connect(int module_handle, int ssl_handle, byte addr[], int port);
  private native int jSAS_Bind(int module_handle, int ssl_handle, byte addr[], int port);
  private native int jSAS_Getsockname(int module_handle, SecureSocketImpl address, int ssl_handle);
  private native int jSAS_Listen(int module_handle, int ssl_handle, int count);
  private native int jSAS_Select(int module_handle, int ssl_handle, long time_out);
  private native int jSAS_Accept(int module_handle, int ssl_handle, SocketImpl address);
  private native int jSAS_Ioctl(int module_handle, int socket, int command, Long argp);
  private static native void jSAS_Destroy(int module_handle, int ssl_handle);
  private native int jSAS_SendTerminator(int module_handle, int ssl_handle, int type);
  private native int jSAS_WaitForTerminator(int module_handle, int ssl_handle, Integer result);
  private native int jSAS_Setsockopt(int module_handle, int ssl_handle, int level, int soption, Object boption, int valsize);
  private native int jSAS_Getsockopt(int module_handle, int ssl_handle, int level, int soption, Object boption, Integer valsize);
  /**
   * Move an SSL handle into a SocketImpl's descriptor and read one back out of a FileDescriptor.
   */
  private native void setFD(SocketImpl socket, int fd);
  private native int getFD(FileDescriptor fd);
  static native int registerModule();
  static native int unregisterModule(int handle);
  static native void startTerminationThread(); // one time call, not expected to return

  /**
   * Maps a handshake-mode byte to its constant name, giving "ILLEGAL VALUE" for anything else.
   */
  private String howToString(int howTo){
    switch(howTo){
      case SAS_HANDSHAKE_AS_CLIENT:
        return "SAS_HANDSHAKE_AS_CLIENT";
      case SAS_HANDSHAKE_AS_SERVER:
        return "SAS_HANDSHAKE_AS_SERVER";
      case SSL_HANDSHAKE_AS_SERVER_WITH_CLIENT_AUTH:
        return "SSL_HANDSHAKE_AS_SERVER_WITH_CLIENT_AUTH";
      case SAS_HANDSHAKE_CONTINUE:
        return "SAS_HANDSHAKE_CONTINUE";
      default:
        return "ILLEGAL VALUE";
    }
  }

  /**
   * Out-parameter for the native init and copy calls: they store the new crypt context handle
   * here, and callers read it with getValue.
   */
  private static final class SAS_CryptCtxHandle
    {
      private int value;

      SAS_CryptCtxHandle() { }
      int getValue() { return value; }
      void setValue(int _value) { value = _value; }
    }

  /**
   * Static monitor that serialises socketCreate across all instances.
   */
  static Object Lock = new Object();
  /**
   * Loading the library and registering a module must succeed before any instance exists; the
   * returned handle is only tested for zero. On NetWare a daemon thread runs the native
   * termination loop, which should never return, and the thread does not keep the JVM alive.
   */
  static
    {
      SecureSocketImpl.loadLibrary();
      if (registerModule() == 0)
	throw new RuntimeException("SAS registration failed!");
      if (System.getProperty("os.name").toLowerCase().indexOf("netware") != -1)
	{
	  Thread t = new Thread()
	    {
	      public void run()
		{
		  try {
		    // should not return if all is ok
		    // will return only in case of an internal error
		    SASSocketImpl.startTerminationThread();
		  } catch (Throwable th) {
		  }
		  System.err.println("SASSocketImpl: Internal error, "+
				     "termination thread returned!!!");
		}
	    };
	  t.setDaemon(true);
	  t.start();
	}
    }

  /**
   * Use count starts at 1 for the Context that registered the module and rises for each Context
   * copied from it. The module is unregistered when the count drops to zero.
   */
  private static class ModuleHandle
    {
      private int handle;
      private int useCount;

      ModuleHandle(int handle)
	{
	  this.handle = handle;
	  this.useCount = 1;
	}

      int getHandle()
	{
	  return handle;
	}

      void use()
	{
	  useCount++;
	}

      void unuse()
	{
	  if (--useCount == 0)
	    {
	      unregisterModule(handle);
	      handle = 0;
	    }
	}
    }

  /**
   * A Context owns its crypt handle (0 when none) and SSL handle (-1 when none). The copy
   * constructor shares only the module and starts with neither handle.
   */
  private static class Context
    {
      private ModuleHandle module;
      private int cryptHandle;
      private int sslHandle;

      Context(int moduleHandle)
	{
	  module = new ModuleHandle(moduleHandle);
	  cryptHandle = 0;
	  sslHandle = -1;
	}

      Context(Context that)
	{
	  module = that.module;
	  module.use();
	  cryptHandle = 0;
	  sslHandle = -1;
	}

      /**
       * The SSL socket is destroyed and the crypt context terminated before the module use is
       * released, because both calls need the module handle still registered.
       */
      void cleanup()
	{
	  if (sslHandle >= 0)
	    {
	      jSAS_Destroy(module.getHandle(), sslHandle);
	      sslHandle = -1;
	    }
	  if (cryptHandle != 0)
	    {
	      jSAS_CryptTerm(module.getHandle(), cryptHandle);
	      cryptHandle = 0;
	    }
	  module.unuse();
	  module = null;
	}

      int getModuleHandle()
	{
	  return module.getHandle();
	}

      int getCryptHandle()
	{
	  return cryptHandle;
	}

      void setCryptHandle(int handle)
	{
	  cryptHandle = handle;
	}

      int getSSLHandle()
	{
	  return sslHandle;
	}

      void setSSLHandle(int handle)
	{
	  sslHandle = handle;
	}
    }
}
