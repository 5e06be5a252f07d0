// Stand-in for the MATLAB Runtime's Java library: only what this project calls.
package com.mathworks.toolbox.javabuilder.remoting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;

public class RemoteProxy
{
    /** Calls on the proxy go to the component's method of the same name and parameter types. */
    public static <T extends Remote> T newProxyFor(Object component, Class<T> remoteInterface)
    {
        return remoteInterface.cast(Proxy.newProxyInstance(remoteInterface.getClassLoader(),
            new Class<?>[] {remoteInterface}, (proxy, method, args) -> {
                try {
                    return component.getClass().getMethod(method.getName(), method.getParameterTypes())
                        .invoke(component, args);
                } catch (InvocationTargetException e) {
                    throw new RemoteException(e.getCause().getMessage(), e.getCause());
                }
            }));
    }
}
