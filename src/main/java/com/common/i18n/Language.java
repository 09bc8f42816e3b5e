/*
 * Pairs a language code with a display name; the natural ordering looks only at the names, so two
 * languages with different codes but equal names compare as 0.
 */
package com.common.i18n;

public class Language implements Comparable<Language> {
    private String _LanguageCode;
    private String _LocalizedName;

    public Language(String languageCode, String localizedName) {
        this._LanguageCode = languageCode;
        this._LocalizedName = localizedName;
    }

    public String getLanguageCode() {
        return this._LanguageCode;
    }

    public void setLanguageCode(String languageCode) {
        this._LanguageCode = languageCode;
    }

    public String getLocalizedName() {
        return this._LocalizedName;
    }

    public void setLocalizedName(String localizedName) {
        this._LocalizedName = localizedName;
    }

    @Override
    public int compareTo(Language language) {
        // The comparison is case-sensitive, so uppercase letters sort before all lowercase ones,
        // and a null name throws NullPointerException.
        return this._LocalizedName.compareTo(language.getLocalizedName());
    }
}
