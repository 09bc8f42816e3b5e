/*
 * An in-memory cache of SystemSetting entries keyed by group and name. load fills it through
 * ServerRegistry$2, and getEntry and setEntry read and change it without touching the database.
 * save collects the changed entries and writes them in one transaction through ServerRegistry$1. A
 * change made by setEntry reaches the database only when save runs afterwards.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.SystemSetting;
import com.torsalor.aquadataserver.core.SystemSettingKey;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.springframework.transaction.support.TransactionTemplate;

/**
 * The system settings of the server groups, held in memory by name and group; changed entries
 * are written back together.
 */
public class ServerRegistry {

	Map<String, SystemSetting> entriesByKey = new HashMap<String, SystemSetting>();

	String buildKey(String name, String serverGroup) {
		// Example: name "port" in group "main" gives "main/port", and a null group gives
		// "null/port".
		return serverGroup + "/" + name;
	}

	/** Loads every setting, replacing those held. */
	public void load() {
		ApplicationServices.getDao().execute(new ServerRegistry$2(this));
	}

	public SystemSetting getEntry(String name, String serverGroup) {
		return entriesByKey.get(buildKey(name, serverGroup));
	}

	/** Sets a value, creating the entry when absent, and marks it changed. */
	public void setEntry(String name, String serverGroup, String value, AFUser user) {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		// A new entry gets its key, creator and creation time only once. Later calls overwrite
		// just the value, updater and update time.
		SystemSetting entry = getEntry(name, serverGroup);
		if (entry == null) {
			entry = new SystemSetting();
			entry.setSettingKey(new SystemSettingKey(name, serverGroup));
			entry.setCreator(user);
			entry.setCreatedDate(now);
			entriesByKey.put(buildKey(name, serverGroup), entry);
		}
		entry.setValue(value);
		entry.setUpdater(user);
		entry.setUpdatedDate(now);
		entry.setUpdatedTo(true);
	}

	/** Writes the changed entries in one transaction. */
	public void save() {
		// The changed entries are gathered before the transaction starts, so the callback receives
		// a fixed list. An empty list still runs the transaction.
		ArrayList<SystemSetting> changed = new ArrayList<SystemSetting>();
		for (SystemSetting entry : entriesByKey.values()) {
			if (entry.isUpdated())
				changed.add(entry);
		}
		new TransactionTemplate(ApplicationServices.getHibernateService().getTransactionManager())
				.execute(new ServerRegistry$1(this, changed));
	}
}
