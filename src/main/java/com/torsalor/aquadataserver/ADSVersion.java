package com.torsalor.aquadataserver;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Release constants shared by the server for display and compatibility checks.
 */
public class ADSVersion {

  public static final String COMPANY_NAME = "Example Vendor, Inc";
  public static final String COMPANY_WEBSITE = "http://www.vendor.example";
  public static final String COMPANY_EMAIL = "license@vendor.example";

  public static final String PRODUCT = "ACS";
  public static final String PRODUCT_NAME = "Aqua Data Server";
  public static final String COPYRIGHT = "Copyright \u00a9 2009-2013 ";

  // An 8-bit identifier of a product system
  public static final byte PRODUCT_ID = 0x04;

  /**
   * The full dotted release; VERSION_MAJOR is a separate string and is not derived from it.
   */
  public static final String VERSION = "13.0.0";

  public static final String VERSION_MAJOR = "2.0";

  // RELEASE DATE -> year, zero-based month, day
  public static final Date VERSION_RELEASE_DATE = new GregorianCalendar(2008, 9, 1).getTime();

  // DB version - Version for Database
  public static final String DB_VERSION = "2.220";
}
