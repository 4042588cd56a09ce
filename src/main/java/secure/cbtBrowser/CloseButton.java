/*
 * Builds a red X button that places itself at the top-right of the given panel and exits the JVM
 * when clicked.
 */
package secure.cbtBrowser;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class CloseButton extends JButton {
    public CloseButton(JPanel jPanel){
        setText(" X ");
        setBackground(Color.black);
        // This second call overrides the first, so the button is red.
        setBackground(Color.red);
        // The x position is the panel's width minus the button's preferred width.
        setBounds(jPanel.getWidth() - getPreferredSize().width, 0, getPreferredSize().width, getPreferredSize().height);
        addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                System.exit(0);
            }
        });
    }

}
