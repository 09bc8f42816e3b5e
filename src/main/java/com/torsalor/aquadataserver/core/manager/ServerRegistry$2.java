/*
 * Hibernate callback that loads every SystemSetting row and rebuilds the owning registry's lookup
 * map from it. Each setting is keyed by registry.buildKey(name, serverGroup). The new map is
 * assigned to registry.entriesByKey, and the unfiltered query result is returned.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.SystemSetting;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

class ServerRegistry$2 implements HibernateCallback<Collection<SystemSetting>> {
    final ServerRegistry registry;

    ServerRegistry$2(ServerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Collection<SystemSetting> doInHibernate(Session session) throws HibernateException, SQLException {
        List list = session.createCriteria(SystemSetting.class).list();
        HashMap hashMap = new HashMap<>();
        for (SystemSetting serverEntry : (List<SystemSetting>) list) {
            // If two settings build the same key, the later one in the list replaces the earlier
            // in the map, though both remain in the returned list.
            hashMap.put(this.registry.buildKey(serverEntry.getName(), serverEntry.getServerGroup()), serverEntry);
        }
        // The field is replaced only after the new map is fully built rather than being mutated in
        // place.
        this.registry.entriesByKey = hashMap;
        return list;
    }
}
