// Stand-in for the browser launcher library: opens a link in the desktop's default browser.
package utils;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.net.URI;

public class BrowserLaunch
{
    public static void openURL(String url)
    {
	if (GraphicsEnvironment.isHeadless() || !Desktop.isDesktopSupported()) {
	    return;
	}
	try {
	    Desktop.getDesktop().browse(new URI(url));
	} catch (Exception e) {
	    System.err.println("Could not open " + url + ": " + e);
	}
    }
}
