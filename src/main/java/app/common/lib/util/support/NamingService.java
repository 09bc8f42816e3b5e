/*
 * Static pass-throughs to java.rmi.Naming that bind, list, look up, rebind and unbind remote
 * objects in an RMI registry, each taking a URL-form name and propagating Naming's exceptions
 * unchanged.
 */
package app.common.lib.util.support;

import java.net.MalformedURLException;
import java.rmi.AlreadyBoundException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

public final class NamingService
{
  /**
   * Fails with AlreadyBoundException if the name is already bound, whereas rebind replaces any
   * existing binding.
   */
  public static void bind(String name, Remote obj)
    throws AlreadyBoundException, MalformedURLException, RemoteException
  {
    Naming.bind(name, obj);
  }
  
  /**
   * Returns the URL-form names currently bound in the registry named by the argument.
   */
  public static String[] list(String name)
    throws RemoteException, MalformedURLException
  {
    return Naming.list(name);
  }
  
  public static Remote lookup(String name)
    throws NotBoundException, MalformedURLException, RemoteException
  {
    return Naming.lookup(name);
  }
  
  public static void rebind(String name, Remote obj)
    throws RemoteException, MalformedURLException
  {
    Naming.rebind(name, obj);
  }
  
  /**
   * Throws NotBoundException when nothing is bound under the name.
   */
  public static void unbind(String name)
    throws RemoteException, NotBoundException, MalformedURLException
  {
    Naming.unbind(name);
  }
}
