// Stand-in for the MATLAB Runtime's Java library: only what this project calls.
package com.mathworks.toolbox.javabuilder;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/** Reads the CTF archive from a folder. */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fDir;

    public MWCtfDirectorySource(String dir)
    {
        fDir = dir;
    }

    public InputStream open(String componentName) throws FileNotFoundException
    {
        return new FileInputStream(fDir + "/" + componentName + ".ctf");
    }
}
