package app.common.lib.util.support;

import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.Provider;

/**A subclass of AlgorithmParameters with a public constructor.*/
public class AlgorithmParamsWrapper extends AlgorithmParameters {

	/**
	 * Exposes the protected AlgorithmParameters constructor; the object still needs init before
	 * its values can be read.
	 */
	public AlgorithmParamsWrapper(AlgorithmParametersSpi paramSpi,
			Provider provider, String algName) {
		super(paramSpi, provider, algName);
	}

}
