package com.torsalor.aquadataserver.core;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.SQLInsert;

/**
 * The persistent class for the system_settings database table.
 * 
 */
@Entity
@Table(name = "system_settings")
@SQLInsert(sql = "replace  "
        + "  into  system_settings "
        + "       (created_date, creator_id, updated_date, updater_id, value, name, server_group_name) "
        + "   values "
        + "       (?, ?, ?, ?, ?, ?, ?)"
)
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
public class SystemSetting {
    /*
     * Composite key of setting name and server group.
     */
    @Id
    private SystemSettingKey settingKey;

    /**
     * The insert is a REPLACE, so saving a setting whose name and server group already exist
     * overwrites that row instead of failing, and no optimistic lock check guards it.
     */
    @Column(name = "value")
    private String value;

    /**
     * Hibernate fills the insert placeholders in its own property order, with the key's name and
     * server group last. Adding or renaming a mapped column means rewriting that statement.
     */
    @Column(name = "created_date")
    private Timestamp createdDate;

    @Column(name = "updated_date")
    private Timestamp updatedDate;

    /**
     * Both users are required and loaded lazily, so touching them after the session closes throws
     * LazyInitializationException.
     */
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "creator_id")
    private AFUser creator;

    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "updater_id")
    private AFUser updater;

    /**
     * Not stored; it only marks in memory that the setting changed, and it is false on every load.
     */
    @Transient
    private boolean isUpdated = false;

    /** Constructs a default instance */
    public SystemSetting() {
    }

    /**
     * @return the settingKey
     */

    public SystemSettingKey getSettingKey() {
        return settingKey;
    }

    /**
     * @param settingKey the settingKey to set
     */
    public void setSettingKey(SystemSettingKey settingKey) {
        this.settingKey = settingKey;
    }

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @return the name
     */

    public String getName() {
        // Throws NullPointerException when no key is set, and so do getServerGroup and toString.
        return getSettingKey().getName();
    }

    /**
     * @return the creator
     */
    public AFUser getCreator() {
        return creator;
    }

    /**
     * @param creator the user to set
     */
    public void setCreator(AFUser creator) {
        this.creator = creator;
    }

    /**
     * @return the user
     */
    public AFUser getUpdater() {
        return updater;
    }

    /**
     * @param updater the user to set
     */
    public void setUpdater(AFUser updater) {
        this.updater = updater;
    }

    /**
     * @return the createdDate
     */
    public Timestamp getCreatedDate() {
        return createdDate;
    }

    /**
     * @param createdDate the createdDate to set
     */
    public void setCreatedDate(Timestamp createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * @return the updatedDate
     */
    public Timestamp getUpdatedDate() {
        return updatedDate;
    }

    /**
     * @param updatedDate the updatedDate to set
     */
    public void setUpdatedDate(Timestamp updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * @return the serverGroup
     */

    public String getServerGroup() {
        return getSettingKey().getServerGroup();
    }

    /**
     * Returns whether the object is marked as "updated".
     * 
     * @return if the object is "updated"
     */
    public boolean isUpdated() {
        return isUpdated;
    }

    /**
     * Sets whether the object is "updated"
     * 
     * @param isUpdated if the object is "updated"
     */
    public void setUpdatedTo(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    @Override
    public String toString() {
        // Joins name, value and server group with fixed separator text; a null value prints as
        // "null".
        return
                getName() + decodeString("\u00cd\u2bca\u2bbd\u2bca", 11447) +
                        getValue() + decodeString("\u00c7\ub905\ub8fd", 47596) +
                        getServerGroup() + decodeString("\u00c4\ud885", 55666);
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String string, int carry) {
        // Every fourth character, starting at index 0, is a key and is not output. Each other
        // character c becomes (char) (carry - key - c), wrapped to 16 bits. Example: carry 100,
        // key 10 and c 20 give char 70. Empty input gives empty output.
        String ret = "";
        if (string.length() > 0) {
            char last = 0;
            char[] charactres = string.toCharArray();
            // One output char for each non-key char, e.g. 8 input chars give 6.
            StringBuilder builder = new StringBuilder(3 * charactres.length >> 2);
            for (int i = 0; i < charactres.length; i++) {
                if ((i & 3) == 0) {
                    last = charactres[i];
                } else {
                    builder.append((char) (carry - last - charactres[i]));
                }
            }
            ret = builder.toString();
        }
        return ret;
    }
}
