/*
 * Exposes build revision and build timestamp as public, non-final static strings.
 */
package com.torsalor.aquadataserver;

public class ADSBuildRevision {
  
  public static String SVN_REVISION = "31990";
  public static String BUILD_DATE = "2013-Apr-18 02:51:12 PM";
   
}
