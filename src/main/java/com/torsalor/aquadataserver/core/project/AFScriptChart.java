/*
 * Maps one script_charts row holding a chart script plus naming, grouping, project and ownership
 * data, with optimistic locking off. Chart properties are not stored. On first need they are
 * parsed from the script text and cached in a transient field. The chart type read from that cache
 * drives the type name and the toolbar image URL. The creator_id column is mapped twice: as a
 * writable string and as a read-only user link.
 */
package com.torsalor.aquadataserver.core.project;

import com.torsalor.aquacore.open.chart.ChartMinimumCounts;
import com.torsalor.aquacore.open.chart.ChartPropertyHelper;
import com.torsalor.aquacore.open.chart.ChartScriptParser;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.openapi.chart.AQChartProperties;
import com.common.server.ui.html.Encoder;

import java.sql.Timestamp;
import java.util.HashMap;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.OptimisticLockType;

@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name="script_charts")
public class AFScriptChart {
	public static final String SORT_BY_NAME = "name";
	public static final String SORT_BY_DESCRIPTION = "description";
	public static final String SORT_BY_UPDATED_DATE = "updated";
	public static final String SORT_BY_CREATED_DATE = "created";
	public static final String SORT_BY_CREATOR = "creator";	
	public static final String SORT_BY_OWNER = "owner";	
	
	/**
	 * The static block fills this table once. Owner and creator both map to "_lastName". Unlike
	 * AFProject, there are no category or descriptor keys, so those keys return null here.
	 */
	private static HashMap<String, String> sortMap = new HashMap<String, String>();
	static{
		sortMap.put(SORT_BY_NAME, "_name");
		sortMap.put(SORT_BY_DESCRIPTION, "_description");
		sortMap.put(SORT_BY_CREATED_DATE, "_createdDate");
		sortMap.put(SORT_BY_CREATOR, "_lastName");
		sortMap.put(SORT_BY_OWNER, "_lastName");
		sortMap.put(SORT_BY_UPDATED_DATE, "_updatedDate");
	}
	
	
	@Id
	@Column(name="script_id")
	private String _scriptId;
	@Column(name="group_id")
	private String _groupId;

	@Column(name="project_id")
	private String _projectId;
	
	@Column(name="name")
	private String _name;
	@Column(name="description")
	private String _description;
	@Column(name="script_text")
	private String _scriptText;
	@Column(name="updated_date")
	private Timestamp _updatedDate;
	@Column(name="created_date")
	private Timestamp _createdDate;
	/**
	 * This string is the only mapping that writes creator_id; _creator below reads the same column
	 * with insertable and updatable false.
	 */
	@Column(name="creator_id")
	private String _creatorId;
	@OneToOne
	@Fetch ( FetchMode.JOIN)
	@NotFound(action=NotFoundAction.IGNORE)
	@JoinColumn(name="owner_id",insertable=true,updatable=true)
	private AFUser _owner;
	/**
	 * Because this link is read-only, setCreator changes nothing in the database. To change the
	 * stored creator, call setCreatorId.
	 */
	@OneToOne
	@Fetch ( FetchMode.JOIN)
	@NotFound(action=NotFoundAction.IGNORE)
	@JoinColumn(name="creator_id",insertable=false,updatable=false)
	private AFUser _creator;	
	
	/**
	 * This field is not persisted. It is rebuilt from _scriptText only by generateChartProperties,
	 * and setScriptText does not clear it, so a value once parsed stays until
	 * generateChartProperties(true) runs.
	 */
	@Transient
	private AQChartProperties _chartProperties;

	
	/**
	 * Method to get the sort field name for the URL parameter provided.
	 * @param sortBy The URL parameter for the field.
	 * @return the field name.
	 */
	public static String getSortByField(String sortBy) {
		return sortMap.get(sortBy);
	}
		
	
	
	/**
	 * Without force, parsing happens only when nothing is cached yet, so repeated getters parse
	 * the script at most once.
	 */
	private void generateChartProperties() {
		generateChartProperties(false);
	}

	private void generateChartProperties(boolean force) {
		// Null or empty script text leaves the field as it is, so a chart that was never parsed
		// keeps a null cache and getChartType falls back to 1.
		if (_scriptText != null && _scriptText.length()>0 && (_chartProperties == null || force == true))
			_chartProperties = ChartScriptParser.parse(_scriptText);
	}

	public String getChartTypeName() {
		return ChartMinimumCounts.getChartTypeName(getChartType());
	}

	/**
	 * Every call goes through getChartType, so the first call may parse the script. The path is
	 * the build fingerprint segment plus a per-type gif. For type 4 the result is
	 * "/images/<fingerprint>/chart/toolbar_chart_pie.gif". Types 9 and 10 and any unlisted number
	 * get the column image, the same as type 1.
	 */
	public String getChartTypeImageUrl() {
		switch(getChartType()) {
		case 1: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_column.gif";
		case 2: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_stack.gif";
		case 3: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_line.gif";
		case 4: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_pie.gif";
		case 5: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_bar.gif";
		case 6: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_area.gif";
		case 7: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_scatter.gif";
		case 8: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_bubble.gif";
		case 11: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_radar.gif";
		case 12: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_surface.gif";
		case 13: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_stack_area.gif";
		case 14: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_stack_line.gif";
		case 15: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_stack_bar.gif";
		case 16: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_highlowclose.gif";
		case 17: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_candlestick.gif";
		case 18: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_column_cluster.gif";
		case 19: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_bar_cluster.gif";
		case 20: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_line3d.gif";
		default: return "/images/" + ApplicationServices.getBuildFingerprint() + "/chart/toolbar_chart_column.gif";
		}
	}
	
	/**
	 * This runs the lazy parse first and then reads the chart type of group index 0 from the
	 * parsed properties. It returns 1 when there are no properties, which matches the default
	 * image in getChartTypeImageUrl.
	 */
	public int getChartType() {
		generateChartProperties();
		if(_chartProperties != null)
			return ChartPropertyHelper.getGroupChartType(_chartProperties, 0);		
		else
			return 1;
	}

	
	public String getScriptId() {
		return _scriptId;
	}

	public void setScriptId(String value) {
		_scriptId = value;
	}

	public String getGroupId() {
		return _groupId;
	}

	public void setGroupId(String value) {
		_groupId = value;
	}

	public String getProjectId() {
		return _projectId;
	}

	public void setProjectId(String value) {
		_projectId = value;
	}

	public String getName() {
		return _name;
	}

	public void setName(String value) {
		_name = value;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String value) {
		_description = value;
	}

	public String getScriptText() {
		return _scriptText;
	}

	public void setScriptText(String value) {
		_scriptText = value;
	}

	public Timestamp getUpdatedDate() {
		return _updatedDate;
	}

	public void setUpdatedDate(Timestamp value) {
		_updatedDate = value;
	}

	public Timestamp getCreatedDate() {
		return _createdDate;
	}

	public void setCreatedDate(Timestamp value) {
		_createdDate = value;
	}
	/**
	 * @return the owner
	 */
	public AFUser getOwner() {
		return _owner;
	}
	/**
	 * @param value the owner to set
	 */
	public void setOwner(AFUser value) {
		this._owner = value;
	}

	public String getNameEncoded() {
		return Encoder.encode(_name);
	}
	
	/**
	 * @return the creatorId
	 */
	public String getCreatorId() {
		return _creatorId;
	}
	/**
	 * @param value the creatorId to set
	 */
	public void setCreatorId(String value) {
		this._creatorId = value;
	}	
	/**
	 * @return the creator
	 */
	public AFUser getCreator() {
		return _creator;
	}
	/**
	 * @param value the creator to set
	 */
	public void setCreator(AFUser value) {
		this._creator = value;
	}
	
}
