/*
 * JUnit tests that start the mod once through GameHost and then check crafting and combat rules
 * with its helpers. Results are compared by registry name, where an empty stack reads "nothing".
 * The tests cover four things: upgrading a charm with its stage's material from the config, the
 * two-charm merge, taking back a stage-one charm from a player without the halo, and the cap and
 * spacing on a halo wearer's hits. All tests share the one loaded mod and its config, so a test
 * that changes the config restores it in a finally block.
 */
package com.l.ahalo;

import static host.GameHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.l.ahalo.config.AutoAttackConfig;

import host.GameHost;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AHaloTest {
    static final String CHARM_1 = "a_halo:auto_attack_charm_1", CHARM_2 = "a_halo:auto_attack_charm_2", CHARM_3 = "a_halo:auto_attack_charm_3";

    /**
     * Runs once for the whole class. GameHost keeps its recipes in a static list, so a second
     * start would add every recipe again.
     */
    @BeforeAll
    static void start() throws Exception {
        GameHost.start();
    }

    /**
     * Crafts as a fresh server-side player and names the result, so each call starts with an empty
     * inventory.
     */
    static String crafted(String... items) {
        return name(craft(new Player(new Level(false)), List.of(items).stream().map(GameHost::stack).toArray(ItemStack[]::new)));
    }

    /**
     * Takes the result from a two-slot grid holding a diamond and an ender eye. A denied craft can
     * then be checked by where those two items end up.
     */
    static String taken(Player player, String result) {
        return name(take(player, stack(result), stack("minecraft:diamond"), stack("minecraft:ender_eye")));
    }

    @Test
    void startRegistersTheServerConfig() {
        assertSame(AutoAttackConfig.SERVER_SPEC, ModLoadingContext.CONFIGS.get(ModConfig.Type.SERVER));
    }

    @Test
    void upgradeTakesOneCharmAndItsStagesMaterial() {
        // Stage 1 upgrades with a nether star and stage 2 with a dragon egg, in either slot order.
        // The wrong stage's material, or an extra item in the grid, gives nothing.
        assertEquals(CHARM_2, crafted(CHARM_1, "minecraft:nether_star"));
        assertEquals(CHARM_3, crafted("minecraft:dragon_egg", CHARM_2));
        assertEquals("nothing", crafted(CHARM_1, "minecraft:dragon_egg"));
        assertEquals("nothing", crafted(CHARM_1, "minecraft:nether_star", "minecraft:diamond"));
    }

    @Test
    void upgradeMaterialChangeTakesEffectAfterClearCache() {
        assertEquals(CHARM_2, crafted(CHARM_1, "minecraft:nether_star"));
        AutoAttackConfig.UPGRADE_MATERIAL_1_TO_2.set(List.of("minecraft:diamond"));
        try {
            // Setting the list alone does not change crafting yet; the new material only counts
            // after clearCache.
            assertEquals(CHARM_2, crafted(CHARM_1, "minecraft:nether_star"));
            AutoAttackConfig.clearCache();
            assertEquals("nothing", crafted(CHARM_1, "minecraft:nether_star"));
            assertEquals(CHARM_2, crafted(CHARM_1, "minecraft:diamond"));
        } finally {
            // Puts back the nether star and clears the cache, so later tests see the default
            // material.
            AutoAttackConfig.UPGRADE_MATERIAL_1_TO_2.set(List.of("minecraft:nether_star"));
            AutoAttackConfig.clearCache();
        }
    }

    @Test
    void mergeTakesTwoCharmsOfStageOneOrTwo() {
        assertEquals(CHARM_2, crafted(CHARM_1, CHARM_1));
        assertEquals(CHARM_3, crafted(CHARM_2, CHARM_2));
        // Stage 3 has no next stage, so two of them merge to nothing.
        assertEquals("nothing", crafted(CHARM_3, CHARM_3));
        assertEquals("nothing", crafted(CHARM_1, CHARM_2));
        assertEquals("nothing", crafted(CHARM_1, CHARM_1, CHARM_1));
    }

    @Test
    void onlyAHaloWearerKeepsACraftedStageOneCharm() {
        Player player = new Player(new Level(false));
        // Without the halo, the stage-one charm is taken away. The diamond and ender eye go back
        // to the first two empty slots, and the denial message is shown on the action bar.
        assertEquals("nothing", taken(player, CHARM_1));
        assertEquals("minecraft:diamond", name(player.m_150109_().f_35974_.get(0)));
        assertEquals("minecraft:ender_eye", name(player.m_150109_().f_35974_.get(1)));
        assertEquals("message.a_halo.craft_denied", player.message.key());
        assertTrue(player.onActionBar);
        // A shift-click puts the charm straight into slot 2. After the denial, slot 2 holds the
        // returned diamond instead.
        shiftTake(player, stack(CHARM_1), stack("minecraft:diamond"));
        assertEquals("minecraft:diamond", name(player.m_150109_().f_35974_.get(2)));

        Player full = new Player(new Level(false));
        // 35 charms leave one of the 36 slots free, so the test expects the ender eye among the
        // dropped stacks.
        for (int i = 0; i < 35; i++) full.m_150109_().m_36054_(stack(CHARM_1));
        taken(full, CHARM_1);
        assertEquals("minecraft:ender_eye", name(full.dropped.get(0)));

        // Stage-two charms are not restricted, even for a player who does not wear the halo.
        assertEquals(CHARM_2, taken(full, CHARM_2));
        player.curios.add(stack("a_halo:a_halo"));
        // Wearing the halo lifts the stage-one restriction.
        assertEquals(CHARM_1, taken(player, CHARM_1));
    }

    @Test
    void aHaloWearersHitsAreCappedAndSpaced() {
        Level level = new Level(false);
        LivingEntity target = new LivingEntity(level);
        Player wearer = new Player(level), archer = new Player(level), other = new Player(level);
        wearer.curios.add(stack("a_halo:a_halo"));
        archer.curios.add(stack("a_halo:a_halo"));
        // A halo wearer's 7.5 hit at tick 0 is cut to 1.0.
        assertEquals(1.0f, hurt(target, wearer, wearer, 7.5f));
        level.gameTime = 19;
        // At tick 19, still inside the 20-tick gap after the tick-0 hit, the second hit gives 0.
        assertEquals(0f, hurt(target, wearer, wearer, 7.5f));
        level.gameTime = 20;
        // At tick 20 the gap has passed, and a hit already below the 1.0 cap keeps its 0.4.
        assertEquals(0.4f, hurt(target, wearer, wearer, 0.4f));
        // The causing entity is null and only the arrow's owner wears the halo, yet the hit is
        // still capped. The archer has made no earlier hit, so tick 20 does not block it, though
        // the wearer hit at that same tick.
        assertEquals(1.0f, hurt(target, new Projectile(archer), null, 7.5f));
        // A player without the halo deals the full amount.
        assertEquals(7.5f, hurt(target, other, other, 7.5f));
        // On a client-side level the hit is left unchanged.
        assertEquals(7.5f, hurt(new LivingEntity(new Level(true)), wearer, wearer, 7.5f));
    }
}
