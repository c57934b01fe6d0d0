/*
 * Defines the mod's server config: AOE ranges and attack speeds for three stages, plus string
 * lists of forced target ids and upgrade materials. One builder creates every value in the static
 * initializer and then builds SERVER_SPEC, which register hands to Forge. The three list getters
 * copy their config list into a HashSet on the first call. They keep returning that same set until
 * clearCache nulls the fields, so changed list values show up only after clearCache runs.
 */
package com.l.ahalo.config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class AutoAttackConfig {
    public static final ForgeConfigSpec SERVER_SPEC;
    public static final ForgeConfigSpec.DoubleValue STAGE1_AOE_RANGE;
    public static final ForgeConfigSpec.DoubleValue STAGE2_AOE_RANGE;
    public static final ForgeConfigSpec.DoubleValue STAGE3_AOE_RANGE;
    public static final ForgeConfigSpec.DoubleValue STAGE1_SPEED;
    public static final ForgeConfigSpec.DoubleValue STAGE2_SPEED;
    public static final ForgeConfigSpec.DoubleValue STAGE3_SPEED;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> FORCE_TARGETS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> UPGRADE_MATERIAL_1_TO_2;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> UPGRADE_MATERIAL_2_TO_3;

    /**
     * A null cache means the next getter call rebuilds it from its ConfigValue.
     */
    private static Set<String> forceTargetSet = null;
    private static Set<String> upgrade1to2Set = null;
    private static Set<String> upgrade2to3Set = null;

    static {
        // AOE ranges accept 2.0 to 256.0 blocks, with defaults of 8, 16 and 32 for stages one to
        // three.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // 阶段1配置
        STAGE1_AOE_RANGE = builder
                .comment("Range in blocks for the amulet's AOE attack.")
                .defineInRange("stage1AoeRange", 8.0, 2.0, 256.0);

        //阶段2配置
        STAGE2_AOE_RANGE = builder
                .comment("Range in blocks for the amulet's AOE attack.")
                .defineInRange("stage2AoeRange", 16.0, 2.0, 256.0);

        //阶段3配置
        STAGE3_AOE_RANGE = builder
                .comment("Range in blocks for the amulet's AOE attack.")
                .defineInRange("stage3AoeRange", 32.0, 2.0, 256.0);

        // Speeds are attacks per second from 0.1 to 20.0, with defaults rising by stage: 1.0, 2.5,
        // 4.0.
        STAGE1_SPEED = builder
                .comment("Max attacks per second for Stage 1.")
                .defineInRange("stage1Speed", 1.0, 0.1, 20.0);

        STAGE2_SPEED = builder
                .comment("Max attacks per second for Stage 2.")
                .defineInRange("stage2Speed", 2.5, 0.1, 20.0);

        STAGE3_SPEED = builder
                .comment("Max attacks per second for Stage 3.")
                .defineInRange("stage3Speed", 4.0, 0.1, 20.0);

        // Each entry must be a String containing a colon, as in minecraft:wither. An entry without
        // one fails the validator, and an empty list is allowed.
        FORCE_TARGETS = builder
                .comment("Entities that will always be attacked regardless of aggro.")
                .defineListAllowEmpty("forceTargets", List.of("minecraft:wither"), obj -> obj instanceof String s && s.contains(":"));

        UPGRADE_MATERIAL_1_TO_2 = builder
                .comment("Items that can be combined with stage1 charm to upgrade to stage2.",
            "Format: \"modid:itemid\"",
            "Default: minecraft:nether_star")
                .defineListAllowEmpty("upgradeMaterial1to2", List.of("minecraft:nether_star"), obj -> obj instanceof String s && s.contains(":"));

        // Uses the same colon check, so a bare dragon_egg without a namespace would fail, while
        // minecraft:dragon_egg passes.
        UPGRADE_MATERIAL_2_TO_3 = builder
                .comment("Items that can be combined with stage2 charm to upgrade to stage3.",
                        "Default: minecraft:dragon_egg")
                .defineListAllowEmpty("upgradeMaterial2to3", List.of("minecraft:dragon_egg"), obj -> obj instanceof String s && s.contains(":"));

        // Built only after every define call, so all nine value fields above belong to
        // SERVER_SPEC.
        SERVER_SPEC = builder.build();
    }

    /**
     * The first call copies FORCE_TARGETS into a HashSet, which gives set lookups and drops
     * duplicate ids. Later calls return that same instance, even if the config list has changed,
     * until clearCache runs.
     */
    public static Set<String> getForceTargets() {
        if (forceTargetSet == null) {
            forceTargetSet = new HashSet<>(FORCE_TARGETS.get());
        }
        return forceTargetSet;
    }

    /**
     * Caches the stage-one-to-two materials the same way getForceTargets caches targets.
     */
    public static Set<String> getUpgrade1to2Items() {
        if (upgrade1to2Set == null) {
            upgrade1to2Set = new HashSet<>(UPGRADE_MATERIAL_1_TO_2.get());
        }
        return upgrade1to2Set;
    }

    /**
     * Caches the stage-two-to-three materials the same way getForceTargets caches targets.
     */
    public static Set<String> getUpgrade2to3Items() {
        if (upgrade2to3Set == null) {
            upgrade2to3Set = new HashSet<>(UPGRADE_MATERIAL_2_TO_3.get());
        }
        return upgrade2to3Set;
    }

    /**
     * Resets all three caches so each getter rebuilds from the current config list on its next
     * call. The numeric values are read straight from their ConfigValues and need no reset.
     */
    public static void clearCache() {
        forceTargetSet = null;
        upgrade1to2Set = null;
        upgrade2to3Set = null;
    }

    /**
     * Registers SERVER_SPEC as a SERVER-type config on the current mod loading context.
     */
    public static void register() {
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.SERVER,
                SERVER_SPEC
        );
    }
}
