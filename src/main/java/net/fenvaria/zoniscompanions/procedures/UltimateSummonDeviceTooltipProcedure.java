/*
 * Adds a gray "Captured: " line, followed by the stored entity name in gold, to the tooltip of a
 * filled Ultimate Summon Device.
 */
package net.fenvaria.zoniscompanions.procedures;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModItems;

@Mod.EventBusSubscriber
public class UltimateSummonDeviceTooltipProcedure
{
    /**
     * Registered for the client only, since tooltips are built there.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) 
    {
        ItemStack itemstack = event.getItemStack();

        if (itemstack.m_41720_() == ZonisCompanionsModItems.ULTIMATE_SUMMON_DEVICE.get()) 
        {
            // A device must be enchanted and carry an "entity_name" entry, with m_41782_() tested
            // before m_41783_() is read; for a captured cow the line reads "Captured: Cow".
            if (itemstack.m_41793_() && itemstack.m_41782_() && itemstack.m_41783_().m_128441_("entity_name")) 
            {
                String entityName = itemstack.m_41783_().m_128461_("entity_name");
                event.getToolTip().add(
                    Component.m_237113_("Captured: ")
                        .m_130940_(ChatFormatting.GRAY)
                        .m_7220_(Component.m_237113_(entityName).m_130940_(ChatFormatting.GOLD))
                );
            }
        }
    }
}
