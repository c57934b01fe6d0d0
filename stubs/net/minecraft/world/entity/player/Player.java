// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public final AbstractContainerMenu f_36096_ = new AbstractContainerMenu();
    public final List<ItemStack> dropped = new ArrayList<>();
    public Component message;
    public boolean onActionBar;

    public Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /**
     * Only records the stack in dropped; Minecraft spawns an item entity in the world.
     */
    public void m_36176_(ItemStack stack, boolean randomly) {
        dropped.add(stack);
    }

    public void m_5661_(Component component, boolean actionBar) {
        message = component;
        onActionBar = actionBar;
    }
}
