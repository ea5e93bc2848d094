// Stand-in for Minecraft.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	protected int f_21364_;
	private final NonNullList<ItemStack> handItems = NonNullList.m_122780_(2, ItemStack.f_41583_);
	private final NonNullList<ItemStack> armorItems = NonNullList.m_122780_(4, ItemStack.f_41583_);
	private LivingEntity target;
	private boolean noAi, persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	protected void m_8099_() {
	}

	public static AttributeSupplier.Builder m_21552_() {
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22284_, 0).m_22268_(Attributes.f_22277_, 16);
	}

	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	/**
	 * No leash or name-tag handling runs before the mob's own interaction, unlike Minecraft's
	 * Mob.interact.
	 */
	public final InteractionResult m_6096_(Player player, InteractionHand hand) {
		return m_6084_() ? m_6071_(player, hand) : InteractionResult.PASS;
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/**
	 * Only the two goal selectors tick; Minecraft's Mob also ticks sensing, navigation and the
	 * move, look and jump controls here.
	 */
	protected void m_6140_() {
		if (!noAi) {
			f_21346_.m_25373_();
			f_21345_.m_25373_();
		}
	}

	public void walkTowards(Vec3 to, double speedModifier) {
		double dx = to.f_82479_ - m_20185_(), dz = to.f_82481_ - m_20189_(), dist = Math.sqrt(dx * dx + dz * dz);
		if (dist < 1.0E-4)
			return;
		double step = Math.min(dist, m_21133_(Attributes.f_22279_) * speedModifier);
		m_20256_(new Vec3(dx / dist * step, m_20184_().f_82480_, dz / dist * step));
		m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return (slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems : armorItems).get(slot.m_20749_());
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		(slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems : armorItems).set(slot.m_20749_(), stack);
	}

	/**
	 * Drop chances, leash, left-handedness and loot pickup are not saved, unlike Minecraft.
	 */
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128365_("HandItems", save(handItems));
		tag.m_128365_("ArmorItems", save(armorItems));
		tag.m_128379_("PersistenceRequired", persistenceRequired);
		if (noAi)
			tag.m_128379_("NoAI", true);
	}

	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		load(tag.m_128437_("HandItems", 10), handItems);
		load(tag.m_128437_("ArmorItems", 10), armorItems);
		persistenceRequired = tag.m_128471_("PersistenceRequired");
		noAi = tag.m_128471_("NoAI");
	}

	private static ListTag save(NonNullList<ItemStack> items) {
		ListTag list = new ListTag();
		for (ItemStack stack : items)
			list.add(stack.m_41619_() ? new CompoundTag() : stack.m_41739_(new CompoundTag()));
		return list;
	}

	private static void load(ListTag list, NonNullList<ItemStack> items) {
		for (int i = 0; i < items.size() && i < list.size(); i++)
			items.set(i, ItemStack.m_41712_(list.m_128728_(i)));
	}
}
