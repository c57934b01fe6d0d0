/*
 * Runs when the mod is constructed. It hands the item and recipe-serializer deferred registers to
 * the mod event bus, so their entries get created and registered, and then sets up the auto-attack
 * config.
 */
package com.l.ahalo;

import com.l.ahalo.Item.ItemRegistry;
import com.l.ahalo.config.AutoAttackConfig;
import com.l.ahalo.recipe.ModRecipes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("a_halo")
public class AHalo {
    public AHalo() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ItemRegistry.ITEMS.register(modEventBus);
        ModRecipes.SERIALIZERS.register(modEventBus);
        AutoAttackConfig.register();
    }
}
