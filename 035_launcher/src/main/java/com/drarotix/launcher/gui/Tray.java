/*
 * Ties one service, the launcher window and a system tray icon together as a single lazily created
 * instance. A static block sets the tray size and forced tray type before any tray is made. start
 * builds the instance once, shows the window, and chooses the settings or status card from the
 * service's initialization state. The tray menu enables Start and Stop from service status, and
 * both the Exit item and closing the window go through exit, which stops the service and shuts
 * everything down only after STOPPED is reported; a JVM shutdown hook stops the service if the
 * process ends another way.
 */
package com.drarotix.launcher.gui;

import com.drarotix.launcher.Settings;
import com.drarotix.launcher.command.AbstractService;
import com.drarotix.launcher.command.CommandContext;
import com.drarotix.launcher.command.CompositeService;
import com.drarotix.launcher.command.ServiceStatus;
import com.drarotix.launcher.i18n.Names;

import dorkbox.systemTray.Menu;
import dorkbox.systemTray.MenuItem;
import dorkbox.systemTray.Separator;
import dorkbox.systemTray.SystemTray;
import dorkbox.systemTray.gnomeShell.Extension;
import dorkbox.systemTray.jna.linux.AppIndicator;
import dorkbox.util.OSUtil;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.WindowConstants;

/**
 * App launcher in system tray.
 * 
 */
public final class Tray extends WindowAdapter implements Names {

	static {
		// System tray defaults
		SystemTray.DEFAULT_TRAY_SIZE = 24;
		// The tray type is chosen once, when the class loads.
		SystemTray.FORCE_TRAY_TYPE = useTrayType();
	}

	private static Tray instance;

	private final SystemTray tray;

	private final Settings settings;
	private final AbstractService service;
	private final Launcher launcher;

	private final MenuItem startMenu;
	private final MenuItem stopMenu;
	private final MenuItem exitMenu;
	private final MenuItem aboutMenu;

	/**
	 * Kept so exit can remove it before shutting down on its own.
	 */
	private final Thread shutdownHook;

	private Tray() {

		this.settings = CommandContext.getInstance().settings;
		this.service = new CompositeService();
		this.launcher = new Launcher(settings, service);

		// Closing is handled by windowClosing, which exits the app, rather than by Swing hiding or
		// disposing the frame.
		this.launcher.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		this.launcher.addWindowListener(this);

		tray = SystemTray.get();
		tray.setImage(SwingUtils.getImage("/images/icon.png"));
		tray.setTooltip(settings.getAppName());

		final Menu menu = tray.getMenu();

		aboutMenu = new MenuItem(MENU_DRAROTIX_TITLE, this::onAbout);
		startMenu = new MenuItem(MENU_START_TITLE, this::onStart);
		stopMenu = new MenuItem(MENU_STOP_TITLE, this::onStop);
		exitMenu = new MenuItem(MENU_EXIT_TITLE, this::onExit);

		menu.add(aboutMenu);
		menu.add(new Separator());
		menu.add(startMenu);
		menu.add(stopMenu);
		menu.add(new Separator());
		menu.add(exitMenu);

		// Keeps the tray menu's Start and Stop items in step with the service state.
		service.changed(status -> {
			startMenu.setEnabled(service.canStart());
			stopMenu.setEnabled(service.canStop());
		});

		// try to kill the service on shutdown
		Runtime.getRuntime().addShutdownHook(shutdownHook = new Thread(() -> {
			service.stop();
		}));
	}

	/**
	 * Forces AppIndicator only on GNOME when one of the two listed extensions is enabled and the
	 * native library is loaded; in every other case the library auto-detects.
	 */
	private static SystemTray.TrayType useTrayType() {
		if (OSUtil.DesktopEnv.isGnome()) {
			final List<String> extensions = Extension.getEnabledExtensions();
			if ((extensions.contains("ubuntu-appindicators@ubuntu.com")
					|| extensions.contains("appindicatorsupport@maintainer.example"))
					&& AppIndicator.isLoaded) {
				return SystemTray.TrayType.AppIndicator;
			}
		}
		return SystemTray.TrayType.AutoDetect;
	}

	/**
	 * Later calls reuse the instance and just reshow the window; the card chosen here overrides
	 * the status card the constructor showed.
	 */
	public static void start() {
		if (instance == null) {
			instance = new Tray();
		}
		instance.launcher.setVisible(true);
		if (instance.service.isInitialized()) {
			instance.launcher.showStatus();
		} else {
			instance.launcher.showSettings();
		}
	}

	/**
	 * Reshows a hidden window and brings it to the front.
	 */
	private void onAbout(ActionEvent e) {
		launcher.setVisible(true);
		launcher.toFront();
	}

	private void onStart(ActionEvent e) {
		service.start();
	}

	private void onStop(ActionEvent e) {
		service.stop();
	}

	private void onExit(ActionEvent e) {
		exit();
	}

	@Override
	public void windowClosing(WindowEvent e) {
		exit();
	}
	
	/**
	 * The hook is removed first so the service is not stopped a second time during System.exit;
	 * window disposal, tray shutdown and process exit happen only inside the listener when a
	 * STOPPED status is reported.
	 */
	private void exit() {
		Runtime.getRuntime().removeShutdownHook(shutdownHook);
		service.stop();
		service.changed(status -> {
			if (status == ServiceStatus.STOPPED) {
				launcher.dispose();
				tray.shutdown();
				System.exit(0);
			}
		});
	}
}
