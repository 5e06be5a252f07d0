// Stand-in for the MATLAB Runtime's Java library: only what this project calls.
package com.mathworks.toolbox.javabuilder;

public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }
}
