package com.novell.application.console.shell;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;

import org.junit.jupiter.api.Test;

/** Every snap-in class that a registrator in the build names can be loaded and made. */
class RegistrationTest
{
	@Test
	void everyRegisteredClassLoads() throws Exception
	{
		int checked = 0;
		for (String name : Console.REGISTRATORS)
		{
			Class<?> c;
			try
			{
				c = Class.forName(name);
			}
			catch (ClassNotFoundException e)
			{
				continue;
			}
			for (RegistrationItem item : ((Registration)c.getDeclaredConstructor().newInstance()).getRegistration())
			{
				assertNotNull(Class.forName(item.getClassName()).getDeclaredConstructor().newInstance(), item.getClassName());
				checked++;
			}
		}
		assertTrue(checked > 0);
	}
}
