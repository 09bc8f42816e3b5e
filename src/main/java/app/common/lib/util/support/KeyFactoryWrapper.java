/*
 * Subclasses KeyFactory only to make its protected constructor, taking an SPI, provider and
 * algorithm name, public.
 */
package app.common.lib.util.support;

import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.Provider;

public class KeyFactoryWrapper
  extends KeyFactory
{
  public KeyFactoryWrapper(KeyFactorySpi keyFacSpi, Provider provider, String algorithm)
  {
    super(keyFacSpi, provider, algorithm);
  }
}
