/*
 * Steers tagged companion mounts from the rider's own motion after each player tick. At the END
 * phase, a riding player (m_20159_) whose m_20202_ mount is a LivingEntity in the zoni:companion
 * entity tag drives the mount. The mount's horizontal velocity is set from the player's motion,
 * scaled by its movement-speed attribute and any speed effect, while its vertical velocity is
 * kept. The mount also copies the player's yaw and half the pitch, and its walk animation is eased
 * toward its measured horizontal speed.
 */
package net.fenvaria.zoniscompanions.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RideMovementProcedure {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END)
            execute(event, event.player);
    }

    /**
     * Public entry point for callers without an event. It passes null, and the private body never
     * reads the event.
     */
    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {
        if (!(entity instanceof Player player))
            return;
        if (!player.m_20159_())
            return;

        Entity mount = player.m_20202_();
        if (!(mount instanceof LivingEntity livingMount))
            return;

        // Only allow movement if mount is in the zoni:companion entity type tag
        TagKey<EntityType<?>> companionTag = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zoni:companion"));
        if (!mount.m_6095_().m_204039_(companionTag))
            return;

        // m_274367_(1.2F) is applied to the mount on every tick that passes the checks above.
        livingMount.m_274367_(1.2F);

        // Calculate speed based on movement_speed attribute
        double baseSpeed = livingMount.m_21133_(Attributes.f_22279_) * 25.0D;

        // Speed effect increases speed by 20% per level
        if (livingMount.m_21023_(MobEffects.f_19596_)) {
            int amp = livingMount.m_21124_(MobEffects.f_19596_).m_19564_();
            // Amplifier 0 multiplies by 1.2 and amplifier 1 by 1.4. With 7.5 as the base,
            // amplifier 0 gives 9.0.
            baseSpeed *= (1.0D + 0.2D * (amp + 1));
        }

        Vec3 playerMotion = player.m_20184_();
        // Only the player's horizontal motion is used. With an x motion of 0.1 and a base of 7.5,
        // x = 0.1 × 7.5 × 3.5 = 2.625. Zero player motion stops the mount horizontally.
        double x = playerMotion.f_82479_ * baseSpeed * 3.5D;
        double z = playerMotion.f_82481_ * baseSpeed * 3.5D;
        double y = mount.m_20184_().f_82480_; // Keep the mount's own vertical movement

        mount.m_20256_(new Vec3(x, y, z));
        // Make mount face player's rotation
        mount.m_146922_(player.m_146908_());
        // Writing the current yaw into f_19859_ makes both fields equal, and f_19860_ gets the
        // same treatment for pitch.
        mount.f_19859_ = mount.m_146908_();
        mount.m_146926_(player.m_146909_() * 0.5F); // half the player's pitch
        mount.f_19860_ = mount.m_146909_();

        // For animation: check movement speed
        double dx = mount.m_20185_() - mount.f_19854_;
        double dz = mount.m_20189_() - mount.f_19856_;
        // For example, dx = 0.1 and dz = 0.2 give sqrt(0.05) × 4 ≈ 0.894. The result is capped at
        // 1.
        float speed = (float) Math.sqrt(dx * dx + dz * dz) * 4.0F;
        if (speed > 1.0F)
            speed = 1.0F;
        // Moves the animation speed 40% of the way toward the target. Going from 0.5 toward 1.0
        // gives 0.7.
        livingMount.f_267362_.m_267771_(livingMount.f_267362_.m_267731_() + (speed - livingMount.f_267362_.m_267731_()) * 0.4F);
        // The eased speed is added to the running animation position each tick.
        livingMount.f_267362_.m_267590_(livingMount.f_267362_.m_267756_() + livingMount.f_267362_.m_267731_());
        livingMount.m_267651_(true);
    }

}
