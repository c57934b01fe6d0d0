package com.l.ahalo;

import static host.GameHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.l.ahalo.config.AutoAttackConfig;

import host.GameHost;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AHaloTest {
    @BeforeAll
    static void start() throws Exception {
        GameHost.start();
    }

    @Test
    void startRegistersItemsSerializersAndServerConfig() {
        for (String item : List.of("a_halo", "auto_attack_charm_1", "auto_attack_charm_2", "auto_attack_charm_3")) {
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("a_halo", item)));
        }
        for (String serializer : List.of("crafting_special_auto_attack_charm_upgrade", "crafting_special_extra_curios_merge")) {
            assertNotNull(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("a_halo", serializer)));
        }
        assertSame(AutoAttackConfig.SERVER_SPEC, ModLoadingContext.CONFIGS.get(ModConfig.Type.SERVER));
    }
}
