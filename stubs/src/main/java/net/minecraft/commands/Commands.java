// Stand-in for Minecraft.
package net.minecraft.commands;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	public int failed;
	public String lastFailed;

	/**
	 * Only summon with an id alone, or with three coordinates and optional SNBT, is understood;
	 * any other command fails and is counted, unlike Minecraft's full command dispatcher.
	 */
	public int m_230957_(CommandSourceStack source, String command) {
		String cmd = command.startsWith("/") ? command.substring(1) : command;
		String[] a = cmd.split(" ", 6);
		try {
			if (a[0].equals("summon") && (a.length == 2 || a.length >= 5))
				return summon(source, a);
		} catch (RuntimeException e) {
			return fail(source, cmd, e.getMessage());
		}
		return fail(source, cmd, "Unknown or incomplete command: " + cmd);
	}

	private int fail(CommandSourceStack source, String cmd, String message) {
		failed++;
		lastFailed = cmd;
		source.m_81352_(Component.m_237113_(message));
		return 0;
	}

	private int summon(CommandSourceStack source, String[] a) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[1]));
		if (type == null)
			throw new IllegalArgumentException("Can't find element '" + a[1] + "' of type 'minecraft:entity_type'");
		Vec3 at = source.m_81371_();
		double x = a.length > 2 ? coord(a[2], at.f_82479_, true) : at.f_82479_;
		double y = a.length > 2 ? coord(a[3], at.f_82480_, false) : at.f_82480_;
		double z = a.length > 2 ? coord(a[4], at.f_82481_, true) : at.f_82481_;
		CompoundTag tag = a.length > 5 ? TagParser.m_129359_(a[5]) : new CompoundTag();
		ServerLevel level = source.m_81372_();
		Entity entity = type.m_20615_(level);
		if (entity == null)
			throw new IllegalArgumentException("Unable to summon entity");
		entity.m_20258_(tag);
		entity.m_7678_(x, y, z, entity.m_146908_(), entity.m_146909_());
		if (!level.m_7967_(entity))
			throw new IllegalArgumentException("Unable to summon entity due to duplicate UUIDs");
		source.m_288197_(() -> Component.m_237113_("Summoned new " + entity.m_5446_().getString()), true);
		return 1;
	}

	private static double coord(String s, double base, boolean center) {
		if (s.startsWith("~"))
			return base + (s.length() > 1 ? Double.parseDouble(s.substring(1)) : 0);
		return Double.parseDouble(s) + (center && !s.contains(".") ? 0.5 : 0);
	}
}
