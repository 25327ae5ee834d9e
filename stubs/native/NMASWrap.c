/* Stand-in for the login-method store native library: empty, so that System.loadLibrary("NMASWrap") succeeds; the store itself is NMASWrap.java. */
