/*
 * Read-only monospaced text area in a scroll pane that collects printed lines. clear and log may
 * be called from any thread: both queue their change with invokeLater, so changes run on the event
 * dispatch thread in call order.
 */
package com.drarotix.launcher.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Shows the lines the services print.
 */
public final class StatusPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JTextArea text = new JTextArea();

	public StatusPanel() {
		super(new BorderLayout());
		text.setEditable(false);
		text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, text.getFont().getSize()));
		final JScrollPane scroll = new JScrollPane(text);
		scroll.setPreferredSize(new Dimension(560, 240));
		add(scroll, BorderLayout.CENTER);
	}

	public void clear() {
		SwingUtilities.invokeLater(() -> text.setText(""));
	}

	public void log(String line) {
		SwingUtilities.invokeLater(() -> {
			text.append(line + "\n");
			// Moving the caret to the end keeps the newest line in view.
			text.setCaretPosition(text.getDocument().getLength());
		});
	}
}
