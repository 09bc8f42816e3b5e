package app.common.lib.util.support;

import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;

public class NamedKeyStore
  extends KeyStore
{
  public NamedKeyStore(KeyStoreSpi paramKeyStoreSpi, Provider paramProvider, String paramString)
  {
    // The keystore starts unloaded; until load() is called, operations throw KeyStoreException.
    super(paramKeyStoreSpi, paramProvider, paramString);
  }
}
