package app.common.lib.util.support;

import java.security.Provider;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyAgreementSpi;

/**
 * This KeyAgreement implementation just provides access to a protected
 * constructor in the JCE KeyAgreement class.
 * 
 */
public class CustomKeyAgreement extends KeyAgreement {

	/**
	 * Protected, so only subclasses or classes in this package can pair an arbitrary SPI with a
	 * provider.
	 */
	protected CustomKeyAgreement(KeyAgreementSpi spi, Provider provider,
			String algorithm) {
		super(spi, provider, algorithm);
	}

}
