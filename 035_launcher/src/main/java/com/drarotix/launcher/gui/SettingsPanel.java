/*
 * Swing form whose rows are stacked by addRow in a GridBagLayout, one row per call, each a label
 * and a field, the data folder row also holding a button. Callers fill it through the setters and
 * read it back through the getters; comparing the password with its confirmation is left to the
 * caller, which can read both. The data folder field is read-only, so its text changes only
 * through setDataDirectory, and its button does whatever the listener added by addDataDirHandler
 * does.
 */
package com.drarotix.launcher.gui;

import com.drarotix.launcher.i18n.Names;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * The settings form: ports, database password, data folder, language and theme.
 */
public final class SettingsPanel extends JPanel implements Names {

	private static final long serialVersionUID = 1L;

	private final JSpinner webPort = portSpinner();
	private final JSpinner databasePort = portSpinner();
	private final JPasswordField databasePassword = new JPasswordField(20);
	private final JPasswordField databasePasswordConfirm = new JPasswordField(20);
	private final JTextField dataDirectory = new JTextField(20);
	private final JButton dataDirectoryButton = new JButton(BTN_DATA_DIRECTORY_TITLE);
	private final JTextField language = new JTextField(20);
	private final JTextField theme = new JTextField(20);

	/**
	 * Next grid row for addRow; each call takes it and moves it on by one.
	 */
	private int row;

	public SettingsPanel() {
		super(new GridBagLayout());
		dataDirectory.setEditable(false);

		addRow(LABEL_WEB_PORT, webPort, null);
		addRow(LABEL_DATABASE_PORT, databasePort, null);
		addRow(LABEL_DATABASE_PASSWORD, databasePassword, null);
		addRow(LABEL_DATABASE_PASSWORD_CONFIRM, databasePasswordConfirm, null);
		addRow(LABEL_DATA_DIRECTORY, dataDirectory, dataDirectoryButton);
		addRow(LABEL_LANGUAGE, language, null);
		addRow(LABEL_THEME, theme, null);
	}

	private static JSpinner portSpinner() {
		// Starts at 1 within 1 to 65535, the TCP port numbers; the "#" pattern shows 8080 rather
		// than 8,080.
		final JSpinner spinner = new JSpinner(new SpinnerNumberModel(1, 1, 65535, 1));
		spinner.setEditor(new JSpinner.NumberEditor(spinner, "#"));
		return spinner;
	}

	private void addRow(String title, JComponent field, JComponent button) {
		final GridBagConstraints c = new GridBagConstraints();
		// The first addRow goes to row 0, so the data folder row lands on row 4.
		c.gridy = row++;
		c.insets = new Insets(4, 4, 4, 4);
		// The label hugs the end of its cell, next to its field.
		c.anchor = GridBagConstraints.LINE_END;
		add(new JLabel(title), c);
		c.anchor = GridBagConstraints.LINE_START;
		c.fill = GridBagConstraints.HORIZONTAL;
		// The field takes the spare width; the button gets 0 so it keeps its preferred size.
		c.weightx = 1;
		add(field, c);
		if (button != null) {
			c.weightx = 0;
			add(button, c);
		}
	}

	public void addDataDirHandler(ActionListener handler) {
		dataDirectoryButton.addActionListener(handler);
	}

	public void setAllowPasswordChange(boolean allow) {
		// Both fields change together, so the password and its confirmation are never editable
		// apart.
		databasePassword.setEnabled(allow);
		databasePasswordConfirm.setEnabled(allow);
	}

	public int getWebPort() {
		// The spinner model holds Integer values, including those boxed by setWebPort.
		return (Integer) webPort.getValue();
	}

	public void setWebPort(int port) {
		webPort.setValue(port);
	}

	public int getDatabasePort() {
		return (Integer) databasePort.getValue();
	}

	public void setDatabasePort(int port) {
		databasePort.setValue(port);
	}

	public String getDatabasePassword() {
		return new String(databasePassword.getPassword());
	}

	public String getDatabasePasswordConfirm() {
		return new String(databasePasswordConfirm.getPassword());
	}

	/** Sets the password and its confirmation. */
	public void setDatabasePassword(String password) {
		databasePassword.setText(password);
		databasePasswordConfirm.setText(password);
	}

	public void setDataDirectory(String dir) {
		dataDirectory.setText(dir);
	}

	public String getLanguage() {
		// Surrounding spaces are dropped, so " en " reads as "en".
		return language.getText().trim();
	}

	public void setLanguage(String lang) {
		language.setText(lang);
	}

	public String getTheme() {
		return theme.getText().trim();
	}

	public void setTheme(String name) {
		theme.setText(name);
	}
}
