/*
 * English texts for the launcher's buttons, tray menu, settings labels and error messages. As
 * interface fields they are implicitly public static final, and a class that implements the
 * interface, such as SettingsPanel, uses them without qualification.
 */
package com.drarotix.launcher.i18n;

/**
 * The titles and messages the launcher shows.
 */
public interface Names {

	String BTN_START_TITLE = "Start";
	String BTN_STOP_TITLE = "Stop";
	String BTN_OPEN_TITLE = "Open";
	String BTN_HIDE_TITLE = "Hide";
	String BTN_SETTINGS_TITLE = "Settings";
	String BTN_SETTINGS_CANCEL_TITLE = "Cancel";
	String BTN_SETTINGS_APPLY_TITLE = "Apply";

	String MENU_DRAROTIX_TITLE = "Drarotix";
	String MENU_START_TITLE = "Start";
	String MENU_STOP_TITLE = "Stop";
	String MENU_EXIT_TITLE = "Exit";

	String LABEL_WEB_PORT = "Web server port:";
	String LABEL_DATABASE_PORT = "Database port:";
	String LABEL_DATABASE_PASSWORD = "Database password:";
	String LABEL_DATABASE_PASSWORD_CONFIRM = "Confirm password:";
	String LABEL_DATA_DIRECTORY = "Data folder:";
	String LABEL_LANGUAGE = "Language:";
	String LABEL_THEME = "Theme:";
	/**
	 * Title of the button in the data folder row of SettingsPanel.
	 */
	String BTN_DATA_DIRECTORY_TITLE = "Show";

	String ERROR_TITLE = "Error";
	/**
	 * The 4-character minimum is only stated here; nothing in this interface checks it.
	 */
	String MESSAGE_PASSWORD_INVALID = "The password must have at least 4 characters.";
	String MESSAGE_PASSWORD_MISMATCH = "The password and its confirmation differ.";
	String MESSAGE_SETTINGS_ERROR = "Unable to save the settings.";
}
