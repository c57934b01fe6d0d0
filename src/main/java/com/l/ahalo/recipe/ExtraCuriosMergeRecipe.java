/*
 * A custom crafting recipe that merges two identical low-stage auto-attack charms into the charm
 * one stage higher. matches runs assemble and checks for a non-empty result, so both methods
 * follow one rule set. The serializer that builds this recipe from its data file comes from
 * ModRecipes.
 */
package com.l.ahalo.recipe;

import com.l.ahalo.Item.ItemRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/** Shapeless: exactly two charms of the same stage, 1 or 2, give the next stage's charm. */
public class ExtraCuriosMergeRecipe extends CustomRecipe {
    public ExtraCuriosMergeRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    @Override
    public boolean matches(CraftingContainer inv, Level level) {
        // assemble never reads its access argument, so passing null here works.
        return !assemble(inv, null).m_41619_();
    }

    @Override
    public ItemStack assemble(CraftingContainer inv, RegistryAccess access) {
        // Gathers the non-empty slots in grid order, so the two charms may sit in any slots, with
        // any gaps between them.
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < inv.m_6643_(); ++i) {
            if (!inv.m_8020_(i).m_41619_()) stacks.add(inv.m_8020_(i));
        }

        // Rejects anything but exactly two stacks of one item. For example, charm 1 plus charm 2
        // gives two stacks whose items differ, so the result is empty. Three charm 1 stacks fail
        // the size check.
        if (stacks.size() != 2 || !stacks.get(1).m_150930_(stacks.get(0).m_41720_())) return ItemStack.f_41583_;
        if (stacks.get(0).m_150930_(ItemRegistry.AUTO_ATTACK_CHARM_1.get())) return new ItemStack(ItemRegistry.AUTO_ATTACK_CHARM_2.get());
        if (stacks.get(0).m_150930_(ItemRegistry.AUTO_ATTACK_CHARM_2.get())) return new ItemStack(ItemRegistry.AUTO_ATTACK_CHARM_3.get());
        // Two stage-3 charms, or two of any other item, reach this line and craft nothing.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Any grid with at least two slots can hold both inputs. For example, a 2x1 grid gives 2.
        return width * height >= 2;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.EXTRA_CURIOS_MERGE_SERIALIZER.get();
    }
}
