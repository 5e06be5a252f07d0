package Filter;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * Remote interface for a pooled Filter component.
 */
public interface FilterRemote extends Poolable
{
    /**
     * Invokes the <code>doFilter</code> method.
     *
     * @param nargout the number of values to return
     * @param rhs the input values
     * @return an array containing the output values
     * @throws RemoteException during a remote communication error
     */
    public Object[] doFilter(
        int nargout,
        Object ...rhs )
    throws RemoteException;

    /**
     * Disposes of the memory for the object
     *
     * @throws RemoteException remote or comms error during {@link #dispose}
     */
    public void dispose() throws RemoteException;
}
