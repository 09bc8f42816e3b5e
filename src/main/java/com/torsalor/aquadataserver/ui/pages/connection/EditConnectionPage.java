package com.torsalor.aquadataserver.ui.pages.connection;

import com.torsalor.aquadataserver.ui.pages.AquaDataEditPage;
import com.common.server.ui.component.Attribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * A connection's page: its properties as name/value attributes, listed by name.
 */
public class EditConnectionPage extends AquaDataEditPage {

	private List<Attribute> attributes = new ArrayList<Attribute>();

	public EditConnectionPage(HttpServletRequest request) {
		super(request);
	}

	@Override
	public String getPageTitle() {
		return "Connection";
	}

	public void addAttribute(String name, String value) {
		attributes.add(new Attribute(name, value));
	}

	public List<Attribute> getAttributes() {
		Collections.sort(attributes, new EditConnectionPage$1());
		return attributes;
	}
}
