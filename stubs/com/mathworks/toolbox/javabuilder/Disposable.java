// Stand-in for the MATLAB Runtime's Java library: only what this project calls.
package com.mathworks.toolbox.javabuilder;

public interface Disposable
{
    void dispose();
}
