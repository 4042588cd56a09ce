/*
 * Scans a network for hosts that accept a TCP connection and returns their addresses in host
 * order. getActivePortAddresses works out the network's first three parts, submits one isPortOpen
 * check per host to a pool of 254 threads, then waits on each result in turn. isPortOpen counts
 * any failure to connect as closed.
 */
package secure.cbtBrowser;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Finds the exam servers of a /24 network: the hosts .1 to .254 that accept a TCP connection on
 * port 1086. The system property cbt.network names the network's first three parts; by default
 * they are taken from this machine's own address.
 */
public class PortChecker {
    public static final int PORT = 1086;
    /**
     * This is the limit for each host. A host that neither answers nor refuses costs this long,
     * while a refusal returns at once.
     */
    public static final int TIMEOUT_MILLIS = 200;

    public List<String> getActivePortAddresses() throws Exception {
        String network = System.getProperty("cbt.network");
        if (network == null) {
            String localAddress = InetAddress.getLocalHost().getHostAddress();
            network = localAddress.substring(0, localAddress.lastIndexOf('.'));
        }
        // Every host is tried at the same time, so the lookup takes about one timeout.
        ExecutorService executor = Executors.newFixedThreadPool(254);
        List<Future<Boolean>> checks = new ArrayList<>();
        for (int host = 1; host <= 254; host++) {
            String address = network + "." + host;
            // address is a fresh effectively final variable on each pass, which lets the lambda
            // capture it.
            checks.add(executor.submit(() -> isPortOpen(address)));
        }
        List<String> addresses = new ArrayList<>();
        try {
            for (int host = 1; host <= 254; host++) {
                // Results are read in the order they were submitted, so index host - 1 belongs to
                // host and the list comes out sorted by the last part. get blocks until that check
                // ends.
                if (checks.get(host - 1).get()) {
                    addresses.add(network + "." + host);
                }
            }
        } finally {
            // Runs even if a get throws, so the pool's threads never outlive the call. shutdownNow
            // interrupts checks that are still running.
            executor.shutdownNow();
        }
        return addresses;
    }

    private static boolean isPortOpen(String address) {
        try (Socket socket = new Socket()) {
            // A refused, unreachable or timed-out connection throws and gives false. The socket
            // closes at once, so nothing is sent.
            socket.connect(new InetSocketAddress(address, PORT), TIMEOUT_MILLIS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
