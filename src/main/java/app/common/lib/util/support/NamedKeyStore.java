/*
 * Subclasses KeyStore only to make its protected constructor, taking an SPI, provider and type,
 * public.
 */
package app.common.lib.util.support;

import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;

public class NamedKeyStore
  extends KeyStore
{
  public NamedKeyStore(KeyStoreSpi keyStoreSpi, Provider provider, String type)
  {
    super(keyStoreSpi, provider, type);
  }
}
