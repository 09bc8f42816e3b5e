/*
 * Base for editable pages that hold one of five modes, starting as View. getModeFromRequest reads
 * the request's mode parameter case-insensitively and returns a Mode without storing it. _mode
 * changes only through setMode, and the getIsMode getters and getModeString read it back.
 */
package com.torsalor.aquadataserver.ui.pages;

import javax.servlet.http.HttpServletRequest;

/**
 * AquaDataPage superclass for editable pages.
 * Includes page modes: edit, add, view, delete
 */
public abstract class AquaDataEditPage extends AquaDataPage {

	// Page modes
	public final static String MODE_PARAMETER = "mode";
	public final static String MODE_VIEW = "view";
	public final static String MODE_EDIT = "edit";
	public final static String MODE_ADD = "add";
	public final static String MODE_DELETE = "delete";
	public final static String MODE_LEAVE = "leave";
	
	public enum Mode {
		View,
		Add,
		Edit,
		Delete,
		Leave
	}
	
	// Page mode
	private Mode _mode = Mode.View;
	
	public AquaDataEditPage() {
		super();
	}
	
	public AquaDataEditPage(HttpServletRequest request) {
		super(request);
	}

	/**
	 * A missing, empty or unknown value gives View, and "leave" has no branch, so it also gives
	 * View; for example mode=EDIT gives Edit.
	 */
	public Mode getModeFromRequest(HttpServletRequest request) {
		Mode mode = Mode.View;  // default mode
		
		// reading parameter 'mode' to get page mode
		String param = request.getParameter(MODE_PARAMETER);
		
		if (param != null && param.length() > 0) {
			if (param.equalsIgnoreCase(MODE_VIEW)) {
				mode = Mode.View;
			} else if (param.equalsIgnoreCase(MODE_ADD)) {
				mode = Mode.Add;
			} else if (param.equalsIgnoreCase(MODE_EDIT)) {
				mode = Mode.Edit;
			} else if (param.equalsIgnoreCase(MODE_DELETE)) {
				mode = Mode.Delete;
			}
		}
		
		return mode;
	}
	
	/**
	 * Leave, or a null mode, has no branch and falls through to "view".
	 */
	public String getModeString() {
		String strMode = MODE_VIEW;  // default mode string
		
		if (_mode == Mode.View) {
			strMode = MODE_VIEW;
		} else if (_mode == Mode.Add) {
			strMode = MODE_ADD;
		} else if (_mode == Mode.Edit) {
			strMode = MODE_EDIT;
		} else if (_mode == Mode.Delete) {
			strMode = MODE_DELETE;
		}
		
		return strMode;
	}

	public boolean getIsModeView() {
		return _mode == Mode.View;
	}
	
	public boolean getIsModeAdd() {
		return _mode == Mode.Add;
	}
	
	public boolean getIsModeEdit() {
		return _mode == Mode.Edit;
	}

	public boolean getIsModeDelete() {
		return _mode == Mode.Delete;
	}
	
	public boolean getIsModeLeave() {
		return _mode == Mode.Leave;
	}
	
	public Mode getMode() {
		return _mode;
	}

	public void setMode(Mode mode) {
		_mode = mode;
	}
}
