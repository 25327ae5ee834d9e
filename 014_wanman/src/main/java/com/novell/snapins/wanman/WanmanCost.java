/*
 * Holds a link cost between a start and a stop network address. It parses this value from a
 * little-endian octet layout, marshals it back to that layout, and renders it as text. readOctet
 * fills cost, start and stop in one pass, and getOctet writes the same layout back. The address
 * getters and toString choose a format from the address type: 0 gives a hex form split by a colon,
 * 1 gives a dotted form of the first four bytes, and any other type gives an empty string.
 */
package com.novell.snapins.wanman;

import com.novell.emframe.dev.eMFrameUtils;

public final class WanmanCost {
  
  /**
   * One address as stored in the octet form; readOctet and getOctet rely on addressLength being
   * the number of bytes in address.
   */
  public static class WmNetAddress
  {
    public int addressType;
    public int addressLength;
    public byte[] address;
  }
  
  public WmNetAddress start;
  public WmNetAddress stop;
  public int cost;

  public WanmanCost() {
    start = new WmNetAddress();
    stop = new WmNetAddress();
    cost = 0;
  }

  /**
   * Parses aCost with readOctet. If that fails for a short, null or malformed array, the fields
   * are reset to two fresh addresses and a zero cost, so no half-read values remain.
   */
  public WanmanCost(byte[] aCost) {
    if ( readOctet( aCost ) != true ) {
      start = new WmNetAddress();
      stop = new WmNetAddress();
      cost = 0;
    }
  }

  public String getStartAddr() {
    String startValue;
    
    if (start.addressType == 0) {
      String value = eMFrameUtils.toHexString(start.address);
      // Type 0 prints the first 8 hex characters, a colon and the next 12 characters, so the hex
      // string needs at least 20 characters or substring throws.
      startValue = new StringBuffer().append(value.substring(0,8)).append(":").append(value.substring(8,20)).toString();
    } else if (start.addressType == 1) {
      // Type 1 converts the first four address bytes with byteToDecimal and joins them with dots;
      // any bytes beyond four are ignored.
      startValue = new StringBuffer().append(eMFrameUtils.byteToDecimal(start.address[0])).append(".").append(eMFrameUtils.byteToDecimal(start.address[1])).append(".").append(eMFrameUtils.byteToDecimal(start.address[2])).append(".").append(eMFrameUtils.byteToDecimal(start.address[3])).toString();
    } else {
      startValue = "";
    }
    return startValue;
  }

  public String getStopAddr() {
    String stopValue;
    
    if (start.addressType == 0) {
      String value = eMFrameUtils.toHexString(stop.address);
      stopValue = new StringBuffer().append(value.substring(0,8)).append(":").append(value.substring(8,20)).toString();
    } else if (start.addressType == 1) {
      stopValue = new StringBuffer().append(eMFrameUtils.byteToDecimal(stop.address[0])).append(".").append(eMFrameUtils.byteToDecimal(stop.address[1])).append(".").append(eMFrameUtils.byteToDecimal(stop.address[2])).append(".").append(eMFrameUtils.byteToDecimal(stop.address[3])).toString();
    } else {
      stopValue = "";
    }
    return stopValue;
  }

  /**
   * The layout is a 4-byte cost, then for each address a 4-byte type, a 4-byte length, 8 reserved
   * bytes and length address bytes. Any exception, such as one from a too-short array or a
   * negative length, makes it return false, possibly with some fields already set.
   */
  public boolean readOctet(byte[] value) {
    int valueIndex = 0;
    try{
      cost = readInt(value, valueIndex);
      valueIndex += 4;

      start = new WmNetAddress();
      stop = new WmNetAddress();
      WmNetAddress netAddr = start;
      // The body runs exactly twice: first for start, then netAddr switches to stop, and the break
      // ends the loop after stop is read.
      while (netAddr != null) {
        netAddr.addressType = readInt(value, valueIndex);
        valueIndex += 4;
        netAddr.addressLength = readInt(value, valueIndex);
        valueIndex += 4;
        valueIndex += 8; // Skipping DWORD reserved[2]
        netAddr.address = new byte[netAddr.addressLength];
        // A length larger than the remaining bytes makes arraycopy throw, and the catch turns that
        // into false.
        System.arraycopy(value, valueIndex, netAddr.address, 0, netAddr.addressLength);
        valueIndex += netAddr.addressLength;
        if (netAddr == stop)
          break;
        netAddr = stop; 
      }
    }
    catch(Exception e) {
      return false;
    }
    return true;
  }

  /**
   * Marshals this cost to its octet form:
   * the cost, then the start and the stop address, each written as
   * address type, address length, 8 reserved bytes and the address bytes.
   * Integers are written little-endian.
   */
  public byte[] getOctet() {

    // 36 is the fixed part: 4 cost bytes plus 16 per address for type, length and reserved. Two
    // 4-byte addresses give 36 + 4 + 4 = 44 bytes.
    byte[] value = new byte[36 + start.addressLength + stop.addressLength];
    int valueIndex = 0;
    writeInt(cost, value, valueIndex);
    valueIndex += 4;

    WmNetAddress netAddr = start;
    while (netAddr != null) {
      writeInt(netAddr.addressType, value, valueIndex);
      valueIndex += 4;
      writeInt(netAddr.addressLength, value, valueIndex);
      valueIndex += 4;
      // The reserved bytes stay zero because a new array is zero-filled.
      valueIndex += 8; // This is for the reserved
      System.arraycopy(netAddr.address, 0, value, valueIndex, netAddr.addressLength);
      valueIndex += netAddr.addressLength;
      if (netAddr == stop)
        break;
      netAddr = stop; 
    }
    return value;
  }

  public String toString() {
    String StartHex;
    String StopHex;
  
    if (start.addressType == 0) {
      StartHex = eMFrameUtils.toHexString(start.address);
      StopHex = eMFrameUtils.toHexString(stop.address);
      // For example, cost 5 with type 0 gives "5:" and then "IPX:", followed by each address as 8
      // hex characters, a colon and 12 more, with the two addresses joined by a colon.
      return new StringBuffer().append(cost).append(":IPX:").append(StartHex.substring(0,8)).append(":").append(StartHex.substring(8,20)).append(":").append(StopHex.substring(0,8)).append(":").append(StopHex.substring(8,20)).toString();
    } else if (start.addressType == 1) {
      return new StringBuffer().append(cost).append(":TCP/IP:").append(eMFrameUtils.byteToDecimal(start.address[0])).append(".").append(eMFrameUtils.byteToDecimal(start.address[1])).append(".").append(eMFrameUtils.byteToDecimal(start.address[2])).append(".").append(eMFrameUtils.byteToDecimal(start.address[3])).append(":").append(eMFrameUtils.byteToDecimal(stop.address[0])).append(".").append(eMFrameUtils.byteToDecimal(stop.address[1])).append(".").append(eMFrameUtils.byteToDecimal(stop.address[2])).append(".").append(eMFrameUtils.byteToDecimal(stop.address[3])).toString();
    }
    else
      return "";
  }

  private static int readInt(byte[] ar, int offset) {
    int[] bt = new int[4];
    for(int i=0; i <4; i++)
    {
      if (ar[offset+i]<0) {
        bt[i]= (int) ar[offset+i] + 256;
      } else {
        bt[i] = (int) ar[offset+i];
      }
    }

    // The bytes, made 0..255 by the +256 step, are assembled little-endian. FF 00 00 00 gives 255,
    // and 00 00 00 80 gives Integer.MIN_VALUE because bit 31 is the sign bit.
    return bt[0] | (bt[1] << 8) | (bt[2] << 16) | (bt[3] << 24);
  }

  private static void writeInt(int iVal, byte[] ar, int offset)
  {
    // Writes the least significant byte first, the inverse of readInt; 258 becomes 02 01 00 00.
    ar[offset  ] = (byte) iVal;
    ar[offset+1] = (byte)(iVal >>> 8);
    ar[offset+2] = (byte)(iVal >>> 16);
    ar[offset+3] = (byte)(iVal >>> 24);
  }

}
