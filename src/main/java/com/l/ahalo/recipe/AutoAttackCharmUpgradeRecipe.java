/*
 * Crafting check and result for upgrading an auto-attack charm one stage: a grid holding exactly
 * one stage-1 (or stage-2) charm plus one item whose registry id is in the config list yields the
 * next-stage charm. The stage given at construction chooses the charm and material list that
 * matches reads and the item that assemble builds.
 */
package com.l.ahalo.recipe;

import com.l.ahalo.Item.ItemRegistry;
import com.l.ahalo.config.AutoAttackConfig;

import java.util.Set;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class AutoAttackCharmUpgradeRecipe extends CustomRecipe {
    /**
     * Only 1 selects the stage-1 inputs; any other value is treated as stage 2 by the conditionals
     * below.
     */
    private final int fromStage; // 1 for 1->2, 2 for 2->3

    public AutoAttackCharmUpgradeRecipe(ResourceLocation id, CraftingBookCategory category, int fromStage) {
        super(id, category);
        this.fromStage = fromStage;
    }

    @Override
    public boolean matches(CraftingContainer inv, Level level) {
        Item targetCharm = fromStage == 1 ? ItemRegistry.AUTO_ATTACK_CHARM_1.get() : ItemRegistry.AUTO_ATTACK_CHARM_2.get();
        Set<String> validMaterials = fromStage == 1 ? AutoAttackConfig.getUpgrade1to2Items() : AutoAttackConfig.getUpgrade2to3Items();
        
        boolean hasCharm = false;
        boolean hasMaterial = false;
        int nonEmptyCount = 0;

        // Every filled slot is counted, so a third item, even a second charm or material, makes
        // nonEmptyCount 3 and the match fails.
        for (int i = 0; i < inv.m_6643_(); ++i) {
            ItemStack stack = inv.m_8020_(i);
            if (!stack.m_41619_()) {
                nonEmptyCount++;
                if (stack.m_150930_(targetCharm)) {
                    hasCharm = true;
                } else {
                    // Materials are compared by full registry id string, such as namespace:path,
                    // against the config set; a stack with no registry key never counts.
                    ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
                    if (id != null && validMaterials.contains(id.toString())) {
                        hasMaterial = true;
                    }
                }
            }
        }

        return nonEmptyCount == 2 && hasCharm && hasMaterial;
    }

    @Override
    public ItemStack assemble(CraftingContainer inv, RegistryAccess access) {
        // The result ignores the grid contents and is always a single charm of the next stage.
        Item resultItem = fromStage == 1 ? ItemRegistry.AUTO_ATTACK_CHARM_2.get() : ItemRegistry.AUTO_ATTACK_CHARM_3.get();
        return new ItemStack(resultItem);
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Any grid with at least two cells fits, since only two items are needed and their
        // positions do not matter.
        return width * height >= 2;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.AUTO_ATTACK_CHARM_UPGRADE_SERIALIZER.get();
    }
}
