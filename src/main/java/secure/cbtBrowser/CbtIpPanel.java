/*
 * Builds a two-step gate on a white panel with no layout manager: a password box first, then a
 * form for a four-part IP address and a port, plus a Close Browser button at the top right. A
 * password matching the cbt.password setting hides the password box and shows the IP form. Back
 * clears every field and returns to the password box. Get Servers refills a dropdown from
 * PortChecker, and picking an entry splits it across the four IP fields and sets the port. The
 * boxes and the close button are placed from this panel's own size, and the panel adds itself as
 * the IP-Address tab at the end.
 */
package secure.cbtBrowser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class CbtIpPanel extends JPanel{
    public JLabel ipLabel;
    public JTextField ipField;
    public JButton getServersButton;
    public JButton submitButton;
    public JLabel portLabel;
    public JTextField portField;
    public JComboBox<String> serverList;
    public JPanel mainPanel;
    public JPanel ipFormPanel;
    public JPanel passwordPanel;
    public JPasswordField passwordField;
    public JTextField ipTextField1;
    public JTextField ipTextField2;
    public JTextField ipTextField3;
    public JTextField ipTextField4;
    public JTextField portTextField;
    public JButton okIpButton;
    public JPanel closeButtonPanel;
    public JButton closeButton;

    public CbtIpPanel(JTabbedPane tabbedPane){
        // This must run first, because the getWidth and getHeight calls below read these bounds to
        // centre the boxes and pin the close button.
        setBounds(0,0, tabbedPane.getWidth(), tabbedPane.getHeight());
        setBackground(Color.white);
        // With no layout manager, each child keeps exactly the bounds set on it, and nothing is
        // moved or resized afterwards.
        setLayout(null);
        
        passwordPanel = new JPanel();
        passwordPanel.setVisible(true);
        passwordPanel.setBackground(new Color(255, 255, 255)); // Set background color to white
        // The shared grey outline, which the password listener puts back after a red failure
        // outline.
        Border border= BorderFactory.createLineBorder(new Color(224, 224, 224),1);
        // The 400 by 300 box is centred horizontally and its bottom edge sits on the vertical
        // centre. For a 1920 by 1080 pane it is placed at x 760, y 240.
        passwordPanel.setBounds(getWidth()/2 - 200, getHeight()/2 - 300, 400, 300);
        passwordPanel.setLayout(null);
        JLabel secureBrowserLabel=new JLabel ("   Secure Browser");
        secureBrowserLabel.setOpaque(true);
        secureBrowserLabel.setBackground(new Color(238, 241, 245));
        secureBrowserLabel.setFont(new Font("Arial", Font.BOLD, 20));
        secureBrowserLabel.setBorder(border);
        secureBrowserLabel.setBounds(0, 0, 400, 50);
        passwordField=new JPasswordField();
        passwordField.setBounds(20, 130, 360, 42);
        passwordField.setBackground(new Color(238, 241, 245));
        passwordField.setBorder(border);
        passwordPanel.add(passwordField);
         JLabel passwordLabel = new JLabel("Input Password");
        passwordLabel.setBounds(20,90, passwordLabel.getPreferredSize().width,passwordLabel.getPreferredSize().height);
        passwordLabel.setForeground(Color.black);
        passwordLabel.setFont(new Font("Arial", Font.PLAIN, 16));
        // The label is measured again after its 16 pt font is set, because the size taken two
        // lines above used the default font.
        Dimension passwordLabelSize = passwordLabel.getPreferredSize();
        passwordLabel.setSize(passwordLabelSize.width, passwordLabelSize.height);
        JButton okPasswordButton = new JButton("Proceed");
        okPasswordButton.setBackground(new Color(0, 99, 198)); // Set background color to blue
        okPasswordButton.setForeground(Color.white);
        okPasswordButton.setBorder(border);
        okPasswordButton.setBounds(20,195,360,42);
        okPasswordButton.setFont(new Font("Arial", Font.PLAIN, 16));
        passwordPanel.setBorder(border);
        passwordPanel.add(passwordLabel);
        passwordPanel.add(secureBrowserLabel);
        passwordPanel.add(okPasswordButton);
        passwordPanel.setVisible(true);
        //For IPFormPanel
        Border textFieldBorder=BorderFactory.createLineBorder(new Color(221, 229, 242),1);
        ipFormPanel = new JPanel();
        ipFormPanel.setBackground(new Color(255, 255, 255)); // Set background color to white
        ipFormPanel.setLayout(null);
        // The 500-wide box starts 300 px left of centre, so it spans from centre minus 300 to
        // centre plus 200. At width 1920 that is x 660 to 1160. Its 400 px height puts its bottom
        // edge on the vertical centre.
        ipFormPanel.setBounds(getWidth()/2 - 300, getHeight()/2 - 400, 500, 400);
        ipFormPanel.setBorder(border);
        // Read after setBounds, so the width is 500 and the error text below can be centred inside
        // the box.
        Rectangle ipFormPanelBounds = ipFormPanel.getBounds();
        JButton loadServers = new JButton("Get Servers");
        loadServers.setBackground(Color.white);
        loadServers.setForeground(new Color(0, 99, 198));
        loadServers.setBounds(20,350,160,42);
        loadServers.setBorder(BorderFactory.createLineBorder(new Color(0, 99, 198),1));
        loadServers.setFont(new Font("Arial", Font.PLAIN, 16));
        JComboBox<String> DropDown = new JComboBox<>();
        DropDown.setBackground(Color.white);
        DropDown.setForeground(new Color(0, 99, 198));
        DropDown.setBounds(200,350,160,42);
        DropDown.setBorder(BorderFactory.createLineBorder(new Color(0, 99, 198),1));
        DropDown.setFont(new Font("Arial", Font.PLAIN, 16));
        
        JLabel loading = new JLabel("Loading...");
        loading.setForeground(new Color(0, 99, 198));
        loading.setBounds(380, 350, 120, 42);
        loading.setFont(new Font("Arial", Font.PLAIN, 14));
        loading.setVisible(false);
        JLabel ipSecureBrowserLabel=new JLabel ("   Secure Browser");
        ipSecureBrowserLabel.setOpaque(true);
        ipSecureBrowserLabel.setBackground(new Color(238, 241, 245));
        ipSecureBrowserLabel.setFont(new Font("Arial", Font.BOLD, 20));
        ipSecureBrowserLabel.setBorder(border);
        ipSecureBrowserLabel.setBounds(0, 0, 500, 50);
        JLabel localIpLabel = new JLabel("Enter Local IP");
        localIpLabel.setFont(new Font("Arial", Font.PLAIN, 16));
        localIpLabel.setBounds(20,-100,ipFormPanel.getPreferredSize().width, ipFormPanel.getPreferredSize().height);
        ipFormPanel.add(localIpLabel);
        JTextField errorIpLabel = new JTextField("Wrong Server IP"); 
        errorIpLabel.setFont(new Font("Arial", Font.PLAIN,20));
        errorIpLabel.setForeground(Color.red);
        // Centred in the 500-wide box: x is 250 minus half the text's preferred width.
        errorIpLabel.setBounds(ipFormPanelBounds.width/2 - errorIpLabel.getPreferredSize().width/2,60, errorIpLabel.getPreferredSize().width, errorIpLabel.getPreferredSize().height);
        errorIpLabel.setVisible(false);
        // The four octet fields are 100 wide at x 20, 140, 260 and 380, with 20 px gaps. They end
        // at 480, like the port field below.
        ipTextField1=new JTextField();
        ipTextField1.setBounds(20, 120, 100, 42);
        ipTextField1.setBackground(new Color(238, 241, 245));
        ipTextField1.setBorder(textFieldBorder);
        ipTextField2=new JTextField();
         ipTextField2.setBounds(140, 120, 100, 42);
        ipTextField2.setBackground(new Color(238, 241, 245));
        ipTextField2.setBorder(textFieldBorder);
        ipTextField3=new JTextField();
        ipTextField3.setBounds(260, 120, 100, 42);
        ipTextField3.setBackground(new Color(238, 241, 245));
        ipTextField3.setBorder(textFieldBorder);
        ipTextField4=new JTextField();
        ipTextField4.setBounds(380, 120, 100, 42);
        ipTextField4.setBackground(new Color(238, 241, 245));
        ipTextField4.setBorder(textFieldBorder);
        JLabel portlabel=new JLabel("Enter Port :");
        portlabel.setFont(new Font("Arial", Font.PLAIN, 16));
        portlabel.setBounds(20,180,portlabel.getPreferredSize().width,portlabel.getPreferredSize().height);
        ipFormPanel.add(portlabel);
        portTextField=new JTextField();
        
        portTextField.setBounds(20, 220, 460, 42);
        portTextField.setBackground(new Color(238, 241, 245));
        portTextField.setBorder(textFieldBorder);

        okIpButton = new JButton("Submit");
        okIpButton.setBackground(new Color(0, 99, 198)); // Set background color to blue
        okIpButton.setForeground(Color.white);
        okIpButton.setBounds(200,290,280,42);
        okIpButton.setFont(new Font("Arial", Font.PLAIN, 16));
        JButton cancelIpButton = new JButton("Back");
        cancelIpButton.setBackground(Color.white);
        cancelIpButton.setForeground(new Color(0, 99, 198));
        cancelIpButton.setBounds(20,290,160,42);
        cancelIpButton.setBorder(BorderFactory.createLineBorder(new Color(0, 99, 198),1));
        cancelIpButton.setFont(new Font("Arial", Font.PLAIN, 16));
        ipFormPanel.add(ipSecureBrowserLabel);
        ipFormPanel.add(errorIpLabel);
        ipFormPanel.add(ipTextField1);
        ipFormPanel.add(ipTextField2);
        ipFormPanel.add(ipTextField3);
        ipFormPanel.add(ipTextField4);
        ipFormPanel.add(portTextField);
        ipFormPanel.add(okIpButton);
        ipFormPanel.add(cancelIpButton);
        ipFormPanel.add(loadServers);
        ipFormPanel.add(DropDown);
        ipFormPanel.add(loading);
        // The IP form starts hidden, and only the password listener reveals it.
        ipFormPanel.setVisible(false);
        closeButtonPanel = new JPanel();
        closeButton=new JButton("Close Browser");
        Dimension size = closeButton.getPreferredSize();
        closeButton.setBackground(new Color(235, 238, 241));
        closeButton.setForeground(Color.black);
        // Pinned to the top-right corner: the panel's left edge is this panel's width minus the
        // button's preferred width, and it is 5 px taller than the button.
        closeButtonPanel.setBounds(getWidth()-size.width, 5, size.width, size.height+5);
        closeButtonPanel.add(closeButton);
        
        add(passwordPanel);
        add(ipFormPanel);
        add(closeButtonPanel);
        
        okPasswordButton.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                // A JButton's action command falls back to its label, so this check passes on
                // every Proceed click.
                if(e.getActionCommand()!=null){
                    // Arrays.equals needs the same length and every char equal, so empty input or
                    // extra characters fail.
                    // The password comes from the cbt.password setting, PASS when it is unset.
                    char[] password=System.getProperty("cbt.password", "PASS").toCharArray();
                    char[] inputPassword = passwordField.getPassword();
                    if (Arrays.equals(inputPassword, password)) {
                        // The grey border set next removes the red outline left by any earlier
                        // failed try.
                        System.out.println("Password is correct.");
                        // Password is correct, open IP form panel
                        passwordPanel.setBorder(border);
                        // Only visibility changes: both boxes stay added, so Back can show the
                        // password box again.
                        passwordPanel.setVisible(false);
                        ipFormPanel.setVisible(true);
                    } else {
                        // Password is incorrect, mark the panel and reset the password field
                        System.out.println("Wrong Password!Try again");
                        passwordPanel.setBorder(BorderFactory.createLineBorder(Color.red));
                        passwordField.setText("");
                    }
                }
                
            }
        });
        closeButton.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                if(e.getActionCommand()!=null){
                    // Terminates the JVM with status 0 at once, with no confirmation.
                    System.exit(0);
                }
            }
        });
        cancelIpButton.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                if(e.getActionCommand()!=null){
                    // Back clears the four IP fields, the port and the password, so the user must
                    // enter the password again to return to the IP form.
                    ipTextField1.setText("");
                    ipTextField2.setText("");
                    ipTextField3.setText("");
                    ipTextField4.setText("");
                    portTextField.setText("");
                    ipFormPanel.setVisible(false);
                    passwordField.setText("");
                    passwordPanel.setVisible(true);
                }
            }
        });
              DropDown.addItemListener(new ItemListener() {
                  @Override
                  public void itemStateChanged(ItemEvent event) {
                      // A selection change fires DESELECTED for the old item and SELECTED for the
                      // new one, and only the second is handled.
                      if (event.getStateChange() == ItemEvent.SELECTED) {
                          // Any entry containing Select is ignored. This drops the placeholder
                          // that loadServers adds first, which becomes the selected item as soon
                          // as it is added to the emptied list.
                          if(!event.getItem().toString().contains("Select")){
                          String selectedIp = (String) event.getItem();
                           System.out.println("-----------------" + selectedIp);
                              // Spread the selected address over the four IP fields
                              String[] inputIp=selectedIp.split("[.]");
                              System.out.println(Arrays.toString(inputIp));
                              ipTextField1.setText(inputIp[0]);
                              ipTextField2.setText(inputIp[1]);
                              ipTextField3.setText(inputIp[2]);
                              ipTextField4.setText(inputIp[3]);
                              // A picked server is always paired with this fixed port, which
                              // replaces whatever was typed.
                              portTextField.setText("1086");
                          }
                        
                    }
                }
        });

        loadServers.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Refill the dropdown with the active server addresses
                try {
                    // Emptying the list first keeps repeated clicks from stacking duplicate
                    // entries.
                    DropDown.removeAllItems();
                    DropDown.updateUI();
                    // As the first item it becomes the selection, so no server is filled in until
                    // the user picks one.
                    DropDown.addItem("Select");
                    PortChecker portChecker = new PortChecker();
                    // The lookup runs inside this click handler on the Swing event thread, so the
                    // window waits until it returns.
                    List<String> activePortAddresses = portChecker.getActivePortAddresses();
                    for (String string : activePortAddresses) {
                        DropDown.addItem(string);
                    }
                    DropDown.updateUI();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // Any exception from the lookup is reported in a dialog over this panel, and
                    // the dropdown keeps the entries added before the failure.
                    JOptionPane.showMessageDialog(CbtIpPanel.this, "Server lookup failed: " + e1, "Get Servers", JOptionPane.ERROR_MESSAGE);
                }
                // Runs on both the success path and the failure path.
                DropDown.updateUI();
            }
        });

        // Added after CbtBrowserPanel in CbtUI's order, so this becomes the second tab.
        tabbedPane.add("IP-Address",this);
    }
    
}
