/*
 * Proxy subclass that forwards the proxy type and socket address to Proxy's constructor.
 */
package app.common.lib.util.support;

import java.net.Proxy;
import java.net.SocketAddress;

public class ProxyEntry
  extends Proxy
{
  public ProxyEntry(Proxy.Type type, SocketAddress sa)
  {
    super(type, sa);
  }
}
