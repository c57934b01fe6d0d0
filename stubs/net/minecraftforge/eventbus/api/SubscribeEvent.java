// Stand-in for Forge's @SubscribeEvent annotation.
package net.minecraftforge.eventbus.api;

public @interface SubscribeEvent {
    EventPriority priority() default EventPriority.NORMAL;
}
