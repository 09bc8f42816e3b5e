package app.common.lib.util.support;

/**An interface that defines methods to convert data to string data.*/
public interface CharsetConverter {

	/**Returns the converted string.*/
	public String convertString(String str);

	/**Converts the given bytes to a string.*/
	public String decode(byte[] data, int streamOffset, int encoding, RecodingOptions recoding);

}
