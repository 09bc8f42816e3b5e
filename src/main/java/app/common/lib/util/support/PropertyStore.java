/*
 * Contract for looking up named properties as strings or typed values, each typed getter taking a
 * default for its result type. Listeners can be registered and removed to receive
 * PropertyChangeEvent notifications.
 */
package app.common.lib.util.support;

import java.awt.Color;
import java.beans.PropertyChangeListener;

public interface PropertyStore {
	
	public String getProperty(String name);
	
	public String getProperty(String name, String defaultValue);
	
	/**
	 * Returns a primitive, so unlike the boxed getters this default can never be null.
	 */
	public int getPropertyInt(String name, int defaultValue);

	public Integer getPropertyInteger(String name, Integer defaultValue);

	public Long getPropertyLong(String name, Long defaultValue);

	public Boolean getPropertyBoolean(String name, Boolean defaultValue);

	public Color getPropertyColor(String name, Color defaultValue);

	public Float getPropertyFloat(String name, Float defaultValue);

	public Double getPropertyDouble(String name, Double defaultValue);
	
	public void addPropertyChangeListener(PropertyChangeListener pcl);

	public void removePropertyChangeListener(PropertyChangeListener pcl);
}
