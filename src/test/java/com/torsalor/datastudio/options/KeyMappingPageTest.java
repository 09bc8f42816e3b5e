/*
 * Exercises the key mapping page over a one-menu bar holding Save (bound to ctrl S) and Close.
 * Activating a profile makes it bold in the list and applies its bindings to the items, and a
 * restored binding returns the item's own accelerator. applyActiveProfile replays the stored
 * active profile on a new bar, and cancelling the options dialog undoes edits. The static save
 * field always refers to the Save item of the most recently built bar.
 */
package com.torsalor.datastudio.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Test;

import com.torsalor.datastudio.mainframe.DesktopClientTest;

public class KeyMappingPageTest {
	static final KeyStroke CTRL_S = KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_DOWN_MASK);
	static final KeyStroke CTRL_SHIFT_S = KeyStroke.getKeyStroke("ctrl shift S");

	@BeforeClass
	public static void options() throws Exception {
		OptionsTestSupport.useTemporaryOptions();
	}

	private static final String FILE = "File" + System.nanoTime(); // options of earlier runs stay apart
	private static JMenuItem save;

	private static KeyMappingPage page() {
		return new KeyMappingPage(bar());
	}

	private static JMenuBar bar() {
		JMenuBar bar = new JMenuBar();
		JMenu menu = new JMenu(FILE);
		save = new JMenuItem("Save");
		save.setAccelerator(CTRL_S);
		menu.add(save);
		menu.add(new JMenuItem("Close"));
		bar.add(menu);
		return bar;
	}

	private static boolean bold(KeyMappingPage page, String profile) {
		// Asks the list's renderer for the component it would paint for this profile, passing row
		// 0 and not selected or focused, so only the profile decides the font style read here.
		JLabel label = (JLabel) page.profileList.getCellRenderer().getListCellRendererComponent(page.profileList, profile, 0, false, false);
		return (label.getFont().getStyle() & Font.BOLD) != 0;
	}

	@Test
	public void switchingAndActivatingAProfileMovesTheBoldMarkAndTheShortcuts() {
		KeyMappingPage page = page();
		page.profileList.setFont(page.profileList.getFont().deriveFont(Font.PLAIN)); // Metal's is bold
		// boldFont is static, so a value left over from an earlier page is cleared before this
		// page renders.
		KeyMappingPage.boldFont = null;
		page.profileList.setSelectedValue(KeyBindings.DEFAULT_PROFILE, false);
		// KeyMappingPage$4 activates the profile selected in the list; afterwards that profile is
		// the bold one.
		new KeyMappingPage$4(page).actionPerformed(null);
		assertTrue(bold(page, KeyBindings.DEFAULT_PROFILE));
		assertTrue(!bold(page, KeyBindings.CUSTOM_PROFILE));

		page.profileList.setSelectedValue(KeyBindings.CUSTOM_PROFILE, false);
		assertEquals("Keymap name: Custom", page.keymapNameLabel.getText());
		assertEquals(KeyBindings.CUSTOM_PROFILE, page.keyTreeModel.getRoot().toString());
		KeyMappingBean action = page.keyBindings.getActions().get(0);
		page.keyBindings.setKeyBinding(action, CTRL_SHIFT_S);
		assertEquals(CTRL_S, save.getAccelerator()); // Custom is shown, not active yet

		new KeyMappingPage$4(page).actionPerformed(null);
		assertTrue(bold(page, KeyBindings.CUSTOM_PROFILE));
		assertTrue(!bold(page, KeyBindings.DEFAULT_PROFILE));
		assertEquals(CTRL_SHIFT_S, save.getAccelerator());

		// a restored binding is the menu item's own again
		DefaultMutableTreeNode leaf = page.keyBindings.getLeaves(page.keyTreeModel).get(0);
		page.keyTree.setSelectionPath(new TreePath(leaf.getPath()));
		// With the leaf of the first action selected, KeyMappingPage$11 puts back ctrl S, the
		// accelerator Save had when its bar was built.
		new KeyMappingPage$11(page).actionPerformed(null);
		assertEquals(CTRL_S, save.getAccelerator());

		// the saved active profile is applied at the next start
		page.keyBindings.setKeyBinding(action, CTRL_SHIFT_S);
		JMenuBar bar = new JMenuBar();
		JMenu menu = new JMenu(FILE);
		JMenuItem item = new JMenuItem("Save");
		item.setAccelerator(CTRL_S);
		menu.add(item);
		bar.add(menu);
		KeyBindings.applyActiveProfile(bar);
		assertEquals(CTRL_SHIFT_S, item.getAccelerator());

		page.profileList.setSelectedValue(KeyBindings.DEFAULT_PROFILE, false);
		new KeyMappingPage$4(page).actionPerformed(null);
		assertEquals(CTRL_S, save.getAccelerator());
	}

	@Test
	public void inTheClientsThemeOnlyTheActiveProfileIsBold() throws Exception {
		DesktopClientTest.client();
		UIManager.setLookAndFeel(UIManager.getLookAndFeel().getClass().getName()); // fonts read anew, as at a start
		KeyMappingPage page = page();
		// Which profile is active depends on the options left by earlier tests, so the other
		// profile is worked out here.
		String other = KeyBindings.DEFAULT_PROFILE.equals(page.keyBindings.getActiveProfileName())
				? KeyBindings.CUSTOM_PROFILE : KeyBindings.DEFAULT_PROFILE;
		assertTrue(bold(page, page.keyBindings.getActiveProfileName()));
		assertTrue(!bold(page, other));
	}

	@Test
	public void cancelLeavesTheOptionsAndShortcutsAsTheyWere() throws Exception {
		JMenuBar bar = bar();
		// Applying the stored profile first makes `before` whatever the options hold now, rather
		// than simply the bar's ctrl S.
		KeyBindings.applyActiveProfile(bar);
		KeyStroke before = save.getAccelerator();
		OptionsDialog dialog = new OptionsDialog(null, bar);
		KeyBindings bindings = dialog.keyMappingPage.keyBindings;
		// The first action is Save's, so keeping this binding would change the item. Cancel has to
		// undo it both on the item and in the stored options.
		bindings.setKeyBinding(bindings.getActions().get(0), KeyStroke.getKeyStroke("ctrl alt Q"));
		dialog.cancel.doClick();
		assertEquals(before, save.getAccelerator());
		KeyBindings.applyActiveProfile(bar); // as at the next start
		assertEquals(before, save.getAccelerator());
	}

	@Test
	public void expandAllAndCollapseAllOpenAndCloseTheCategories() {
		KeyMappingPage page = page();
		// The root's first child is the node of the FILE menu.
		TreePath file = new TreePath(((DefaultMutableTreeNode) page.keyTreeModel.getChild(page.keyTreeModel.getRoot(), 0)).getPath());
		// KeyMappingPage$7 expands every category and KeyMappingPage$8 collapses them, checked
		// here on that node.
		new KeyMappingPage$7(page).actionPerformed(null);
		assertTrue(page.keyTree.isExpanded(file));
		new KeyMappingPage$8(page).actionPerformed(null);
		assertTrue(!page.keyTree.isExpanded(file));
	}

	@Test
	public void theFrameListsCategoryActionAndShortcut() {
		KeyMappingPage page = page();
		KeyMappingFrame frame = new KeyMappingFrame(page);
		assertEquals(2, frame.table.getRowCount());
		assertEquals(FILE, frame.table.getValueAt(0, 0));
		assertEquals("Save", frame.table.getValueAt(0, 1));
		assertEquals(KeyMappingBean.toText(CTRL_S), frame.table.getValueAt(0, 2));
		// Close has no accelerator, so its shortcut cell is an empty string.
		assertEquals("", frame.table.getValueAt(1, 2));
		// Calls the frame's window-opened listener directly, which selects the first row.
		new KeyMappingFrame$5(frame).windowOpened(new WindowEvent(frame, WindowEvent.WINDOW_OPENED));
		assertEquals(0, frame.table.getSelectedRow());
		frame.dispose();
	}
}
