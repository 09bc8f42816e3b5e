/*
 * Page model of the admin status view. Product version, Java version and heap figures are read
 * live from the JVM at each getter call. The servlet container text is set from outside, and the
 * system properties come back as a sorted copy.
 */
package com.torsalor.aquadataserver.ui.pages.admin;

import com.torsalor.aquadataserver.ADSVersion;
import com.torsalor.aquadataserver.ui.pages.AquaDataPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.KeyValue;
import org.apache.commons.collections.keyvalue.DefaultKeyValue;

/**
 * The admin status page: the servlet container, the Java runtime and its system properties.
 */
public class OverviewAdminPage extends AquaDataPage {

	/**
	 * Null until set; the page does not read it itself.
	 */
	private String serverInfo;

	@Override
	public String getPageTitle() {
		return "Status";
	}

	public String getServerInfo() {
		return serverInfo;
	}

	public void setServerInfo(String serverInfo) {
		this.serverInfo = serverInfo;
	}

	public String getVersion() {
		return ADSVersion.PRODUCT_NAME + " " + ADSVersion.VERSION;
	}

	public String getJavaVersion() {
		return System.getProperty("java.version");
	}

	/**
	 * Both heap figures are in bytes, as Runtime reports them.
	 */
	public long getFreeMemory() {
		return Runtime.getRuntime().freeMemory();
	}

	public long getTotalMemory() {
		return Runtime.getRuntime().totalMemory();
	}

	/**
	 * The JVM's system properties, sorted by name.
	 */
	public List<KeyValue> getSystemProperties() {
		// A fresh list on each call, so sorting it leaves the System properties untouched.
		List<KeyValue> list = new ArrayList<KeyValue>();
		for (Map.Entry<Object, Object> e : System.getProperties().entrySet()) {
			list.add(new DefaultKeyValue(e.getKey(), e.getValue()));
		}
		Collections.sort(list, new OverviewAdminPage$1());
		return list;
	}
}
