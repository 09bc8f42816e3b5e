/*
 * Generic Hashtable subclass exposing Hashtable's four constructors unchanged, so it keeps
 * synchronized methods and rejects null keys and values.
 */
package app.common.lib.util.support;

import java.util.Hashtable;
import java.util.Map;

public class TableMap<K, V>
  extends Hashtable<K, V>
{
  public TableMap() {}
  
  public TableMap(int initialCapacity)
  {
    super(initialCapacity);
  }
  
  public TableMap(int initialCapacity, float loadFactor)
  {
    super(initialCapacity, loadFactor);
  }
  
  public TableMap(Map<? extends K, ? extends V> m)
  {
    super(m);
  }
}
