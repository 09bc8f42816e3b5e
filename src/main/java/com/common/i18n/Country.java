/*
 * Pairs a country code with a display name; the natural ordering compares only the names, so
 * sorting countries puts them in name order.
 */
package com.common.i18n;

public class Country implements Comparable<Country> {
    private String _CountryCode;
    private String _LocalizedName;

    public Country(String countryCode, String name) {
        this._CountryCode = countryCode;
        this._LocalizedName = name;
    }

    public String getCountryCode() {
        return this._CountryCode;
    }

    public void setCountryCode(String countryCode) {
        this._CountryCode = countryCode;
    }

    public String getLocalizedName() {
        return this._LocalizedName;
    }

    public void setLocalizedName(String name) {
        this._LocalizedName = name;
    }

    @Override
    public int compareTo(Country country) {
        // String.compareTo is case-sensitive, so 'Zambia' sorts before 'albania', and a null name
        // on either side throws NullPointerException.
        return this._LocalizedName.compareTo(country.getLocalizedName());
    }
}
