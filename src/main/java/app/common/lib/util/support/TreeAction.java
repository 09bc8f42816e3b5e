/*
 * Tree element action whose action method does nothing, usable wherever a no-op TreeElementAction
 * is needed.
 */
package app.common.lib.util.support;

import com.common.ui.tree.TreeElement;
import com.common.ui.tree.TreeElementAction;

public class TreeAction extends TreeElementAction {

	public TreeAction(TreeElement proxyElement) {
		super(proxyElement);
	}

	@Override
	public void action() {
		return;
	}

}
