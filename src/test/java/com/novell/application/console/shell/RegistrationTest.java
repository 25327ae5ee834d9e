package com.novell.application.console.shell;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;

import org.junit.jupiter.api.Test;

/** Every registrator the console names, and every snap-in class it names, can be loaded and made. */
class RegistrationTest
{
	@Test
	void everyRegisteredClassLoads() throws Exception
	{
		int checked = 0;
		for (String name : Console.REGISTRATORS)
		{
			for (RegistrationItem item : ((Registration)Class.forName(name).getDeclaredConstructor().newInstance()).getRegistration())
			{
				Class.forName(item.getClassName()).getDeclaredConstructor().newInstance();
				checked++;
			}
		}
		assertTrue(checked > 0);
	}
}
