// Stands in for the game: it loads the mod as Forge does, reads the mod's recipes from its data
// files and hands crafting and hurt events to the mod's handlers.
package host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonParser;
import com.l.ahalo.AHalo;
import com.l.ahalo.Handler.CraftingRestrictionHandler;
import com.l.ahalo.Handler.HurtEventHandler;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class GameHost {
    private static final List<CustomRecipe> RECIPES = new ArrayList<>();

    public static void start() throws Exception {
        new AHalo();
        for (String name : List.of("nether_star", "dragon_egg", "diamond", "ender_eye")) {
            ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), new Item(new Item.Properties()));
        }
        try (var files = Files.list(Path.of(GameHost.class.getResource("/data/a_halo/recipes").toURI()))) {
            for (Path file : files.sorted().toList()) {
                var json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                var serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(id(json.get("type").getAsString()));
                if (serializer != null) {
                    String name = file.getFileName().toString().replace(".json", "");
                    RECIPES.add((CustomRecipe) serializer.m_6729_(new ResourceLocation("a_halo", name), json));
                }
            }
        }
    }

    public static ItemStack craft(Player player, ItemStack... stacks) {
        CraftingContainer grid = new CraftingContainer(stacks);
        for (CustomRecipe recipe : RECIPES) {
            // The first matching recipe's result is taken at once, while the game shows it in a
            // result slot until the player takes it.
            if (recipe.matches(grid, player.m_9236_())) return take(player, recipe.assemble(grid, null), stacks);
        }
        return ItemStack.f_41583_;
    }

    public static ItemStack take(Player player, ItemStack result, ItemStack... stacks) {
        CraftingContainer grid = new CraftingContainer(stacks);
        player.f_36096_.carried = result;
        // Calls this one handler directly rather than posting on Forge's event bus, so no other
        // listener sees the event.
        CraftingRestrictionHandler.onItemCrafted(new PlayerEvent.ItemCraftedEvent(player, result, grid));
        for (int i = 0; i < grid.m_6643_(); i++) {
            if (!grid.m_8020_(i).m_41619_()) grid.m_8020_(i).m_41774_(1);
        }
        return result;
    }

    public static void shiftTake(Player player, ItemStack result, ItemStack... stacks) {
        player.m_150109_().m_36054_(result.m_41777_());
        CraftingRestrictionHandler.onItemCrafted(new PlayerEvent.ItemCraftedEvent(player, result, new CraftingContainer(stacks)));
    }

    public static float hurt(LivingEntity target, Entity direct, Entity causing, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(target, new DamageSource(direct, causing), amount);
        // Only this handler sees the event, with no other listeners or priorities, unlike a post
        // on Forge's bus.
        HurtEventHandler.onLivingHurt(event);
        return event.isCanceled() ? 0 : event.getAmount();
    }

    public static ItemStack stack(String itemId) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(id(itemId)));
    }

    public static String name(ItemStack stack) {
        return stack.m_41619_() ? "nothing" : ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
    }

    private static ResourceLocation id(String id) {
        String[] parts = id.split(":");
        return new ResourceLocation(parts[0], parts[1]);
    }

    public static void main(String[] args) throws Exception {
        start();
        Player player = new Player(new Level(false));
        System.out.println("Stage 1 charm without the halo: " + name(take(player, stack("a_halo:auto_attack_charm_1"))));
        System.out.println("Upgrade with a nether star: " + name(craft(player, stack("a_halo:auto_attack_charm_1"), stack("minecraft:nether_star"))));
    }
}
