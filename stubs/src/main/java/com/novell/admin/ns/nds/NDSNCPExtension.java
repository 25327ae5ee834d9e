package com.novell.admin.ns.nds;

import com.novell.application.console.snapin.ObjectEntry;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the directory replacement: an NCP extension of a server ("NLDAP" refreshes the LDAP
 * server, "NDS_CATALOG_SERVICE" updates a catalog). The server processes are not rebuilt: each
 * request is decoded as far as the caller built it and written to standard output.
 */
public class NDSNCPExtension
{
	private String name;
	private ObjectEntry server;

	NDSNCPExtension(String name, ObjectEntry server)
	{
		this.name = name;
		this.server = server;
	}

	/** Writes the request to standard output and returns an empty reply of the size asked for. */
	public byte[] sendNCPRequest(byte[] request, int replySize)
	{
		StringBuffer sb = new StringBuffer("NCP request to " + name + " on " + server.getName() + ":");
		if (name.equals("NLDAP") && request.length == 0)
		{
			sb.append(" refresh");
		}
		else if (name.equals("NDS_CATALOG_SERVICE") && request.length >= 2)
		{
			sb.append(" function " + request[0] + "." + request[1] + " object \""
				+ new String(request, 2, request.length - 2 - (request.length % 2), StandardCharsets.UTF_16LE) + "\"");
		}
		else
		{
			for (int i = 0; i < request.length; i++)
			{
				sb.append(' ').append(Integer.toHexString((request[i] & 0xff) | 0x100).substring(1));
			}
		}
		sb.append(" (reply buffer " + replySize + ")");
		System.out.println(sb);
		return new byte[replySize];
	}
}
