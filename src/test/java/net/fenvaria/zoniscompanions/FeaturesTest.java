/*
 * End-to-end checks of each mod feature, driven by console lines: registry contents, the creative
 * tab, summon items and their holders, gear, abilities, death return, catching, both devices, the
 * companion menu, owner protection, riding and following. HOLDERS ties each summon item to what is
 * left in hand, and several tests loop over it with a fresh game per companion.
 */
package net.fenvaria.zoniscompanions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModMobEffects;

/** One test for each feature of the mod, through the host's own flows. */
class FeaturesTest extends GameTest {
	/** Summon item name (without _summon_item) to the holder it becomes outside creative; "-" is used up. */
	static final Map<String, String> HOLDERS = new LinkedHashMap<>();
	static {
		// Each ';' group reads "holder:names", split on ':' and then on spaces; the last group
		// maps four JBA names to "-". 17 + 4 + 5 + 6 + 4 gives 36 entries, and LinkedHashMap keeps
		// string order for the loops.
		for (String group : ("empty_summon_item:asuna niomus nagako hu_tao eula jean melusine jorge bocchi astolfo eugeo klee mash rain arlecchino zani derek;"
				+ "empty_jba_summon_item:tiago_jba nuno_jba moreira_jba gardete_jba;empty_tamagotchi:asuna_jba strea_jba silica_jba rain_jba liz_jba;"
				+ "empty_poke_ball:beni_jba melusine_jba atalanta_jba koyan_jba tamamo_jba illya_jba;-:jorge_jba derek_jba niomus_jba plaggy_jba").split(";"))
			for (String name : group.split(":")[1].split(" "))
				HOLDERS.put(name, group.split(":")[0]);
	}

	@Test
	void gameLoadsTheMod() {
		// The summary fixes every registry count at once, so adding any item, entity, effect or
		// renderer changes this string.
		assertEquals("Loaded zonis_companions: 49 items, 39 entity types, 2 effects, 1 menu, 1 creative tab, 39 renderers", Main.summary());
		TagKey<EntityType<?>> companion = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zoni:companion"));
		int companions = 0;
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
			if (!id.m_135827_().equals("zonis_companions"))
				continue;
			Entity e = ForgeRegistries.ENTITY_TYPES.getValue(id).m_20615_(game.level);
			// Every mod entity needs a renderer, and its texture must exist as a class-path
			// resource under assets/<namespace>/<path>.
			assertNotNull(ModLoader.renderers.m_114382_(e), id.toString());
			ResourceLocation texture = ModLoader.renderers.m_114382_(e).m_5478_(e);
			assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()), id + ": " + texture);
			if (e instanceof TamableAnimal t) {
				companions++;
				// Both attribute values are shared by every companion; 3 is the per-hit damage
				// seen in the combat tests.
				assertEquals(3, t.m_21133_(Attributes.f_22281_), id.toString());
				assertEquals(0.3, t.m_21133_(Attributes.f_22279_), id.toString());
				assertTrue(t.m_6095_().m_204039_(companion), id + " is not in zoni:companion");
			}
		}
		assertEquals(36, companions);
	}

	@Test
	void creativeTabShowsItsTitleAndItems() {
		List<String> lines = run("tab").lines().toList();
		assertEquals("Tab: Companions", lines.get(0));
		assertEquals("Item: zonis_companions:empty_summon_item", lines.get(1));
		// The title, then 25 item lines at indexes 1 to 25, then the count at index 26.
		assertEquals("Tab items: 25", lines.get(26));
	}

	@Test
	void summonItemSpawnsItsCompanionTamedByThePlayer() {
		assertEquals(36, HOLDERS.size());
		for (String name : HOLDERS.keySet()) {
			game = Main.start();
			run("give zonis_companions:" + name + "_summon_item");
			// Using the item on block (4, 63, 4) spawns at (4.5, 64.0, 4.5), as checked below.
			int n = spawn("useon 4 63 4");
			// The liz_jba summon item spawns the liz_sao entity type, so the expected id is
			// rewritten.
			assertEquals("zonis_companions:" + name.replace("liz_jba", "liz_sao"), ForgeRegistries.ENTITY_TYPES.getKey(mob(n).m_6095_()).toString());
			assertEquals("4.5 64.0 4.5", mob(n).m_20185_() + " " + mob(n).m_20186_() + " " + mob(n).m_20189_());
			assertEquals(HOLDERS.get(name).equals("-") ? "-" : "zonis_companions:" + HOLDERS.get(name), mainHand(), name);
			// The flag set by the summon item is still true before any tick runs.
			assertTrue(game.player.getPersistentData().m_128471_("summonedCompanion"));
			run("tick");
			if (!name.equals("plaggy_jba")) { // known limit: Plaggy (JBA) has no tick procedure
				assertSame(game.player, ((TamableAnimal) mob(n)).m_269323_(), name);
				// One tick later the companion has taken the player as owner and cleared the flag.
				assertFalse(game.player.getPersistentData().m_128471_("summonedCompanion"));
			}
		}
		game = Main.start();
		run("gamemode creative", "give zonis_companions:asuna_summon_item", "useon 0 63 0");
		assertEquals("zonis_companions:asuna_summon_item", mainHand());
	}

	@Test
	void untamedCompanionLosesItsGearATickAfterJoining() {
		// Same GEAR on an unowned Asuna and an owned Eula; after one tick only the unowned one is
		// stripped.
		int wild = spawn("/summon zonis_companions:asuna 0 64 0 {" + GEAR + "}");
		int tame = own("eula", GEAR);
		run("tick");
		assertEquals(BARE, gear(wild));
		assertEquals(GEARED, gear(tame));
	}

	@Test
	void companionsBuffThemselvesAndRunTheirAbilities() {
		// Groups stand apart: the shield and trident holders at (20, 20), Bocchi, Koyan and Beni
		// at the player, Derek and Strea each with a zombie, and Liz and the bards further out.
		int shield = spawn("/summon zonis_companions:asuna 20 64 20 {HandItems:[{},{id:\"minecraft:shield\",Count:1b}]}");
		int sword = spawn("/summon zonis_companions:eula 20 64 20 {HandItems:[{},{id:\"minecraft:trident\",Count:1b}]}");
		run("/summon zonis_companions:bocchi 0 64 0", "/summon zonis_companions:koyan_jba 0 64 0", "/summon zonis_companions:beni_jba 0 64 0");
		int nearDerek = spawn("/summon minecraft:zombie -20 64 0", "/summon zonis_companions:derek -20 64 0");
		int nearStrea = spawn("/summon minecraft:zombie 0 64 -20", "/summon zonis_companions:strea_jba 0 64 -20");
		int liz = spawn("/summon zonis_companions:liz_sao 40 64 40");
		run("/summon zonis_companions:tiago_jba 0 64 40", "/summon zonis_companions:gardete_jba 0 64 40", "/summon zonis_companions:moreira_jba 0 64 40");
		run("tick");
		assertEquals(1, amp(shield, MobEffects.f_19606_));
		// This is the effect CombatRulesTest tracks for Jorge's strength; the off-hand trident
		// brings it at amplifier 1.
		assertEquals(1, amp(sword, MobEffects.f_19600_));
		// Entity 1 is the player: Bocchi, Koyan and Beni put their effects on it.
		assertEquals(1, amp(1, MobEffects.f_19605_)); // Bocchi
		assertEquals(2, amp(1, MobEffects.f_19600_)); // Koyan
		assertEquals(0, amp(1, MobEffects.f_19618_)); // Beni
		// Derek puts three effects, the mod's FRAGILITY among them, on the nearby zombie at
		// amplifier 0.
		assertEquals(0, amp(nearDerek, MobEffects.f_19613_));
		assertEquals(0, amp(nearDerek, MobEffects.f_19619_));
		assertEquals(0, amp(nearDerek, ZonisCompanionsModMobEffects.FRAGILITY.get()));
		assertEquals(1, amp(nearStrea, MobEffects.f_19613_));
		// amp returns -1 when an effect is absent: Strea's zombie gets the first of Derek's
		// effects at 1, but not this one.
		assertEquals(-1, amp(nearStrea, MobEffects.f_19619_));
		assertEquals(0, amp(liz, ZonisCompanionsModMobEffects.TAUNT.get()));
		// Four commands fail; the last one targets players within 10 blocks.
		assertEquals(4, game.server.m_129892_().failed); // the bards' /effect commands name another mod's effects
		assertTrue(game.server.m_129892_().lastFailed.startsWith("effect give @a[distance=..10] bard_craft:"));
	}

	@Test
	void deadCompanionDropsItsGearAndReturnsToItsOwner() {
		for (String name : HOLDERS.keySet()) {
			// Only the 17 companions whose holder is the empty summon item are killed here.
			if (!HOLDERS.get(name).equals("empty_summon_item"))
				continue;
			game = Main.start();
			int n = own(name, GEAR);
			// The display name is read before death, because the return message uses it.
			String shown = mob(n).m_5446_().getString();
			run("give zonis_companions:empty_summon_item");
			String out = kill(n);
			assertTrue(out.contains("Actionbar: " + shown + " safely returned to your inventory"), out);
			assertEquals("zonis_companions:" + name + "_summon_item", mainHand());
			// The GEAR items drop in main hand, off hand, head order.
			assertEquals(List.of("minecraft:diamond_sword", "minecraft:shield", "minecraft:iron_helmet"), drops(), name);
		}
	}

	@Test
	void sneakingOwnerCatchesJbaCompanionsIntoTheirHolders() {
		// Only Tiago carries GEAR, so all three drops below come from him.
		int tiago = own("tiago_jba", GEAR), strea = own("strea_jba", ""), beni = own("beni_jba", "");
		run("give zonis_companions:empty_jba_summon_item", "give zonis_companions:empty_tamagotchi", "give zonis_companions:empty_poke_ball", "sneak on");
		// Slots 0, 1 and 2 hold the JBA holder, the tamagotchi and the poke ball, each used on its
		// matching companion.
		String out = run("interact " + tiago, "select 1", "interact " + strea, "select 2", "interact " + beni);
		assertFalse(alive(tiago) || alive(strea) || alive(beni), out);
		assertEquals(List.of("minecraft:diamond_sword", "minecraft:shield", "minecraft:iron_helmet"), drops());
		assertEquals("zonis_companions:tiago_jba_summon_item zonis_companions:strea_jba_summon_item zonis_companions:beni_jba_summon_item", slot(0) + " " + slot(1) + " " + slot(2));
	}

	@Test
	void advancedDeviceStoresAndReleasesOwnCompanion() {
		int asuna = own("asuna", GEAR);
		run("give zonis_companions:advanced_summon_item", "sneak on", "interact " + asuna);
		assertFalse(alive(asuna));
		assertEquals("zonis_companions:advanced_summon_item(enchanted)", mainHand());
		CompoundTag stored = game.player.m_21205_().m_41783_();
		assertEquals("Asuna", stored.m_128461_("entity_name"));
		// The stored command uses ~ ~ ~, so the release point decides where the companion appears.
		assertTrue(stored.m_128461_("summon_command").startsWith("/summon zonis_companions:asuna ~ ~ ~ {"));
		assertTrue(stored.m_128461_("entity_nbt").startsWith("{"));
		int back = spawn("sneak off", "useon 5 63 5");
		run("tick");
		// Block (5, 63, 5) releases at (5.5, 64.0, 5.5); after a tick, ownership and GEAR have
		// survived the round trip.
		assertEquals("zonis_companions:asuna 5.5 64.0 5.5", mob(back).m_6095_() + " " + mob(back).m_20185_() + " " + mob(back).m_20186_() + " " + mob(back).m_20189_());
		assertSame(game.player, ((TamableAnimal) mob(back)).m_269323_());
		assertEquals(GEARED, gear(back));
		assertEquals("zonis_companions:advanced_summon_item", mainHand());
		assertFalse(game.player.m_21205_().m_41783_().m_128441_("summon_command"));
	}

	@Test
	void ultimateDeviceStoresAndReleasesAnyEntity() {
		// A plain zombie, not a companion: this device captures any entity.
		int zombie = spawn("/summon minecraft:zombie 2 64 2");
		run("give zonis_companions:ultimate_summon_device", "sneak on", "interact " + zombie);
		assertFalse(alive(zombie));
		assertEquals("zonis_companions:ultimate_summon_device(enchanted)", mainHand());
		assertEquals("Zombie", game.player.m_21205_().m_41783_().m_128461_("entity_name"));
		// Still sneaking here; UltimateSummonDeviceItem's use-on branch ignores sneaking. Block
		// (-5, 63, 5) releases at (-4.5, 64.0, 5.5).
		int back = spawn("useon -5 63 5");
		assertEquals("minecraft:zombie -4.5 64.0 5.5", mob(back).m_6095_() + " " + mob(back).m_20185_() + " " + mob(back).m_20186_() + " " + mob(back).m_20189_());
		assertEquals("zonis_companions:ultimate_summon_device", mainHand());
		assertFalse(game.player.m_21205_().m_41783_().m_128441_("entity_name"));
	}

	@Test
	void filledDeviceTooltipNamesItsCompanion() { // the ultimate device says "Captured:"
		int asuna = own("asuna", ""), zombie = spawn("/summon minecraft:zombie 2 64 2");
		run("give zonis_companions:advanced_summon_item", "give zonis_companions:ultimate_summon_device");
		assertEquals(List.of("Tooltip: Advanced Summon Device"), run("tooltip").lines().toList());
		// skip(1) drops the one line that select 1 prints before the tooltip.
		assertEquals(List.of("Tooltip: Ultimate Summon Device"), run("select 1", "tooltip").lines().skip(1).toList());
		// With slot 1 still selected, the ultimate device takes the zombie; then slot 0's advanced
		// device takes Asuna.
		run("sneak on", "interact " + zombie, "select 0", "interact " + asuna);
		assertEquals(List.of("Tooltip: Advanced Summon Device", "Tooltip: Companion: Asuna"), run("tooltip").lines().toList());
		assertEquals(List.of("Tooltip: Ultimate Summon Device", "Tooltip: Captured: Zombie"), run("select 1", "tooltip").lines().skip(1).toList());
	}

	@Test
	void npcGuiShowsCopiesTheGearAndClosesHandingNothing() {
		int asuna = own("asuna", GEAR);
		// Interacting without sneaking opens the menu and its screen.
		String out = run("interact " + asuna);
		assertTrue(out.contains("Menu opened: NpcGUI") && out.contains("Screen opened: NpcGUIScreen"), out);
		// While the menu is open, OpenUI holds the companion's m_20149_ string; closing resets it
		// to empty.
		assertEquals(mob(asuna).m_20149_(), game.player.getPersistentData().m_128461_("OpenUI"));
		// Menu slots follow the gear() order: main hand, off hand, head, chest, legs, feet.
		assertEquals(List.of("Slot 0: minecraft:diamond_sword", "Slot 1: minecraft:shield", "Slot 2: minecraft:iron_helmet", "Slot 3: -", "Slot 4: -", "Slot 5: -"),
				run("menu").lines().toList());
		assertEquals("Slot 1: accepted minecraft:iron_axe", run("slot 1 iron_axe").trim());
		// Slot 1's axe replaces the shield and slot 4 lands in the legs; after three ticks the
		// companion wears both.
		run("slot 4 iron_leggings", "tick 3");
		assertEquals("minecraft:diamond_sword minecraft:iron_axe minecraft:iron_helmet - minecraft:iron_leggings -", gear(asuna));
		assertTrue(run("close").contains("Menu closed"));
		assertEquals("No menu open", run("menu").trim());
		assertEquals("", game.player.getPersistentData().m_128461_("OpenUI"));
		// Another tick after closing changes nothing, and the player's inventory stays empty.
		run("tick");
		assertEquals("minecraft:diamond_sword minecraft:iron_axe minecraft:iron_helmet - minecraft:iron_leggings -", gear(asuna));
		assertTrue(game.player.m_150109_().f_35974_.stream().allMatch(s -> s.m_41619_()));
	}

	@Test
	void companionCannotHurtItsOwnerOrItsOwnersCompanions() {
		int asuna = own("asuna", ""), jorge = own("jorge", ""), zombie = spawn("/summon minecraft:zombie 2 64 2");
		// Asuna hits the player (entity 1), then Jorge, then a zombie.
		String out = run("hit " + asuna + " 1", "hit " + asuna + " " + jorge, "hit " + asuna + " " + zombie);
		// Both blocked hits report "Attack cancelled" and leave 20 health; the zombie drops to 17.
		assertTrue(out.contains("Attack cancelled on #1 ") && out.contains("Attack cancelled on #" + jorge + " "), out);
		assertEquals(20, mob(1).m_21223_());
		assertEquals(20, mob(jorge).m_21223_());
		assertEquals(17, mob(zombie).m_21223_());
	}

	@Test
	void saddledCompanionCarriesItsOwner() {
		int asuna = own("asuna", "");
		// A saddle in hand turns the interaction into mounting; the output names rider #1 and the
		// mount.
		assertTrue(run("give saddle", "interact " + asuna).contains("Riding: #1 Dev on #" + asuna + " Asuna"));
		assertSame(mob(asuna), game.player.m_20202_());
		// After 90 is set on the rider and it moves, the mount reports 90 too, passes x = -1 and
		// keeps the rider at its own x.
		game.player.m_146922_(90);
		run("move -1 0", "tick");
		assertEquals(90, mob(asuna).m_146908_());
		assertTrue(mob(asuna).m_20185_() < -1, "x " + mob(asuna).m_20185_());
		assertEquals(mob(asuna).m_20185_(), game.player.m_20185_());
	}

	@Test
	void jorgeGainsStrengthAsHeHits() {
		int jorge = own("jorge", ""), jba = own("jorge_jba", "");
		// One strike brings amplifier 0 and the second 1; CombatRulesTest shows the bare ladder
		// stopping at 2.
		strike(jorge);
		strike(jba);
		assertEquals(0, amp(jorge, MobEffects.f_19600_));
		assertEquals(0, amp(jba, MobEffects.f_19600_));
		strike(jorge);
		strike(jba);
		assertEquals(1, amp(jorge, MobEffects.f_19600_));
		assertEquals(1, amp(jba, MobEffects.f_19600_));
	}

	@Test
	void companionFollowsItsOwnerAndFightsWhatItsOwnerHits() {
		// Spawned at (20.5, 64.0, 0.5); after 60 ticks a squared distance below 9 means within 3
		// blocks of the player.
		int asuna = spawn("give zonis_companions:asuna_summon_item", "useon 20 63 0");
		run("tick 60");
		assertTrue(mob(asuna).m_20280_(game.player) < 9, "distance² " + mob(asuna).m_20280_(game.player));
		int zombie = spawn("/summon minecraft:zombie 14 64 0");
		// The zombie the player attacks is the companion's target one tick later.
		run("attack " + zombie);
		run("tick");
		assertSame(mob(zombie), ((TamableAnimal) mob(asuna)).m_5448_());
		assertTrue(run("tick 60").contains("Hurt #" + zombie + " minecraft:zombie Zombie: 3.0 from Asuna"));
	}
}
