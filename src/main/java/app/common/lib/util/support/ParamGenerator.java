/*
 * AlgorithmParameterGenerator subclass that makes its protected constructor public, so a caller
 * can pair an SPI implementation, provider and algorithm name directly instead of going through
 * getInstance.
 */
package app.common.lib.util.support;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Provider;

public class ParamGenerator extends AlgorithmParameterGenerator {

	public ParamGenerator(AlgorithmParameterGeneratorSpi paramGenSpi,
			Provider provider, String algorithm) {
		super(paramGenSpi, provider, algorithm);
	}

}
