/*
 * Caps and rate-limits damage from players who wear A_HALO in a Curios slot. Each living hurt
 * event finds the attacking player, either from the damage source directly or through a
 * projectile's owner, and then checks the curio. It compares the current m_46467_ value with the
 * last recorded hit for that player's UUID. A hit less than 20 ticks after that record is
 * cancelled. Otherwise the tick is stored and the damage is capped at 1.0.
 */
package com.l.ahalo.Handler;

import com.l.ahalo.Item.ItemRegistry;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "a_halo")
public class HurtEventHandler {
    /**
     * Maps an attacker's UUID to the tick of their last accepted hit. Cancelled hits never update
     * it, so the 20-tick window counts from the last hit that went through. The map is shared
     * static state across all players.
     */
    private static final ConcurrentHashMap<UUID, Long> LAST_ATTACK_TICK = new ConcurrentHashMap<>();

    /**
     * LOWEST priority runs this after listeners of higher priority, so the cap applies to the
     * amount they have already set.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity().m_9236_().f_46443_) return;

        DamageSource source = event.getSource();

        //检查攻击者是否玩家
        Player attacker = getPlayerAttacker(source);
        if (attacker == null) return;

        //检查是否装备护符
        boolean isWearingAHalo = CuriosApi.getCuriosInventory(attacker)
                .resolve()
                .flatMap(handler ->
                        handler.findFirstCurio(
                                ItemRegistry.A_HALO.get()
                        )
                )
                .isPresent();

        if (!isWearingAHalo) return;

        // 检查冷却
        long currentTick = attacker.m_9236_().m_46467_();
        UUID attackerId = attacker.m_20148_();
        Long lastTick = LAST_ATTACK_TICK.get(attackerId);

        // 如果冷却未到1秒
        if (lastTick != null && (currentTick - lastTick) < 20) {
            // Example: a last hit at tick 100 and a new one at 115 gives 15 < 20, so the hit is
            // cancelled and 100 stays stored. At tick 120 the difference is 20, so the hit passes
            // and 120 becomes the new start.
            event.setCanceled(true);
            return;
        }

        //设置冷却时间
        LAST_ATTACK_TICK.put(attackerId, currentTick);

        // 限制伤害上限为1点（半心）
        // For example, 7.5 becomes 1.0, while 0.4 stays 0.4.
        event.setAmount(Math.min(event.getAmount(), 1.0f));
    }

    /**
     * Checks m_7639_ first, then m_7640_ as a Projectile whose m_19749_ is a Player. Anything else
     * returns null, and onLivingHurt then ignores the event.
     */
    private static Player getPlayerAttacker(DamageSource source) {
        // 玩家直接攻击
        if (source.m_7639_() instanceof Player player) {
            return player;
        }
        // 玩家投射物攻击
        if (source.m_7640_() instanceof Projectile projectile) {
            if (projectile.m_19749_() instanceof Player owner) {
                return owner;
            }
        }
        return null;
    }
}
