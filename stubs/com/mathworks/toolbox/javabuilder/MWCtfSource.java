// Stand-in for the MATLAB Runtime's Java library: only what this project calls.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/** Where the CTF archive <code>&lt;component&gt;.ctf</code> is read from. */
public interface MWCtfSource
{
    InputStream open(String componentName) throws IOException;
}
