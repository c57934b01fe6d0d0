// Stand-in for the Curios API.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
    /**
     * Searches the plain curios list, while Curios reads the entity's capability.
     */
    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return new LazyOptional<>(item -> entity.curios.stream()
                .filter(stack -> stack.m_150930_(item))
                .findFirst()
                .map(SlotResult::new));
    }
}
