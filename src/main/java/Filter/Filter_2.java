package Filter;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Java interface to the compiled MATLAB function doFilter.
 */
@SuppressWarnings("all")
public class Filter_2 extends MWComponentInstance<Filter_2>
{
    /**
     * Tracks all live instances of this class so that
     * {@link #disposeAllInstances} can dispose of them.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /**
     * Maintains information used in calling the <code>doFilter</code> method.
     */
    private static final MWFunctionSignature sDoFilterSignature =
        new MWFunctionSignature(/* max outputs = */ 1,
                                /* has varargout = */ false,
                                /* function name = */ "doFilter",
                                /* max inputs = */ 6,
                                /* has varargin = */ false);

    /**
     * Shared initialization implementation - private
     */
    private Filter_2 (final MWMCR mcr) throws MWException
    {
        // The runtime must be created before registration, so a failed construction never leaves
        // an entry in the instance set.
        super(mcr);
        // add this to sInstances
        synchronized(Filter_2.class) {
            // Guarded by the class lock, the same lock dispose and disposeAllInstances take,
            // because HashSet is not thread-safe.
            sInstances.add(this);
        }
    }

    /**
     * Constructor: Create a new instance of the 
     * class Filter_2
     * 
     * @exception MWException An error has occurred during the function call.
     */
    public Filter_2 () throws MWException
    {
        this(FilterMCRFactory.newInstance());
    }

    private static MWComponentOptions getPathToComponentOptions(String path) 
    {
        // One path serves as both the extraction location and the CTF source directory.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }

    /**
     * Constructor: Create a new instance of the 
     * class Filter_2 using the file at the
     * specified path for any CTF archive required
     * @param pathToComponent path to CTF archive
     * @exception MWException An error has occurred during the function call.
     */
    public Filter_2 (String pathToComponent) throws MWException
    {
        this(FilterMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
    }

    /**
     * Constructor: Create a new instance of the 
     * class Filter_2 using the given component options
     *
     * @param options Options to apply when creating the MATLAB runtime
     * @exception MWException An error has occurred during the function call.
     */
    public Filter_2 (MWComponentOptions options) throws MWException
    {
        this(FilterMCRFactory.newInstance(options));
    }

    /**
     * disposes of this object and frees any resources associated with it
     */
    public void dispose()
    {
        try {
            super.dispose();
        } finally {
            synchronized(Filter_2.class) {
                sInstances.remove(this);
            }
        }
    }


    /**
      * Runs the doFilter function in a new runtime with the given arguments;
      * errors are printed, not thrown.
      *
      * @param rhs The input arguments
      */
    public static void main (String[] rhs)
    {
        try {
            MWMCR mcr = FilterMCRFactory.newInstance();
            // If runMain throws, dispose is skipped and the runtime is not released here; the
            // error is only printed.
            mcr.runMain( sDoFilterSignature, rhs);
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Cleans up all existing instances of this class
     * throughout the client environment This method should be
     * called prior to exiting the program to destroy all
     * instances.
     */
    public static void disposeAllInstances()
    {
        synchronized(Filter_2.class) {
            // Each entry is disposed while the lock is held; because the lock is reentrant, each
            // dispose call removes its entry from the set, so the loop runs over a copy.
            for (Disposable d : sInstances.toArray(new Disposable[0])) {
                d.dispose();
            }
            // Clearing afterwards ensures the set is empty even for entries that were not removed
            // during the loop.
            sInstances.clear();
        }
    }


    /**
     * Invokes the doFilter method.
     *
     * @param lhs Output arguments
     * @param rhs Input arguments
     * @exception MWException  An error has occurred during the function call.
     */

    public void doFilter(
        List lhs,
        List rhs)
    throws MWException
    {
        fMCR.invoke(lhs, rhs, sDoFilterSignature);
    }

    /**
     * Invokes the doFilter method.
     *
     * @param lhs Output arguments
     * @param rhs Input arguments
     * @exception MWException  An error has occurred during the function call.
     */

    public void doFilter(
        Object[] lhs,
        Object[] rhs)
    throws MWException
    {
        // These lists are fixed-size views backed by the caller's arrays, so outputs are written
        // into lhs itself.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sDoFilterSignature);
    }

    /**
     * Invokes the doFilter method.
     *
     * @param nargout Number of outputs expected
     * @param rhs The inputs 
     * @return Array of outputs
     * @exception MWException  An error has occurred during the function call.
     */
    public Object[] doFilter(
        int nargout,
        Object... rhs)
    throws MWException
    {
        // The output array is sized by the caller, so nargout of 0 returns an empty array; the
        // signature allows at most one output.
        Object[] lhs = new Object[nargout];
        // Arrays.asList wraps lhs without copying, so the outputs written by invoke appear in the
        // returned array.
        fMCR.invoke(Arrays.asList(lhs),
               MWMCR.getRhsCompat(rhs, sDoFilterSignature),
               sDoFilterSignature);
        return lhs;
    }

}
