/*
 * Holds a cost value for a pair of network addresses, start and stop, and converts it to and from
 * a little-endian byte block. readOctet and getOctet walk the same layout. It is a 4-byte cost,
 * then, for start and then stop, a 4-byte type, a 4-byte length, 8 bytes left uninterpreted, and
 * the address bytes. Building from raw data falls back to empty addresses and a zero cost when
 * parsing fails. toString renders type 0 as IPX and type 1 as TCP/IP.
 */
package com.novell.snapins.wanman;

import com.novell.admin.common.util.Util;

public final class WanmanCost {
	public static class WmNetAddress {
		public int addressType;
		public int addressLength;
		public byte[] address;
		public int originalAddressType;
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
	 * Parses rawData; on any parse failure all three fields are reset, so callers get empty
	 * addresses and a zero cost instead of a half-filled object.
	 */
	public WanmanCost(byte[] rawData) {
		if (!readOctet(rawData)) {
			start = new WmNetAddress();
			stop = new WmNetAddress();
			cost = 0;
		}
	}

	public boolean readOctet(byte[] data) {
		int i = 0;
		try {
			cost = readInt(data, i);
			i += 4;
			start = new WmNetAddress();
			stop = new WmNetAddress();
			WmNetAddress curAddr = start;
			// The loop body runs twice: first for start, then curAddr switches to stop, and the
			// identity check ends the loop once stop has been read.
			for (;;) {
				curAddr.addressType = readInt(data, i);
				i += 4;
				curAddr.addressLength = readInt(data, i);
				i += 4;
				i += 8; // skipped bytes
				curAddr.address = new byte[curAddr.addressLength];
				System.arraycopy(data, i, curAddr.address, 0,
						curAddr.addressLength);
				i += curAddr.addressLength;
				if (curAddr == stop) {
					break;
				}
				curAddr = stop;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public byte[] getOctet() {
		// The 36 fixed bytes are 4 for the cost plus 16 per address (type, length, 8 padding
		// bytes); two 10-byte IPX addresses give 36 + 20 = 56 bytes.
		byte[] returnData = new byte[36 + start.addressLength
				+ stop.addressLength];
		int i = 0;
		writeInt(cost, returnData, i);
		i += 4;
		WmNetAddress curAddr = start;
		for (;;) {
			writeInt(curAddr.addressType, returnData, i);
			i += 4;
			writeInt(curAddr.addressLength, returnData, i);
			i += 4;
			i += 8; // left as zero bytes
			System.arraycopy(curAddr.address, 0, returnData, i,
					curAddr.addressLength);
			i += curAddr.addressLength;
			if (curAddr == stop) {
				break;
			}
			curAddr = stop;
		}
		return returnData;
	}

	public String toString() {
		if (start.addressType == 0) {
			String firstAddr = Util.toHexString(start.address);
			String lastAddr = Util.toHexString(stop.address);
			// Splits each hex string at characters 8 and 20, so both addresses must be long enough
			// to produce at least 20 hex characters.
			return (new StringBuffer(String.valueOf(cost))).append(":IPX:")
					.append(firstAddr.substring(0, 8)).append(":").append(
							firstAddr.substring(8, 20)).append(":").append(
							lastAddr.substring(0, 8)).append(":").append(
							lastAddr.substring(8, 20)).toString();
		}
		if (start.addressType == 1) {
			// Prints the first four bytes of each address in dotted decimal; an address type other
			// than 0 or 1 yields an empty string.
			return (new StringBuffer(String.valueOf(cost))).append(":TCP/IP:")
					.append(Util.byteToDecimal(start.address[0])).append(".")
					.append(Util.byteToDecimal(start.address[1])).append(".")
					.append(Util.byteToDecimal(start.address[2])).append(".")
					.append(Util.byteToDecimal(start.address[3])).append(":")
					.append(Util.byteToDecimal(stop.address[0])).append(".")
					.append(Util.byteToDecimal(stop.address[1])).append(".")
					.append(Util.byteToDecimal(stop.address[2])).append(".")
					.append(Util.byteToDecimal(stop.address[3])).toString();
		}
		return "";
	}

	/**
	 * Little-endian: bytes {0x01, 0x02, 0, 0} give 0x0201 = 513; negative bytes are lifted by 256
	 * so their sign bits don't spread into higher bytes.
	 */
	private static int readInt(byte[] data, int offset) {
		int temp[] = new int[4];
		for (int i = 0; i < 4; i++) {
			if (data[offset + i] < 0) {
				temp[i] = data[offset + i] + 256;
			} else {
				temp[i] = (int) data[offset + i];
			}
		}
		return (temp[0] | (temp[1] << 8) | (temp[2] << 16) | (temp[3] << 24));
	}

	private static void writeInt(int data, byte[] dataArray, int offset) {
		dataArray[offset] = (byte) data;
		dataArray[offset + 1] = (byte) (data >>> 8);
		dataArray[offset + 2] = (byte) (data >>> 16);
		dataArray[offset + 3] = (byte) (data >>> 24);
	}

}
