/*
 * Builds the main launcher window: a header with app name, version, description and logo, a card
 * area that switches between a status log and a settings form, and a footer button bar. Button
 * visibility and enabled state are recomputed by update from the current card and the service's
 * canStart/canStop answers. The constructor must build the content before the footer and call
 * showStatus before registering the service listener, so currentPanel is set before update first
 * runs. The initialized flag starts from whether the pg pass file exists, becomes true once the
 * service reports STARTED, and decides whether the form lets the database password change.
 */
package com.drarotix.launcher.gui;

import com.drarotix.launcher.Settings;
import com.drarotix.launcher.command.AbstractService;
import com.drarotix.launcher.command.CommandContext;
import com.drarotix.launcher.command.ServiceStatus;
import com.drarotix.launcher.i18n.Names;

import dorkbox.util.OS;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

public final class Launcher extends JFrame implements Names {

	private static final long serialVersionUID = 7907806922293297904L;

	/**
	 * These names register each card with the CardLayout and are also the keys that update
	 * switches on.
	 */
	private static final String STATUS_PANEL = "status";
	private static final String SETTINGS_PANEL = "settings";

	private JButton btnSettingsShow;
	private JButton btnSettingsCancel;
	private JButton btnSettingsApply;

	private JButton btnStart;
	private JButton btnStop;
	private JButton btnOpen;
	private JButton btnHide;

	private JPanel contentPanel;

	private StatusPanel statusPanel;
	private SettingsPanel settingsPanel;
	/**
	 * Set only by show, and update reads it.
	 */
	private String currentPanel;

	private final AbstractService service;
	private final Settings settings;

	/**
	 * While false, the settings form allows the database password to be edited.
	 */
	private boolean initialized;

	public Launcher(Settings settings, AbstractService service) {
		this.settings = settings;
		this.service = service;

		// Requires CommandContext to be set up before the window is built.
		this.initialized = Files.exists(CommandContext.getInstance().pgPassFile);

		// Three icon sizes are passed so the platform can pick a suitable one.
		final List<Image> icons = new ArrayList<>();
		icons.add(SwingUtils.getImage("/images/icon.png"));
		icons.add(SwingUtils.getImage("/images/icon@2x.png"));
		icons.add(SwingUtils.getImage("/images/icon@4x.png"));

		setTitle(settings.getAppName());
		setIconImages(icons);

		createHeader();
		createContent();
		createFooter();

		showStatus();

		pack();

		setLocationRelativeTo(null);
		// Keeps the packed height but enforces a 580-pixel minimum width.
		setMinimumSize(new Dimension(580, this.getHeight()));

		// On each status change the buttons are refreshed, the log is cleared when a new start
		// begins, and reaching STARTED locks the password field from then on.
		service.changed(status -> {
			update();
			if (status == ServiceStatus.STARTING) {
				statusPanel.clear();
			}
			if (status == ServiceStatus.STARTED) {
				this.initialized = true;
			}
		});
		// Each error-output line from the service is appended to the status log.
		service.addErrConsumer(line -> statusPanel.log(line));
	}

	private void createHeader() {
		final JPanel headerPane = new JPanel(new BorderLayout(0, 0));
		getContentPane().add(headerPane, BorderLayout.NORTH);

		final Box headerBox = Box.createVerticalBox();
		headerBox.setBorder(new EmptyBorder(16, 16, 16, 16));
		headerPane.add(headerBox, BorderLayout.CENTER);

		JLabel appLogo = new JLabel(SwingUtils.getIcon("/images/logo.png"));
		JLabel appName = new JLabel(settings.getAppName() + " " + settings.getAppVersion());
		JLabel appTitle = new JLabel(settings.getAppDescription());

		// makeBold returns the same label with a bold font 4 points larger.
		appName = SwingUtils.makeBold(appName, 4);

		headerBox.add(appName);
		headerBox.add(Box.createVerticalStrut(4));
		headerBox.add(appTitle);

		headerPane.add(appLogo, BorderLayout.EAST);
		headerPane.add(new JSeparator(), BorderLayout.SOUTH);
	}

	private void createFooter() {
		final JPanel footerPane = new JPanel(new BorderLayout(0, 0));
		getContentPane().add(footerPane, BorderLayout.SOUTH);

		footerPane.add(new JSeparator(), BorderLayout.NORTH);

		final Box buttonsBox = Box.createHorizontalBox();
		buttonsBox.setBorder(new EmptyBorder(10, 10, 10, 10));
		footerPane.add(buttonsBox, BorderLayout.CENTER);

		btnSettingsShow = new JButton(BTN_SETTINGS_TITLE);
		btnSettingsCancel = new JButton(BTN_SETTINGS_CANCEL_TITLE);
		btnSettingsApply = new JButton(BTN_SETTINGS_APPLY_TITLE);

		btnStart = new JButton(BTN_START_TITLE);
		btnStop = new JButton(BTN_STOP_TITLE);
		btnOpen = new JButton(BTN_OPEN_TITLE);
		btnHide = new JButton(BTN_HIDE_TITLE);

		btnSettingsShow.addActionListener(e -> showSettings());
		btnSettingsCancel.addActionListener(e -> showStatus());
		btnSettingsApply.addActionListener(this::onApplySettings);

		btnStart.addActionListener(this::onStart);
		btnStop.addActionListener(this::onStop);
		btnOpen.addActionListener(this::onOpen);
		btnHide.addActionListener(this::onHide);

		// The left group is Open, Hide and Settings; the glue pushes Start, Stop, Cancel and Apply
		// to the right edge, and update hides the ones that don't fit the current card.
		buttonsBox.add(btnOpen);
		buttonsBox.add(btnHide);
		buttonsBox.add(btnSettingsShow);
		buttonsBox.add(Box.createHorizontalGlue());

		buttonsBox.add(btnStart);
		buttonsBox.add(btnStop);
		buttonsBox.add(btnSettingsCancel);
		buttonsBox.add(btnSettingsApply);
	}

	private void createContent() {
		contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		contentPanel.setLayout(new CardLayout());

		statusPanel = new StatusPanel();
		settingsPanel = new SettingsPanel();

		contentPanel.add(statusPanel, STATUS_PANEL);
		contentPanel.add(settingsPanel, SETTINGS_PANEL);

		// On Windows the data directory is passed as the second of two arguments, with an empty
		// first argument; elsewhere the path is passed alone.
		settingsPanel.addDataDirHandler(e -> {
			if (OS.isWindows()) {
				service.open("", settings.getAppDataDir().toString());
			} else {
				service.open(settings.getAppDataDir().toString());
			}
		});

		getContentPane().add(contentPanel, BorderLayout.CENTER);

		// Fills the form from stored settings; it runs again after a failed save so the form
		// matches what is stored.
		resetSettings();
	}

	private void resetSettings() {
		settingsPanel.setWebPort(settings.getWebPort());
		settingsPanel.setDatabasePort(settings.getDatabasePort());
		settingsPanel.setDatabasePassword(settings.getDatabasePassword());
		settingsPanel.setDataDirectory(settings.getAppDataDir().toString());
		settingsPanel.setLanguage(settings.getAppLanguage());
		settingsPanel.setTheme(settings.getAppTheme());
		settingsPanel.setAllowPasswordChange(!isInitialized());
	}

	private boolean isInitialized() {
		return initialized;
	}

	private void onStart(ActionEvent e) {
		service.start();
	}

	private void onStop(ActionEvent e) {
		service.stop();
	}

	private void onOpen(ActionEvent e) {
		service.open(settings.getAppLink());
	}

	private void onHide(ActionEvent e) {
		setVisible(false);
	}

	/**
	 * Example on the status card with the service running: canStart is false and canStop is true,
	 * so Start is disabled, Stop is enabled, Open and Hide are shown, and Settings is hidden.
	 */
	private void update() {
		switch (currentPanel) {
		case SETTINGS_PANEL:
			btnStart.setVisible(false);
			btnStop.setVisible(false);
			btnOpen.setVisible(false);
			btnHide.setVisible(false);

			btnSettingsShow.setVisible(false);
			btnSettingsCancel.setVisible(true);
			btnSettingsApply.setVisible(true);

			// Rechecked here because initialized can flip to true after the form was first filled.
			settingsPanel.setAllowPasswordChange(!this.initialized);
			break;
		case STATUS_PANEL:
			btnStart.setVisible(true);
			btnStop.setVisible(true);

			btnStart.setEnabled(service.canStart());
			btnStop.setEnabled(service.canStop());

			btnOpen.setVisible(service.canStop());
			btnHide.setVisible(service.canStop());

			btnSettingsShow.setVisible(service.canStart());
			btnSettingsCancel.setVisible(false);
			btnSettingsApply.setVisible(false);
			break;
		// Any other value leaves the buttons unchanged.
		default:
			break;
		}
	}

	/**
	 * currentPanel is set before update so the switch sees the new card.
	 */
	private void show(String panel) {
		currentPanel = panel;
		((CardLayout) contentPanel.getLayout()).show(contentPanel, panel);
		update();
	}

	private void onApplySettings(ActionEvent e) {

		final String pass1 = settingsPanel.getDatabasePassword();
		final String pass2 = settingsPanel.getDatabasePasswordConfirm();
		
		// Length is checked after trimming, but the untrimmed value is what gets saved; for
		// example, "  abc " trims to length 3 and is rejected, while "ab c" passes with length 4.
		if (pass1 == null || pass1.trim().length() < 4) {
			JOptionPane.showMessageDialog(this, MESSAGE_PASSWORD_INVALID, ERROR_TITLE, JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		// Compared exactly, so differing surrounding spaces count as a mismatch.
		if (!pass1.equals(pass2)) {
			JOptionPane.showMessageDialog(this, MESSAGE_PASSWORD_MISMATCH, ERROR_TITLE, JOptionPane.ERROR_MESSAGE);
			return;
		}

		int wsPort = settingsPanel.getWebPort();
		int dbPort = settingsPanel.getDatabasePort();

		String lang = settingsPanel.getLanguage();
		String theme = settingsPanel.getTheme();

		boolean reload = false;

		try {
			settings.update(wsPort, dbPort, pass1, lang, theme, reload);
			// The command context is cleared only after the settings update succeeds.
			CommandContext.getInstance().clear();
		} catch (IOException ex) {
			JOptionPane.showMessageDialog(this, MESSAGE_SETTINGS_ERROR, ERROR_TITLE, JOptionPane.ERROR_MESSAGE);
			// On a write failure the form reverts to stored values; both paths then return to the
			// status card.
			resetSettings();
		}

		showStatus();
	}

	public void showSettings() {
		show(SETTINGS_PANEL);
	}

	public void showStatus() {
		show(STATUS_PANEL);
	}
}
