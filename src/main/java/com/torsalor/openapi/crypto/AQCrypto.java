/*
 * Declares hashing, hash checking and password-based zip encryption over inputs of any Object
 * type, plus a call that builds an AQOpaqueObject from a string value.
 */
package com.torsalor.openapi.crypto;

public interface AQCrypto {
	String computeHashMD2(Object source) throws Exception;
	String computeHashMD5(Object source) throws Exception;
	String computeHashSHA1(Object source) throws Exception;
	String computeHashSHA256(Object source) throws Exception;
	String computeHashSHA384(Object source) throws Exception;
	String computeHashSHA512(Object source) throws Exception;
	/**
	 * The compute methods declare Exception, but the verify methods declare no checked exception,
	 * so callers get a plain boolean and need no try block around them.
	 */
	boolean verifyHashMD2(Object source,String hashToCompare);
	boolean verifyHashMD5(Object source,String hashToCompare);
	boolean verifyHashSHA1(Object source,String hashToCompare);
	boolean verifyHashSHA256(Object source,String hashToCompare);
	boolean verifyHashSHA384(Object source,String hashToCompare);
	boolean verifyHashSHA512(Object source,String hashToCompare);
	/**
	 * Both source and destination are typed Object, so the signature does not fix which runtime
	 * types are accepted; that is set by the implementation.
	 */
	void encryptZipAES(String zipFileName,String password,Object source) throws Exception;
	void decryptZipAES(String zipFileName,String password,Object destination) throws Exception;
	AQOpaqueObject getSecureField(String value);
}
