/*
 * BigInteger subclass whose six constructors delegate unchanged; arithmetic methods still return
 * plain BigInteger values, not this type.
 */
package app.common.lib.util.support;

import java.math.BigInteger;
import java.util.Random;

public class ExtBigInteger extends BigInteger {

	/**
	 * Reads two's-complement big-endian bytes, so a single byte 0xFF gives -1.
	 */
	public ExtBigInteger(byte[] val) {
		super(val);
	}

	public ExtBigInteger(int signum, byte[] magnitude) {
		super(signum, magnitude);
	}

	/**
	 * Builds a probable prime of bitLength bits whose chance of being composite is at most 2 to
	 * the power of minus certainty.
	 */
	public ExtBigInteger(int bitLength, int certainty, Random rnd) {
		super(bitLength, certainty, rnd);
	}

	public ExtBigInteger(int numBits, Random rnd) {
		super(numBits, rnd);
	}

	public ExtBigInteger(String val) {
		super(val);
	}

	public ExtBigInteger(String val, int radix) {
		super(val, radix);
	}

}
