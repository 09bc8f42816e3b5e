/*
 * Embeddable composite key pairing a setting name with a server group name, used as the @Id of
 * SystemSetting. Equality and hashing both use the two fields, with null treated as its own value,
 * so keys built from equal strings match.
 */
package com.torsalor.aquadataserver.core;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class SystemSettingKey implements Serializable {

    @Column(name = "name")
    private java.lang.String name;

    @Column(name = "server_group_name")
    private java.lang.String serverGroup;

    public SystemSettingKey() {
    }

    public SystemSettingKey(String name, String serverGroup) {
        this.name = name;
        this.serverGroup = serverGroup;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the serverGroup
     */
    public String getServerGroup() {
        return serverGroup;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param serverGroup the serverGroup to set
     */
    public void setServerGroup(String serverGroup) {
        this.serverGroup = serverGroup;
    }

    /**
     * Combines the two field hashes with the prime 31; with both fields null the result is 31
     * times 31 plus 0 plus 0, that is 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((name == null) ? 0 : name.hashCode());
        result = prime * result
                + ((serverGroup == null) ? 0 : serverGroup.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison means an instance of any subclass never equals a plain
        // SystemSettingKey.
        if (getClass() != obj.getClass())
            return false;
        SystemSettingKey other = (SystemSettingKey) obj;
        // Two null names count as equal; a null name against a non-null one does not.
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (serverGroup == null) {
            if (other.serverGroup != null)
                return false;
        } else if (!serverGroup.equals(other.serverGroup))
            return false;
        return true;
    }
}
