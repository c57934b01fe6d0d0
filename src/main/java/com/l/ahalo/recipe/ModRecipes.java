/*
 * Registers two special crafting recipe serializers in the a_halo namespace; each builds its
 * recipe from only the recipe id and crafting category.
 */
package com.l.ahalo.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "a_halo");

    /**
     * Each register call stores a supplier, so the serializer is created when the registry is
     * populated, not when this class loads.
     */
    public static final RegistryObject<SimpleCraftingRecipeSerializer<ExtraCuriosMergeRecipe>> EXTRA_CURIOS_MERGE_SERIALIZER = SERIALIZERS.register("crafting_special_extra_curios_merge",
            () -> new SimpleCraftingRecipeSerializer<>(ExtraCuriosMergeRecipe::new));

    // The upgrade stage is chosen from the recipe id's path
    public static final RegistryObject<SimpleCraftingRecipeSerializer<AutoAttackCharmUpgradeRecipe>> AUTO_ATTACK_CHARM_UPGRADE_SERIALIZER = SERIALIZERS.register("crafting_special_auto_attack_charm_upgrade",
            () -> new SimpleCraftingRecipeSerializer<>((id, category) -> {
                // For example, an id path containing 1_to_2 gives stage 1 and one containing
                // 2_to_3 gives stage 2; 1_to_2 is checked first, and a path with neither falls
                // back to stage 1.
                String path = id.m_135815_();
                if (path.contains("1_to_2")) {
                    return new AutoAttackCharmUpgradeRecipe(id, category, 1);
                } else if (path.contains("2_to_3")) {
                    return new AutoAttackCharmUpgradeRecipe(id, category, 2);
                }
                return new AutoAttackCharmUpgradeRecipe(id, category, 1);
            }));
}
