/*
 * EncryptedPrivateKeyInfo subclass for the PKCS #8 encrypted private key structure, built either
 * from an algorithm plus encrypted bytes or by parsing an existing encoding.
 */
package app.common.lib.util.support;

import java.io.IOException;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;

import javax.crypto.EncryptedPrivateKeyInfo;

public class EncryptedKeyInfo extends EncryptedPrivateKeyInfo {

	public EncryptedKeyInfo(AlgorithmParameters algParams,
			byte[] encryptedData) throws NoSuchAlgorithmException {
		super(algParams, encryptedData);
	}

	/**
	 * Parses the ASN.1 DER encoding; malformed input raises IOException.
	 */
	public EncryptedKeyInfo(byte[] encoding) throws IOException {
		super(encoding);
	}

	/**
	 * An algorithm name the installed providers do not support raises NoSuchAlgorithmException.
	 */
	public EncryptedKeyInfo(String algName, byte[] encryptedData)
			throws NoSuchAlgorithmException {
		super(algName, encryptedData);
	}

}
