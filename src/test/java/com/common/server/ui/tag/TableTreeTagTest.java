/*
 * Drives the table tree tag by hand, as a JSP container would: set the page context and
 * attributes, call doStartTag, call doAfterBody until it stops asking for the body again, then
 * call doEndTag. On each pass the tag exposes the current node, its depth and a row id as page
 * attributes, which the test collects. The first test walks a saved folder tree holding a
 * connection; the second checks that a reused tag instance falls back to the default attribute
 * names.
 */
package com.common.server.ui.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.common.server.hibernate.HibernateDao;
import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.manager.ConnectionFolderManager;
import com.torsalor.aquadataserver.core.project.AFConnection;
import com.torsalor.aquadataserver.core.project.AFConnectionFolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.servlet.jsp.tagext.BodyTag;

import org.apache.commons.beanutils.PropertyUtils;
import org.junit.Test;
import org.springframework.mock.web.MockBodyContent;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

/** The tree tag of the browse views, over a connection folder tree as the browse page holds it. */
public class TableTreeTagTest {

	/**
	 * Builds an unsaved folder with a fresh id; a null parent makes it a root.
	 */
	private static AFConnectionFolder folder(String projectId, String name, AFConnectionFolder parent) {
		AFConnectionFolder folder = new AFConnectionFolder();
		folder.setFolderId(UUID.randomUUID().toString());
		folder.setProjectId(projectId);
		folder.setName(name);
		folder.setParentFolder(parent);
		return folder;
	}

	@Test
	public void rendersTheConnectionFolderTreeDepthFirst() throws Exception {
		ApplicationServices.init();
		HibernateDao dao = ApplicationServices.getDao();
		String projectId = UUID.randomUUID().toString();
		AFConnectionFolder root = dao.save(folder(projectId, "root", null));
		AFConnectionFolder child = dao.save(folder(projectId, "child", root));
		dao.save(folder(projectId, "grandchild", child));
		AFConnection connection = new AFConnection();
		connection.setConnectionId(UUID.randomUUID().toString());
		connection.setProjectId(projectId);
		connection.setFolderId(child.getFolderId());
		connection.setName("server");
		dao.save(connection);
		// The root is read back and refreshed so that its children and connections are loaded, as
		// the browse page would have them.
		AFConnectionFolder tree = dao.get(AFConnectionFolder.class, root.getFolderId());
		ConnectionFolderManager.refreshFolder(tree);

		MockPageContext page = new MockPageContext();
		TableTreeTag tag = new TableTreeTag();
		tag.setPageContext(page);
		tag.setBodyContent(new MockBodyContent("", new MockHttpServletResponse()));
		tag.setRoot(tree);
		// Each node's children are read from these properties in this order, so subfolders come
		// before connections.
		tag.setChildProperties("children, connections");
		tag.setNode("item");
		// The page attribute named here takes each row's id, built of dash-joined positions.
		tag.setId("rowId");
		List<String> rows = new ArrayList<String>();
		if (tag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
			do {
				rows.add(page.getAttribute("rowId") + ":" + page.getAttribute("level") + ":"
						+ PropertyUtils.getProperty(page.getAttribute("item"), "name"));
			} while (tag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
		}
		tag.doEndTag();
		// Depth first: the grandchild folder comes before the connection because children precedes
		// connections, and the two under child get ids 1-1 and 1-2; levels count from 0 at the
		// root.
		assertEquals(Arrays.asList("1:0:root", "1:1:child", "1-1:2:grandchild", "1-2:2:server"), rows);
	}

	@Test
	public void aPooledTagUsedAgainWithoutNodeAndLevelKeepsTheirDefaultNames() throws Exception {
		MockPageContext page = new MockPageContext();
		TableTreeTag tag = new TableTreeTag();
		tag.setPageContext(page);
		tag.setRoot(folder("p", "first", null));
		tag.setChildProperties("children");
		tag.setNode("item");
		tag.setLevel("depth");
		tag.doStartTag();
		tag.doEndTag();

		// The second use sets neither node nor level, so the tag must publish under the default
		// names again, with the root at level 0.
		AFConnectionFolder second = folder("p", "second", null);
		tag.setRoot(second);
		tag.setChildProperties("children");
		tag.doStartTag();
		assertSame(second, page.getAttribute("node"));
		assertEquals(0, page.getAttribute("level"));
	}
}
