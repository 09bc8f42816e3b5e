/*
 * Checks dates against exclusive bounds, with default bounds taken from the MySQL DATETIME range.
 */
package com.common.server.ui.validation;

import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

public class DateRangeValidator {

  /**
   * Both limits are computed from the epoch in the default calendar and time zone: 970 years back,
   * and 8030 years forward less one second.
   */
  public final static Date MIN_DATETIME_MYSQL = DateUtils.addYears(new Date(0L), -970);
  public final static Date MAX_DATETIME_MYSQL = DateUtils.addSeconds(DateUtils.addYears(new Date(0L), 8030), -1);

  public final static Date MIN_DATE_DEFAULT = MIN_DATETIME_MYSQL;
  public final static Date MAX_DATE_DEFAULT = MAX_DATETIME_MYSQL;

  public static boolean isBetween(final Date aDate, final Date low, final Date hi) {
    // Both end points are exclusive.
    return aDate.after(low) && aDate.before(hi);
  }


  /* Range is similar to MySql DateTime minValue and maxValue
  mysql: DATETIME - 1000-01-01 00:00:00 to 9999-12-31 23:59:59
  */
  public static boolean isInDefaultRange(final Date aDate) {
    // A null date counts as out of range. Dates equal to either bound are rejected.
    if (aDate == null) {
      return false;
    }
    return aDate.after(MIN_DATE_DEFAULT) && aDate.before(MAX_DATE_DEFAULT);
  }
}
