/*
 * Shared Swing helpers that pick a look and feel per OS, load classpath icons as Icon or as
 * painted Image, and derive a component's font with a changed style and a size shifted by a
 * relative amount.
 */
package com.drarotix.launcher.gui;

import com.bulenkov.iconloader.IconLoader;

import dorkbox.util.OS;

import java.awt.Font;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

public final class SwingUtils {

	/**
	 * Uses Nimbus on Linux and the system look and feel elsewhere; any failure leaves the current
	 * look and feel in place.
	 */
	public static void setLookAndFeel() {
		try {
			final String laf = OS.isLinux()
					? NimbusLookAndFeel.class.getName()
					: UIManager.getSystemLookAndFeelClassName();
			UIManager.setLookAndFeel(laf);
		} catch (Exception e) {
			// fallback to default
		}
	}

	/**
	 * Paints the icon at the origin into an ARGB buffer of the icon's own size, giving a
	 * transparent-backed Image for window and tray use.
	 */
	public static Image getImage(String resource) {
		final Icon icon = IconLoader.findIcon(resource);
		final Image image = new BufferedImage(
				icon.getIconWidth(),
				icon.getIconHeight(),
				BufferedImage.TYPE_INT_ARGB);
		icon.paintIcon(null, image.getGraphics(), 0, 0);
		return image;
	}

	public static Icon getIcon(String resource) {
		return IconLoader.findIcon(resource);
	}

	/**
	 * Clears only the bold bit, so italic is kept; the size is additive, so a 12-point font with
	 * relativeSize 4 becomes 16. Each helper returns the same component for chaining.
	 */
	public static final <T extends JComponent> T makePlain(T component, float relativeSize) {
		component.setFont(component.getFont().deriveFont(
				component.getFont().getStyle() & ~Font.BOLD,
				component.getFont().getSize() + relativeSize));
		return component;
	}

	public static final <T extends JComponent> T makeItalic(T component, float relativeSize) {
		component.setFont(component.getFont().deriveFont(
				component.getFont().getStyle() | Font.ITALIC,
				component.getFont().getSize() + relativeSize));
		return component;
	}

	public static final <T extends JComponent> T makeBold(T component, float relativeSize) {
		component.setFont(component.getFont().deriveFont(
				component.getFont().getStyle() | Font.BOLD,
				component.getFont().getSize() + relativeSize));
		return component;
	}
}
