// Stand-in for Minecraft: the start of the host; loads the mod and runs player actions, one a line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel level = server.m_129783_();
	public final ServerPlayer player = new ServerPlayer(server, level, "Dev");
	public final Minecraft minecraft = new Minecraft();

	private Main() {
		player.m_7678_(0, 64, 0, 0, 0);
		level.m_7967_(player);
		minecraft.f_91074_ = new LocalPlayer(minecraft, player);
	}

	public static Main start() {
		load();
		return new Main();
	}

	private static void load() {
		try {
			ModLoader.load();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static IForgeRegistry<CreativeModeTab> tabs() {
		return ForgeRegistry.of(Registries.f_279569_, null);
	}

	public static String summary() {
		return "Loaded " + String.join(", ", ModLoader.modIds) + ": " + count(ForgeRegistries.ITEMS, "item") + ", " + count(ForgeRegistries.ENTITY_TYPES, "entity type") + ", "
				+ count(ForgeRegistries.MOB_EFFECTS, "effect") + ", " + count(ForgeRegistries.MENU_TYPES, "menu") + ", " + count(tabs(), "creative tab") + ", "
				+ plural(ModLoader.renderers.rendererCount(), "renderer");
	}

	private static String count(IForgeRegistry<?> registry, String word) {
		return plural((int) registry.getKeys().stream().filter(k -> ModLoader.modIds.contains(k.m_135827_())).count(), word);
	}

	private static String plural(int n, String word) {
		return n + " " + word + (n == 1 ? "" : "s");
	}

	/**
	 * Ignores args, unlike Minecraft's, which parses them as launch options and starts the game
	 * client.
	 */
	public static void main(String[] args) throws Exception {
		load();
		System.out.println(summary());
		Main game = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank())
				game.run(line);
	}

	public String run(String line) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				out.write(b);
				buffer.write(b);
			}

			public void write(byte[] b, int off, int len) {
				out.write(b, off, len);
				buffer.write(b, off, len);
			}
		}, true, StandardCharsets.UTF_8));
		try {
			execute(line.trim());
		} catch (RuntimeException e) {
			System.out.println("Error: " + e);
			for (int i = 0; i < Math.min(4, e.getStackTrace().length); i++)
				System.out.println("  at " + e.getStackTrace()[i]);
		} finally {
			System.out.flush();
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	private void execute(String line) {
		String[] a = line.split("\\s+");
		if (line.startsWith("/")) {
			server.m_129892_().m_230957_(player.m_20203_(), line);
			return;
		}
		switch (a[0]) {
			case "give" -> {
				ItemStack stack = new ItemStack(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
				System.out.println("Given: " + stack);
				if (player.m_21205_().m_41619_())
					player.m_21008_(InteractionHand.MAIN_HAND, stack);
				else
					player.m_150109_().m_36054_(stack);
			}
			case "offhand" -> {
				player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(item(a[1])));
				System.out.println("Off hand: " + player.m_21206_());
			}
			case "select" -> {
				player.m_150109_().f_35977_ = Integer.parseInt(a[1]);
				System.out.println("Main hand: " + player.m_21205_());
			}
			case "gamemode" -> {
				player.m_150110_().f_35937_ = a[1].equals("creative");
				System.out.println("Game mode: " + (player.m_7500_() ? "creative" : "survival"));
			}
			case "sneak" -> {
				player.m_20260_(a[1].equals("on"));
				System.out.println("Sneaking: " + (player.m_6144_() ? "on" : "off"));
			}
			case "useon" -> {
				ItemStack held = player.m_21205_();
				int count = held.m_41613_();
				BlockPos pos = new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
				System.out.println("Use: " + held.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, pos)));
				if (player.m_7500_())
					held.m_41764_(count);
			}
			case "interact" -> {
				Entity target = entity(a[1]);
				if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target)))
					System.out.println("Interact: cancelled");
				else
					System.out.println("Interact: " + target.m_6096_(player, InteractionHand.MAIN_HAND));
			}
			case "attack" -> player.m_5706_(entity(a[1]));
			case "hit" -> System.out.println("Hit: " + ((LivingEntity) entity(a[1])).m_7327_(entity(a[2])));
			case "move" -> {
				player.movementInput = new Vec3(Double.parseDouble(a[1]), 0, Double.parseDouble(a[2]));
				System.out.println("Move: " + a[1] + " " + a[2]);
			}
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
					tick();
			}
			case "list" -> level.entities().stream().filter(level::isShown).sorted(Comparator.comparingInt(Entity::m_19879_)).forEach(e -> System.out.println(describe(e)));
			case "inv" -> {
				System.out.println("Main hand: " + player.m_21205_());
				System.out.println("Off hand: " + player.m_21206_());
				for (int i = 0; i < 36; i++)
					if (!player.m_150109_().f_35974_.get(i).m_41619_())
						System.out.println("Slot " + i + ": " + player.m_150109_().f_35974_.get(i));
			}
			case "menu" -> {
				AbstractContainerMenu menu = player.f_36096_;
				if (menu == player.f_36095_)
					System.out.println("No menu open");
				for (int i = 0; menu != player.f_36095_ && i < Math.min(6, menu.f_38839_.size()); i++)
					System.out.println("Slot " + i + ": " + menu.f_38839_.get(i).m_7993_());
			}
			case "slot" -> {
				Slot slot = player.f_36096_.f_38839_.get(Integer.parseInt(a[1]));
				ItemStack stack = new ItemStack(item(a[2]));
				boolean accepted = slot.m_5857_(stack);
				if (accepted)
					slot.m_5852_(stack);
				System.out.println("Slot " + a[1] + ": " + (accepted ? "accepted " : "refused ") + stack);
			}
			case "close" -> {
				if (minecraft.f_91080_ == null)
					System.out.println("No screen open");
				else
					minecraft.f_91080_.m_7933_(256, 0, 0);
			}
			case "tooltip" -> {
				ItemStack held = player.m_21205_();
				List<Component> lines = new ArrayList<>(List.of(held.m_41786_()));
				MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(held, player, lines));
				lines.forEach(c -> System.out.println("Tooltip: " + c.getString()));
			}
			case "tab" -> {
				for (ResourceLocation id : tabs().getKeys()) {
					if (!ModLoader.modIds.contains(id.m_135827_()))
						continue;
					CreativeModeTab tab = tabs().getValue(id);
					List<ItemStack> items = tab.displayItems();
					System.out.println("Tab: " + tab.m_40786_().getString());
					items.forEach(s -> System.out.println("Item: " + s));
					System.out.println("Tab items: " + items.size());
				}
			}
			default -> System.out.println("Unknown action: " + line);
		}
	}

	public void tick() {
		server.tickServer();
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_86600_();
		for (Entity e : level.entities())
			ModLoader.renderers.render(e);
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_88315_(new GuiGraphics(), 0, 0, 1);
	}

	private Item item(String id) {
		ResourceLocation key = new ResourceLocation(id);
		if (!ForgeRegistries.ITEMS.getKeys().contains(key))
			throw new IllegalArgumentException("Unknown item: " + id);
		return ForgeRegistries.ITEMS.getValue(key);
	}

	private Entity entity(String n) {
		Entity e = level.m_6815_(Integer.parseInt(n.replace("#", "")));
		if (e == null)
			throw new IllegalArgumentException("No entity #" + n);
		return e;
	}

	public static String describe(Entity e) {
		StringBuilder b = new StringBuilder(String.format(Locale.ROOT, "#%d %s \"%s\" pos=%.2f,%.2f,%.2f", e.m_19879_(), e.m_6095_(), e.m_5446_().getString(), e.m_20185_(), e.m_20186_(), e.m_20189_()));
		if (e instanceof LivingEntity l) {
			LivingEntity owner = e instanceof TamableAnimal t ? t.m_269323_() : null;
			b.append(String.format(Locale.ROOT, " health=%.1f/%.1f owner=%s tame=%s main=%s off=%s armor=%s,%s,%s,%s", l.m_21223_(), l.m_21233_(), owner == null ? "-" : owner.m_7755_().getString(),
					e instanceof TamableAnimal t && t.m_21824_(), l.m_21205_(), l.m_21206_(), l.m_6844_(EquipmentSlot.HEAD), l.m_6844_(EquipmentSlot.CHEST), l.m_6844_(EquipmentSlot.LEGS), l.m_6844_(EquipmentSlot.FEET)));
			b.append(" effects=").append(l.m_21220_().isEmpty() ? "-"
					: l.m_21220_().stream().map(i -> ForgeRegistries.MOB_EFFECTS.getKey(i.m_19544_()) + "(" + i.m_19564_() + "," + i.m_19557_() + ")").collect(Collectors.joining(",")));
		}
		if (e instanceof ItemEntity item)
			b.append(" item=").append(item.m_32055_());
		return b.append(" vehicle=").append(e.m_20202_() == null ? "-" : "#" + e.m_20202_().m_19879_()).toString();
	}
}
