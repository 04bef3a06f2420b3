// Stand-in for Minecraft 1.20.1's BossEvent: a boss bar's name, colour and progress.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
	private Component name;
	private BossBarColor color;
	private float progress = 1.0F;

	/**
	 * The overlay is dropped here, where Minecraft keeps it on the bar.
	 */
	protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		this.name = name;
		this.color = color;
	}

	public Component m_18861_() {
		return name;
	}

	public void m_6456_(Component name) {
		this.name = name;
	}

	public BossBarColor m_18862_() {
		return color;
	}

	public void m_6451_(BossBarColor color) {
		this.color = color;
	}

	public float m_142717_() {
		return progress;
	}

	public void m_142711_(float progress) {
		this.progress = progress;
	}

	public enum BossBarColor {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum BossBarOverlay {
		PROGRESS
	}
}
