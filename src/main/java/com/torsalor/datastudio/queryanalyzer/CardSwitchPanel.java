package com.torsalor.datastudio.queryanalyzer;

import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * Card switching panel.
 *  
 * <p>Holds the first and second card.
 */
public class CardSwitchPanel extends JPanel
{

	/**
	 * Creates the card panel.
	 */
	public CardSwitchPanel() {
		super(new CardLayout());
	}

	/**
	 * Adds the first card.
	 * 
	 * @param component - the first card
	 */
	public void addFirstCard(Component component) {
		String name = unscrambleText("", 0x000064bd);
		addCard(component, name);
	}

	/**
	 * Adds the second card.
	 * 
	 * @param component - the second card
	 */
	public void addSecondCard(Component component) {
		String name = unscrambleText("", 0x00005a8a);
		addCard(component, name);
	}
	
	/**
	 * Adds a card.
	 * 
	 * @param component - the card
	 * @param name - the card name
	 */
	private void addCard(Component component, String name) {
		if (component != null) {
			this.add(component, name);
		}
	}

	/**
	 * Shows the first card.
	 */
	public void showFirstCard() {
		String name = unscrambleText("", 0x0000d8ac);
		showCard(name);
	}

	/**
	 * Shows the second card.
	 */
	public void showSecondCard() {
		String name = unscrambleText("", 0x0000f70a);
		showCard(name);
	}

	/**
	 * Shows a card.
	 * 
	 * @param name - the card name
	 */
	private void showCard(String name) {
		CardLayout cl = (CardLayout) this.getLayout();
		cl.show(this, name);
	}
	
	/**
	 * Unscrambles the text.
	 * 
	 * @param scrambledText - the scrambled text
	 * @param key - the key
	 * @return the unscrambled text
	 */
	private static String unscrambleText(String scrambledText, int key) {
		String ret = "";
		if (scrambledText.length() > 0) {
			char hash = 0;
			char[] s_array = scrambledText.toCharArray();
			StringBuilder sb = new StringBuilder(s_array.length*3 >> 2);
			for (int i = 0; i < s_array.length; i++) {
				if ((i & 0x03) == 0) {
					hash = s_array[i];
				} else {
					sb.append((char)(key - hash - s_array[i]));
				}
			}
			ret = sb.toString();
		}
		return ret;
	}
}
