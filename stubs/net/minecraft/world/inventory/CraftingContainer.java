// Stand-in for Minecraft's CraftingContainer.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public record CraftingContainer(ItemStack... slots) {
    public int m_6643_() {
        return slots.length;
    }

    public ItemStack m_8020_(int index) {
        return slots[index];
    }
}
