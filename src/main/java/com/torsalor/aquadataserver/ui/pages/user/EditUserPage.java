/*
 * Page model of the user edit form. The constructor reads the request's sort parameters through
 * the base class and then sets the mode given by getModeFromRequest; the controller sets the
 * edited user afterwards.
 */
package com.torsalor.aquadataserver.ui.pages.user;

import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.ui.pages.AquaDataEditPage;

import javax.servlet.http.HttpServletRequest;

/**
 * A user's settings page, in the mode the request names.
 */
public class EditUserPage extends AquaDataEditPage {

	private AFUser editUser;

	public EditUserPage(HttpServletRequest request) {
		super(request);
		setMode(getModeFromRequest(request));
	}

	@Override
	public String getPageTitle() {
		return "User";
	}

	public AFUser getEditUser() {
		return editUser;
	}

	public void setEditUser(AFUser editUser) {
		this.editUser = editUser;
	}
}
