/*
 * Wraps the AWT toolkit's screen size in one static method that asks again on each call.
 */
package secure.cbtBrowser;

import java.awt.Dimension;
import java.awt.Toolkit;

public class Dimensions {
    // The size of the screen, from AWT's toolkit.
    public static Dimension getScreenSize(){
        return Toolkit.getDefaultToolkit().getScreenSize();
    }
}
