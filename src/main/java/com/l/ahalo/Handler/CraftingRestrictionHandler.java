/*
 * Blocks crafting of the AUTO_ATTACK_CHARM_1 item for a player who has no A_HALO in any Curios
 * slot. On a blocked craft it calls m_41764_(0) on the crafted stack and moves each non-empty grid
 * slot into a giveBack stack for the player, falling back to m_36176_ when m_36054_ returns false.
 * It then shows the craft_denied message once.
 */
package com.l.ahalo.Handler;

import com.l.ahalo.Item.ItemRegistry;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "a_halo", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CraftingRestrictionHandler {
    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        Player player = event.getEntity();
        if(player.m_9236_().m_5776_()) return;
        ItemStack result = event.getCrafting();

        //检查是否为星钻护符
        if (!result.m_150930_(ItemRegistry.AUTO_ATTACK_CHARM_1.get())) return;

        //检查是否装备a_halo
        boolean isWearingAHalo = CuriosApi.getCuriosInventory(player)
                .resolve()
                .flatMap(handler ->
                        handler.findFirstCurio(ItemRegistry.A_HALO.get())
                )
                .isPresent();

        // If the Curios inventory is absent, resolve() gives an empty Optional and flatMap stays
        // empty, so the craft counts as not wearing A_HALO and is blocked.
        if (isWearingAHalo) return;

        //阻止合成并返还材料
        // A shift-click moves the charm into the inventory and hands on a copy.
        if (result != player.f_36096_.m_142621_() && !player.m_150109_().f_35974_.contains(result))
            player.m_150109_().m_36022_(stack -> stack.m_150930_(result.m_41720_()), result.m_41613_(), event.getInventory());
        // This comes after the shift-click branch, so m_41613_ there still reads result before
        // m_41764_(0) is applied.
        event.getCrafting().m_41764_(0);

        for (int i = 0; i < event.getInventory().m_6643_(); i++) {
            ItemStack slotStack = event.getInventory().m_8020_(i);
            if (!slotStack.m_41619_()) {
                // giveBack is built before m_41774_ is called on the slot, so the count passed is
                // the slot's count from before that call.
                ItemStack giveBack = slotStack.m_41777_();
                slotStack.m_41774_(giveBack.m_41613_());

                //将材料返还给玩家
                if (!player.m_150109_().m_36054_(giveBack)) {
                    player.m_36176_(giveBack, false);
                }
            }
        }
        // Sent once per blocked craft, after the loop over every grid slot.
        player.m_5661_(
                Component.m_237115_("message.a_halo.craft_denied"),
                true
        );
    }
}
