package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ComboBoxHost$1 implements ActionListener
{

	final ComboBoxHost host;

	ComboBoxHost$1(ComboBoxHost host)
	{
		super();
		this.host = host;
	}

	@Override
	public void actionPerformed(ActionEvent evt)
	{
		if (unscrambleText("", 0x0000e603).equals(evt.getActionCommand()))
		{
			this.host.handleSelection();
		}
	}
	private static String unscrambleText(String scrambledText, int key) {
        String ret = "";
        if (!scrambledText.isEmpty()) {
            char hash = '\u0000';
            char[] s_array = scrambledText.toCharArray();
            StringBuilder sb = new StringBuilder(s_array.length*3 >> 2);
            for (int i = 0; i < s_array.length; i++) {
                if ((i & 0x03) == 0) {
                    hash = s_array[i];
                } else {
                    sb.append((char) (key - hash - s_array[i]));
                }
            }
            ret = sb.toString();
        }
        return ret;
    }
}
