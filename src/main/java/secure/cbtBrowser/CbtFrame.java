/*
 * Builds the undecorated top-level window titled Secure Browser, sized from
 * Dimensions.getScreenSize() when the frame is created.
 */
package secure.cbtBrowser;

import java.awt.Dimension;

import javax.swing.JFrame;

public class CbtFrame extends JFrame {
     /**
      * Read as a field initializer, so it is set before the constructor body calls setSize.
      */
     Dimension screenSize = Dimensions.getScreenSize();
    public CbtFrame(){
        
        setTitle("Secure Browser");
        setSize(screenSize.width , screenSize.height);
        setUndecorated(true);
    }
}
