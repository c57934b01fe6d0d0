/*
 * Declares the mod's items on one deferred register under the a_halo namespace: the halo and three
 * auto-attack charm stages, each a plain Item with default properties. The RegistryObject fields
 * hold nothing until ITEMS is registered on the mod bus in AHalo's constructor, so calling get()
 * on them before then fails.
 */
package com.l.ahalo.Item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "a_halo");

    public static final RegistryObject<Item> A_HALO = ITEMS.register("a_halo", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> AUTO_ATTACK_CHARM_1 = ITEMS.register("auto_attack_charm_1", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> AUTO_ATTACK_CHARM_2 = ITEMS.register("auto_attack_charm_2", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> AUTO_ATTACK_CHARM_3 = ITEMS.register("auto_attack_charm_3", () -> new Item(new Item.Properties()));
}
