package app.common.lib.util.support;

import java.net.MalformedURLException;
import java.rmi.AlreadyBoundException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Static pass-through to java.rmi.Naming. Names are URL-style strings, and malformed ones raise
 * MalformedURLException.
 */
public final class NamingService
{
  public static void bind(String paramString, Remote paramRemote)
    throws AlreadyBoundException, MalformedURLException, RemoteException
  {
    Naming.bind(paramString, paramRemote);
  }
  
  public static String[] list(String paramString)
    throws RemoteException, MalformedURLException
  {
    return Naming.list(paramString);
  }
  
  public static Remote lookup(String paramString)
    throws NotBoundException, MalformedURLException, RemoteException
  {
    return Naming.lookup(paramString);
  }
  
  /**
   * Replaces any existing binding, unlike bind, which throws AlreadyBoundException when the name
   * is taken.
   */
  public static void rebind(String paramString, Remote paramRemote)
    throws RemoteException, MalformedURLException
  {
    Naming.rebind(paramString, paramRemote);
  }
  
  public static void unbind(String paramString)
    throws RemoteException, NotBoundException, MalformedURLException
  {
    Naming.unbind(paramString);
  }
}
