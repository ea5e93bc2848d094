/*
 * A tamable mob that follows its owner only while IsNotTargetingProcedure returns true, attacks in
 * melee, and chooses targets from those who hurt its owner or whom the owner hurts. On each tick
 * and on death the base behaviour runs first, then an Astolfo procedure is given the entity's
 * level. Interaction from the owner holding Items.f_42450_ calls m_20329_ on that player. Every
 * other interaction goes to OpenCompanionInvProcedure.
 */
package net.fenvaria.zoniscompanions.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModEntities;
import net.fenvaria.zoniscompanions.procedures.AstolfoEntityDiesProcedure;
import net.fenvaria.zoniscompanions.procedures.AstolfoOnEntityTickUpdateProcedure;
import net.fenvaria.zoniscompanions.procedures.IsNotTargetingProcedure;
import net.fenvaria.zoniscompanions.procedures.OpenCompanionInvProcedure;

public class AstolfoEntity extends TamableAnimal {
	public AstolfoEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's contents are ignored; the type always comes from
		// ZonisCompanionsModEntities.ASTOLFO.
		this(ZonisCompanionsModEntities.ASTOLFO.get(), world);
	}

	public AstolfoEntity(EntityType<AstolfoEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	protected void m_8099_() {
		// Priority 1 with speed 1. It starts once the owner is more than 10 blocks away, stops
		// within 2, and never flies. Both the start and the continue checks also require
		// IsNotTargetingProcedure, so following ends as soon as that returns false.
		this.f_21345_.m_25352_(1, new FollowOwnerGoal(this, 1, 10, 2, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && IsNotTargetingProcedure.execute(AstolfoEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && IsNotTargetingProcedure.execute(AstolfoEntity.this);
			}
		});
		// Melee chase at 1.2 times the base movement speed.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
		// Target goals: priority 1 picks whoever attacked the owner, and priority 2 picks whoever
		// the owner attacked.
		this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
	}

	@Override
	public AgeableMob m_142606_(ServerLevel level, AgeableMob other) {
		// Returns null whatever the level or the other mob, so this class never makes an
		// offspring.
		return null;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs after the base tick, so it sees this tick's updated state.
		AstolfoOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// The base death handling finishes before the death procedure runs.
		AstolfoEntityDiesProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Fixed before branching and based only on the level's side, so both branches return the
		// same result.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// Only the owner with Items.f_42450_ in the hand used reaches m_20329_. Any other player,
		// or the owner holding anything else, opens the procedure at this entity's position.
		if (this.m_21830_(sourceentity) && sourceentity.m_21120_(hand).m_41720_() == Items.f_42450_)
			sourceentity.m_20329_(this);
		else
			OpenCompanionInvProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets five attribute values on top of Mob.m_21552_(): 0.3, 20, 0, 3 and 16.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22284_, 0)
				.m_22268_(Attributes.f_22281_, 3).m_22268_(Attributes.f_22277_, 16);
	}
}
