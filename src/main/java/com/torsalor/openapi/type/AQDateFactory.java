package com.torsalor.openapi.type;

import com.torsalor.openapi.data.AQDataSet;

/**Factory for creating date-time objects.
 *
 */
public interface AQDateFactory {
	
	/**Get a new current date object.
	 * @return The new date.
	 */
	public AQDate newDate();
	
	/**Create a new date.
	 * @param timestamp The timestamp of the date.
	 * @param timeZone The time zone for the date.
	 * If null or empty, UTC is assumed.
	 * @return The new date.
	 */
	public AQDate newDate(long timestamp, Object timeZone);
	
	/**Create a new date.
	 * @param year Specify the year of the date.
	 * @param month Specify the month of the date.
	 * @param day Specify the day of the date.
	 * @return The new date.
	 */
	public AQDate newDate(int year, int month, int day);
	
	/**Create a new date.
	 * @param year Specify the year of the date.
	 * @param month Specify the month of the date.
	 * @param day Specify the day of the date.
	 * @param timeZone The time zone for the date.
	 * If null or empty, UTC is assumed.
	 * @return The new date.
	 */
	public AQDate newDate(int year, int month, int day, Object timeZone);
	
	/**Create a new date.
	 * @param year Specify the year of the date.
	 * @param month Specify the month of the date.
	 * @param day Specify the day of the date.
	 * @param hour Specify the hour of the date.
	 * @param minute Specify the minute of the date.
	 * @param timeZone The time zone for the date.
	 * If null or empty, UTC is assumed.
	 * @return The new date.
	 */
	public AQDate newDate(int year, int month, int day, int hour, int minute, Object timeZone);
	
	/**Create a new date.
	 * @param year Specify the year of the date.
	 * @param month Specify the month of the date.
	 * @param day Specify the day of the date.
	 * @param hour Specify the hour (24 hour clock) of the date.
	 * @param minute Specify the minute of the date.
	 * @param second Specify the second of the date.
	 * @param timeZone The time zone for the date.
	 * If null or empty, UTC is assumed.
	 * @return The new date.
	 */
	public AQDate newDate(int year, int month, int day, int hour, int minute, int second, Object timeZone);
	
	/**Parse a date from a string.
	 * @param value The date to parse.
	 * @param format The format of the date.
	 * @param timeZone The time zone of the date.
	 * @return The parsed date
	 */
	public AQDate parse(String value, String format, Object timeZone) throws Exception;
	
	/**Parse a date from a string.
	 * @param value The date to parse.
	 * @param format The format of the date.
	 * @param locale The locale to parse the date.
	 * @param timeZone The time zone of the date.
	 * @return The parsed date
	 */
	public AQDate parse(String value, String format, String locale, String timeZone) throws Exception;
	
	/**Determine if the value represents a valid 
	 * date in the format. Allows use of date 
	 * parsing without exceptions.
	 * @param value The date value.
	 * @param format The date format.
	 * @return <b>true</b> if valid and <b>false</b> otherwise
	 */
	public boolean isValid(String value, String format);
	
	/**Determine if the date is within the range of rDate1 and rDate2 dates,
	 * inclusive of those dates.
	 * @param date The date to verify.
	 * @param rDate1 The range start date to verify.
	 * @param rDate2 The range end date to verify.
	 * @return <b>true</b> if the date is inclusively within the range
	 * and <b>false</b> otherwise.
	 */
	public boolean isInRange(AQDate date, AQDate rDate1, AQDate rDate2);
	
	/**Compare two dates and determine if date1 is 
	 * earlier than date2
	 * @param date1 The first date to compare.
	 * @param date2 The second date to compare.
	 * @return <b>true</b>  if date1 is earlier than date2
	 * and <b>false</b> otherwise
	 */
	public boolean isEarlier(AQDate date1, AQDate date2);
	
	/**Compare two dates and determine if date1 is 
	 * later than date2
	 * @param date1 The first date to compare.
	 * @param date2 The second date to compare.
	 * @return <b>true</b>  if date1 is later than date2
	 * and <b>false</b> otherwise
	 */
	public boolean isLater(AQDate date1, AQDate date2);
	
	/**Format a date.
	 * @param date The date object.
	 * @param pattern The pattern for the format.
	 * @param timeZone The time zone of the date.
	 * @return The formatted date.
	 */
	public String format(Object date, String pattern, Object timeZone);
	
	/**Format a date.
	 * @param date The date object.
	 * @param pattern The pattern for the format.
	 * @param timeZone The time zone of the date.
	 * @param locale The locale is the country, the language, and the variant.
	 * For example, "en", "en-US", "en-US-windows".
	 * @return The formatted date.
	 */
	public String format(Object date, String pattern, Object timeZone, Object locale);
	
	/**Adjust the time zone of a DataSet.
	 * @param ds The dataset you want to adjust.
	 * @param fromTimezone The DataSet's time zone.
	 * @param toTimezone The time zone you want to adjust to.
	 */
	public AQDataSet adjustTimeZone(AQDataSet ds, String fromTimezone, String toTimezone) throws Exception;
	
}
