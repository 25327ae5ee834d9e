package com.novell.admin.ns;

/** Stand-in for the directory replacement: the schema of a tree as a creator is given it; the snap-ins read nothing of it. */
public class SchemaDefinition
{
}
