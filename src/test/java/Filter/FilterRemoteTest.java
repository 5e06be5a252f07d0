/*
 * Checks that a Filter_2 component served through an RMI registry gives the same doFilter result
 * as a local call on the same object. It also checks that once dispose is called remotely, further
 * remote calls fail with RemoteException.
 */
package Filter;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import org.junit.Test;

public class FilterRemoteTest
{
    @Test
    public void servesTheComponentOverRmi() throws Exception
    {
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        Filter_2 filter = new Filter_2();
        int port;
        // Binding to port 0 lets the system pick a free port, and the socket is closed before the
        // registry claims that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        LocateRegistry.createRegistry(port).bind("Filter",
            UnicastRemoteObject.exportObject(RemoteProxy.newProxyFor(filter, FilterRemote.class), 0));
        FilterRemote remote = (FilterRemote) LocateRegistry.getRegistry("localhost", port).lookup("Filter");

        double[] x = Filter_2Test.signal(-1);
        assertArrayEquals(filter.doFilter(1, x, 100, 200, 1, 40, 1000), remote.doFilter(1, x, 100, 200, 1, 40, 1000));
        remote.dispose();
        // The proxy forwards dispose to the same filter object, so its runtime is gone and the
        // MWException it then throws comes back wrapped in RemoteException.
        assertThrows(RemoteException.class, () -> remote.doFilter(1, x, 100, 200, 1, 40, 1000));
    }
}
