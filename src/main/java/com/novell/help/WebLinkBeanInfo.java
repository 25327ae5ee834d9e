/*
 * Describes nine properties of the class named com.novell.help.WebLink for JavaBeans
 * introspection. getPropertyDescriptors builds one descriptor per property name. On first use it
 * loads that class through classForName and caches it in the static webLinkClass. If any
 * descriptor cannot be built, it returns null instead of a partial array.
 */
package com.novell.help;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * A BeanInfo class that gives design-time access to property settings for building special bean versions of
 * a WebLink bean.
 * 
 */

public class WebLinkBeanInfo extends SimpleBeanInfo
{
    /**
     * Null until the first descriptor is built; later descriptors reuse the cached class.
     */
    static Class webLinkClass;

    public PropertyDescriptor[] getPropertyDescriptors()
    {

        // Only slots 1 through 9 are filled; slot 0 and slots 10 to 14 stay null and are dropped
        // by the final copy.
        PropertyDescriptor back[] = new PropertyDescriptor[15];
        try
        {
            // Each PropertyDescriptor looks up accessors by bean naming, so "textBold" needs
            // isTextBold or getTextBold plus setTextBold; a missing one throws and ends the whole
            // method.
            back[1] = new PropertyDescriptor("text", webLinkClass != null ? webLinkClass
                : (webLinkClass = WebLinkBeanInfo.classForName("com.novell.help.WebLink")));

            back[2] = new PropertyDescriptor("url", webLinkClass != null ? webLinkClass
                : (webLinkClass = WebLinkBeanInfo.classForName("com.novell.help.WebLink")));

            back[3] = new PropertyDescriptor("tooltip", webLinkClass != null ? webLinkClass
                : (webLinkClass = WebLinkBeanInfo.classForName("com.novell.help.WebLink")));

            back[4] = new PropertyDescriptor("textFontFamily", webLinkClass != null ? webLinkClass
                : (webLinkClass = WebLinkBeanInfo.classForName("com.novell.help.WebLink")));

            back[5] = new PropertyDescriptor("textFontSize", webLinkClass != null ? webLinkClass
                : (webLinkClass = WebLinkBeanInfo.classForName("com.novell.help.WebLink")));

            back[6] = new PropertyDescriptor("textBold", webLinkClass != null ? webLinkClass
                : (webLinkClass = WebLinkBeanInfo.classForName("com.novell.help.WebLink")));

            back[7] = new PropertyDescriptor("textItalic", webLinkClass != null ? webLinkClass
                : (webLinkClass = WebLinkBeanInfo.classForName("com.novell.help.WebLink")));

            back[8] = new PropertyDescriptor("textColor", webLinkClass != null ? webLinkClass
                : (webLinkClass = WebLinkBeanInfo.classForName("com.novell.help.WebLink")));

            back[9] = new PropertyDescriptor("textUnderline", webLinkClass != null ? webLinkClass
                : (webLinkClass = WebLinkBeanInfo.classForName("com.novell.help.WebLink")));

            // Copies from index 1 inclusive to 10 exclusive, giving 9 entries in order from text
            // to textUnderline.
            return java.util.Arrays.copyOfRange(back, 1, 10);
        }
        catch (Exception e)
        {
            // Returning null lets the introspector fall back to its automatic analysis.
            return null;
        }
    }

    static Class classForName(String className)
    {
        try
        {
            // ClassNotFoundException becomes NoClassDefFoundError, an Error, so it passes through
            // the catch of Exception in getPropertyDescriptors.
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
