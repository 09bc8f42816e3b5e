package com.torsalor.aquadataserver.core.license;

import java.util.Date;
import java.util.Properties;

/**
 * A license object contains information about a license key that can be used
 * to activate the server.
 */

public class AFLicense implements Comparable<AFLicense> {
	
	public static final String SORT_COMANY_NAME = "companyName";
	public static final String SORT_LICENSE_KEY = "licenseKey";
	public static final String SORT_STATUS = "status";
	public static final String SORT_UNITS = "licensedUnits";
	public static final String SORT_DAYS_LEFT = "daysLeft";
	
	public static final String EVALUATION_COMPANY_NAME = "Evaluation";
	public static final String EVALUATION_LICENSE_KEY = "Evaluation";
	
	public static final String STATUS_ACTIVE = "Activated";
	public static final String STATUS_NOT_ACTIVE = "Not Activated";
	public static final String STATUS_EXPIRED = "Expired";
	
	private String licenseFileName;
	private String licenseKey;
	private String companyName;
	private String status = STATUS_NOT_ACTIVE;
	private Integer licensedUnits;
	private Date date;
	private Integer daysLeft;
	
	public static final int EVALUATION_PERIOD = 30;
	public static final int EVALUATION_LICENSE_UNITS = 3; 
	public static final int EVALUATION_PERIOD_ADDED_DAYS = 4; 
	private static final long MILLISECONDS_IN_A_DAY = 24*60*60*1000;
		
	/**
	 * Constructor to create an empty license.
	 */
	public AFLicense() {		
	}
	
	/**
	 * Copy Constructor. It copies all properties.
	 * @param license the license that will be copied. If null, an empty
	 * license is created.
	 */
	public AFLicense(AFLicense license) {
		if (license != null) {
			this.licenseFileName = license.licenseFileName;
			this.licenseKey = license.licenseKey;
			this.companyName = license.companyName;
			this.status = license.status;
			this.licensedUnits = license.licensedUnits;
			this.date = license.date;
			this.daysLeft = license.daysLeft;
			calculateDaysLeft();
		}
	}

	/**
	 * Creates a new license from the properties argument.
	 */
	public AFLicense(Properties licenseProperties) {
		this(null, licenseProperties);
	}
	
	/**
	 * Creates a new license from the properties argument. The licenseFileName
	 * argument is for the file that was read for these properties. 
	 */
	public AFLicense(String licenseFileName, Properties licenseProperties) {
		this.licenseFileName = licenseFileName;
		parseProperties(licenseProperties);
	}
	
	/**
	 * @return the licenseKey
	 */
	public String getLicenseKey() {
		return licenseKey;
	}

	/**
	 * @param licenseKey the licenseKey to set
	 */
	public void setLicenseKey(String licenseKey) {
		if (licenseKey == null) {
			this.licenseKey = "";
		} else {
			this.licenseKey = licenseKey.trim();
		}
	}

	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * @param companyName the companyName to set
	 */
	public void setCompanyName(String companyName) {
		if (companyName == null) {
			this.companyName = "";
		} else {
			this.companyName = companyName.trim();
		}
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * Sets the status to ACTIVE state
	 */
	public void setActiveStatus() {
		this.setStatus(STATUS_ACTIVE);
	}
	
	/**
	 * Set the status to NOT_ACTIVE state
	 */
	public void setInactiveStatus() {
		this.setStatus(STATUS_NOT_ACTIVE);
	}
	
	/**
	 * @return True if the status is STATUS_ACTIVE.
	 */
	public boolean isActive() {
		return status.equals(STATUS_ACTIVE);
	}
	
	public boolean isNotActive() {
		return status.equals(STATUS_NOT_ACTIVE);
	}
	
	public boolean isExpired() {
		return status.equals(STATUS_EXPIRED);
	}
	

	/**
	 * @return the licensedUnits
	 */
	public Integer getLicensedUnits() {
		return licensedUnits;
	}

	/**
	 * @param licensedUnits the licensedUnits to set
	 */
	public void setLicensedUnits(Integer licensedUnits) {
		this.licensedUnits = licensedUnits;
	}
	
	public void setLicenseFileName(String licenseFileName) {
		this.licenseFileName = licenseFileName;
	}
	
	public String getLicenseFileName() {
		return this.licenseFileName;
	}
	
	/**
	 * Fills in the values of this object using the values in the
	 * argument properties.
	 */
	public void parseProperties(Properties licenseProperties) {
		setCompanyName((String) licenseProperties.get("license.company"));
		setLicenseKey((String) licenseProperties.get("license.key"));
	}
	
	/**
	 * @return properties of this object
	 */
	public Properties toProperties() {
		Properties properties = new Properties();
		if (getLicensedUnits() != null && getLicensedUnits() > 0) {
			properties.put("license.units", "" + getLicensedUnits());			
		}
		properties.put("license.company", getCompanyName());
		properties.put("license.key", getLicenseKey());
		return properties;
	}
	
	/**
	 * The evaluation license is distinguished by the key being "Evaluation"
	 * and the company name being "Evaluation". 
	 * @return True if this object is about the evaluation license.
	 */
	public boolean getIsEvaluation() {
		if (getLicenseKey() == null || getCompanyName() == null) {
			return false;
		}
		return ((getLicenseKey().equals(EVALUATION_LICENSE_KEY))
				&& (getCompanyName().equals(EVALUATION_COMPANY_NAME)));
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDate() {
		return date;
	}

	public void setDaysLeft(Integer daysLeft) {
		this.daysLeft = daysLeft;
	}

	public Integer getDaysLeft() {
		return daysLeft;
	}
	
	/**
	 * @return A string representation of the object.
	 */
	@Override
	public String toString() {
		String dateString = (date == null) ? null : date.toString();
		return "License file=[" + licenseFileName+ "], key=["
				+ licenseKey
				+ "], company=[" + companyName
				+ "], status=[" + status + "], units=[" + licensedUnits
				+ "], activation date=[" + dateString
				+ "], daysLeft=[" + daysLeft
				+ "]";
	}
	
  public void calculateDaysLeft() {
    // Evaluate the activation date AND if the current date is past the evaluation period end date
    if (!getIsEvaluation())
      return;
    Date activationDate = getDate();
    if (activationDate == null)
      return;
    long deltaFromNumber_OfDaysFromActivation_ToCurrentTime = 
        activationDate.getTime() + 
        EVALUATION_PERIOD * MILLISECONDS_IN_A_DAY - 
        System.currentTimeMillis();
    int daysTillEvaluationEnds = (int) (deltaFromNumber_OfDaysFromActivation_ToCurrentTime / MILLISECONDS_IN_A_DAY); 
    if (deltaFromNumber_OfDaysFromActivation_ToCurrentTime > 0
        && deltaFromNumber_OfDaysFromActivation_ToCurrentTime % MILLISECONDS_IN_A_DAY != 0) {
        daysTillEvaluationEnds += 1;
    }

    if (daysTillEvaluationEnds < 0 || daysTillEvaluationEnds > EVALUATION_PERIOD + 4) { 
      daysTillEvaluationEnds = 0;
    }    
    setDaysLeft(daysTillEvaluationEnds);
  }
  
  // -- Hashcode / Equals : using the license key

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((licenseKey == null) ? 0 : licenseKey.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AFLicense other = (AFLicense) obj;
		if (licenseKey == null) {
			if (other.licenseKey != null)
				return false;
		} else if (!licenseKey.equals(other.licenseKey))
			return false;
		return true;
	}

	@Override
	public int compareTo(AFLicense o) {
		return this.getCompanyName().compareTo(o.getCompanyName());
	}
}
