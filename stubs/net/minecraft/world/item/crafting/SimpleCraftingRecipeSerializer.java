// Stand-in for Minecraft's SimpleCraftingRecipeSerializer.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class SimpleCraftingRecipeSerializer<T> implements RecipeSerializer<T> {
    private final Factory<T> factory;

    public SimpleCraftingRecipeSerializer(Factory<T> factory) {
        this.factory = factory;
    }

    @Override
    public T m_6729_(ResourceLocation id, JsonObject json) {
        String category = json.has("category") ? json.get("category").getAsString() : "misc";
        // An unknown category throws here, unlike Minecraft, which falls back to misc.
        return factory.create(id, CraftingBookCategory.valueOf(category.toUpperCase()));
    }

    public interface Factory<T> {
        T create(ResourceLocation id, CraftingBookCategory category);
    }
}
