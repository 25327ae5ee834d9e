package com.novell.application.console.shell;

public class Version {

	// True if this build is a work-in-progress or for development only.
	private static final boolean IN_DEVELOPMENT = false;

	// The major version of the application.
	private static final String MAJOR_VER = "1";

	// The minor version of the application.
	private static final String MINOR_VER = "3";

	// The revision number of this build.
	private static final String REVISION = "4";

	// The date stamp for the main version number.
	private static final String BUILD_DATE = "v20020926";

	// TRUE if this is an interim build, FALSE if released.
	private static final boolean INTERIM_BLD = false;

	// The version/level of Java required by this application.
	private static final String JDK_VERSION = "1.1.8";

	// Method to return the version/level of Java required to use this application.
	public static String getJDKVersion() {
		return (JDK_VERSION);
	}

	// Method to return the version/level of the Java virtual machine.
	public static String getJVMVersion() {
		// Reports the JVM actually running, which can differ from the required level in
		// getJDKVersion; nothing here compares them.
		return (System.getProperty("java.version"));
	}

	public static String getMajorVersion() {
		return (MAJOR_VER);
	}

	public static String getMinorVersion() {
		return (MINOR_VER);
	}

	public static String getRevision() {
		return (REVISION);
	}

	public static String getBuildDate() {
		return (BUILD_DATE);
	}

	/**
	 * Builds "major.minor.revision", for example "1.3.4"; the build date is not part of it.
	 * StringBuffer is available at the 1.1.8 level named by JDK_VERSION.
	 */
	public static String getDisplayVersion() {
		StringBuffer versionString = new StringBuffer();
		versionString.append(MAJOR_VER);
		versionString.append('.');
		versionString.append(MINOR_VER);
		versionString.append('.');
		versionString.append(REVISION);
		return (versionString.toString());
	}

}
