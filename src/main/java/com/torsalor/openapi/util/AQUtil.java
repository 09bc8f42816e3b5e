package com.torsalor.openapi.util;

/**Provides general utility methods.
 */
public interface AQUtil {
	
	/**Put the current thread to sleep.
	 * @param msec Number of miliseconds to sleep.
	 * @throws Exception
	 */
	public void sleep(int msec) throws Exception;
	
	/**Determine if the value is blank.
	 * @param obj The object to test. null and "" are treated as blank as well as 
	 * <code>java.lang.String</code> objects containing whitespace.
	 * @return true if the object is considered blank, otherwise false.
	 */
	public boolean isBlank(Object obj);
	
	/**Format the elapsed time into a displayable string.
	 * Time is formatted using <code>HH:MM:SS:n</code> where n
	 * is milliseconds.
	 * @param ms Number of miliseconds.
	 * @return The formatted time string.
	 */
	public String formatTimeInterval(long ms);
	
	/**Format a number representing a file size as a Java string.
	 * @param number The number.
	 * @param decimalSeparator The decimal separator.
	 * @param precision The number of decimal places.
	 * @return The formatted value.
	 * @throws Exception
	 */
	public String formatByteSize(double number, String decimalSeparator, int precision) throws Exception;

	/**Obtain the encoded equivalent for the string using the UTF-8 character encoding.
	 * @param text The original text.
	 * @return The URLEncoded text.
	 */
	public String urlEncode(String text);
	
	/**Obtain the encoded SQL equivalent for the string where the single quotes are
	 * replaced with two single quotes.
	 * @param text The original text.
	 * @return The SQLEncoded text.
	 */
	public String sqlEncode(String text);
	
	/**Obtain the encoded equivalent for the string.
	 * @param text The string that contains HTML markup.
	 * @return The Encoded equivalent of the string.
	 */
	public String htmlEncode(String text);
	
	/**Replace all HTML encoded sequences with values used for HTML
	 * markup. This method restores all markup characters except javascript tags.
	 * @return The HTML markup equivalent of the encoded string.
	 */
	public String htmlDecode(String text);
	
	/**Initialize a new dynamic array to be used within the Java class.
	 * Allows auto-conversion of Python lists into Java arrays, 
	 * something that Jython cannot handle natively but is sometimes
	 * expected by tested Java methods. Python auto-converts tuples 
	 * into Java arrays.
	 * <p>
	 * For example (using Python):
	 * BSpreadsheet = cogs.opensheet("My Spreadsheet File.xls")
	 * row1 = java.lang.reflect.Array.newInstance(java.lang.Object, 3)
	 * row1[0] = "Column A Data"
	 * row1[1] = "Column B Data"
	 * row1[2] = "Column C Data"
	 * BSpreadsheet.addRow(row1, None)
	 * BSpreadsheet.save()
	 * 
	 * @param className The name of the class to instantiate.
	 * @param arraySize The size of the array to create.
	 * @return The created array.
	 * @throws Exception
	 */
	public Object newJavaArray(String className, int arraySize) throws Exception;
	
	/**Encode a string of bytes into hexadecimal text format.
	 * @param bytes The bytes to encode.
	 * @return The encoded hexadecimal text.
	 */
	public String hexEncode(byte[] bytes);
	
	/**Decode a string of hexadecimal characters into a byte array.
	 * @param hexText The string of hex chars to decode.
	 * @return The decoded byte array.
	 * @throws Exception Unable to decode the hex text.
	 */
	public byte[] hexDecode(String hexText) throws Exception;
}
