// Stand-in for Minecraft's client class of the same name.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

public abstract class Screen {
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_;
	public int f_96544_;

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = new Font();
		this.f_96543_ = width;
		this.f_96544_ = height;
		this.m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_86600_() {
	}

	/**
	 * Ignores every key, Escape included, unlike Minecraft's, which closes the screen on Escape.
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
	}

	public void m_280273_(GuiGraphics guiGraphics) {
	}
}
