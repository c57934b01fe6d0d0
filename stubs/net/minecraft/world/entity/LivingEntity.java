// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    /**
     * Stands in for the Curios capability; Minecraft's LivingEntity has no such list.
     */
    public final List<ItemStack> curios = new ArrayList<>();

    public LivingEntity(Level level) {
        super(level);
    }
}
