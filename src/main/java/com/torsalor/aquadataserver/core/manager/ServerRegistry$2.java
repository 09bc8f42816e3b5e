package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.ServerEntry;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

class ServerRegistry$2 implements HibernateCallback<Collection<ServerEntry>> {
    final ServerRegistry registry;

    ServerRegistry$2(ServerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Collection<ServerEntry> doInHibernate(Session session) throws HibernateException, SQLException {
        List list = session.createCriteria(ServerEntry.class).list();
        HashMap hashMap = new HashMap<>();
        for (ServerEntry serverEntry : (List<ServerEntry>) list) {
            hashMap.put(this.registry.buildKey(serverEntry.getName(), serverEntry.getServerGroup()), serverEntry);
        }
        this.registry.entriesByKey = hashMap;
        return list;
    }
}
