package Filter;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * Creates the MATLAB runtime instances used by the Filter component.
 */
public class FilterMCRFactory
{
   
    
    /** Component's uuid */
    private static final String sComponentId = "Filter_33D3D117AC297811F9477787D9027FA1";
    
    /** Component name */
    private static final String sComponentName = "Filter";
    
   
    /** Default component options: extract to the cache, load the CTF archive through the class loader */
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(FilterMCRFactory.class)
        );
    
    
    /**
     * Private so the class is used only through its static factory methods.
     */
    private FilterMCRFactory()
    {
        // Never called.
    }


    /**
     * Creates a runtime for this component; falls back to the default CTF source
     * when the given options have none.
     */
    public static MWMCR newInstance(
        MWComponentOptions componentOptions)
        throws MWException
    {
        // A copy is made so the caller's options object is left unchanged; only a missing CTF
        // source is replaced, and every other option the caller set is kept.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(
            componentOptions,
            FilterMCRFactory.class,
            sComponentName, 
            sComponentId,
            new int[]{9,4,0}
        );
    }
    
    
    /**
     * Uses the shared default options, which already carry a CTF source, so the fallback above is
     * never taken.
     */
    public static MWMCR newInstance()
        throws MWException
    {
        return newInstance(sDefaultComponentOptions);
    }
}
