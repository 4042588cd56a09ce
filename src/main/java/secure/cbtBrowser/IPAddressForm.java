package secure.cbtBrowser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Standalone frame that holds fixed server names and has no link to the IP panel's server lookup.
 */
public class IPAddressForm extends JFrame {

    private JPanel mainPanel;
    private JTextField ipAddressField;
    private JTextField portField;
    private JButton submitButton;
    private JButton getServerButton;
    private JComboBox<String> serverDropdown;

    public IPAddressForm() {
        // Set the title of the JFrame
        setTitle("Server Configuration");

        // Set the size of the JFrame
        setSize(400, 200);

        // Set the default close operation
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        // Center the JFrame on the screen
        setLocationRelativeTo(null);

        // Create the main panel and set its background color to white
        mainPanel = new JPanel();
        mainPanel.setBackground(Color.WHITE);
        mainPanel.setLayout(new BorderLayout());

        // Create components
        ipAddressField = new JTextField(15);
        // Column counts only set preferred widths; GridLayout stretches every cell to the same
        // size anyway.
        portField = new JTextField(5);
        submitButton = new JButton("Submit");
        getServerButton = new JButton("Get Server");
        // Fixed labels; the Get Server button reads the current choice from this list.
        serverDropdown = new JComboBox<>(new String[]{"Server 1", "Server 2", "Server 3"});

        // Panel for buttons
        JPanel buttonPanel = new JPanel();
        buttonPanel.setBackground(Color.WHITE);
        buttonPanel.add(submitButton);
        buttonPanel.add(getServerButton);

        // Add components to the main panel
        mainPanel.add(createFormPanel(), BorderLayout.CENTER);
        mainPanel.add(buttonPanel, BorderLayout.SOUTH);

        // Add the main panel to the frame
        add(mainPanel);

        // Change button colors
        submitButton.setBackground(new Color(173, 216, 230)); // Light Blue
        getServerButton.setBackground(new Color(173, 216, 230)); // Light Blue

        // Submit button: reads the IP address and port, which are not used further
        submitButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String ipAddress = ipAddressField.getText();
                String port = portField.getText();
            }
        });

        // Get Server button: reads the selected server, which is not used further
        getServerButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String selectedServer = (String) serverDropdown.getSelectedItem();
            }
        });
    }

    private JPanel createFormPanel() {
        // Panel for IP Address, Port Number, and Server Dropdown
        JPanel formPanel = new JPanel();
        formPanel.setBackground(Color.WHITE);
        // Three rows of label and input pairs, filled left to right in the order added.
        formPanel.setLayout(new GridLayout(3, 2));
        formPanel.add(new JLabel("IP Address:"));
        formPanel.add(ipAddressField);
        formPanel.add(new JLabel("Port Number:"));
        formPanel.add(portField);
        formPanel.add(new JLabel("Select Server:"));
        formPanel.add(serverDropdown);
        return formPanel;
    }

    public static void main(String[] args) {
        // Swing components are created and shown on the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                IPAddressForm form = new IPAddressForm();
                form.setVisible(true);
            }
        });
    }
}
