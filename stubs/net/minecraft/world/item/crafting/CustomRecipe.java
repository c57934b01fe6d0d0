// Stand-in for Minecraft's CustomRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class CustomRecipe {
    /**
     * Unlike Minecraft, the id and category are ignored rather than stored.
     */
    protected CustomRecipe(ResourceLocation id, CraftingBookCategory category) {
    }

    public abstract boolean matches(CraftingContainer inv, Level level);

    public abstract ItemStack assemble(CraftingContainer inv, RegistryAccess access);

    public abstract boolean m_8004_(int width, int height);

    public abstract RecipeSerializer<?> m_7707_();
}
