// Stand-in for the MATLAB Runtime's Java library: only what this project calls.
package com.mathworks.toolbox.javabuilder;

/** The folder a CTF archive is unpacked into. */
public class MWCtfExtractLocation
{
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(System.getProperty("java.io.tmpdir") + "/ctf-cache");

    public final String directory;

    public MWCtfExtractLocation(String dir)
    {
        directory = dir;
    }
}
