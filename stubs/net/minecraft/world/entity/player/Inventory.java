// Stand-in for Minecraft's player Inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));

    /**
     * Unlike Minecraft, this never merges into a matching stack.
     */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41777_());
                stack.m_41764_(0);
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike Minecraft, this returns no count and never clears craftSlots or the carried stack.
     */
    public void m_36022_(Predicate<ItemStack> test, int count, CraftingContainer craftSlots) {
        for (ItemStack stack : f_35974_) {
            int taken = test.test(stack) ? Math.min(count, stack.m_41613_()) : 0;
            stack.m_41774_(taken);
            count -= taken;
        }
    }
}
