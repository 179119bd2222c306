// Does the game's and JEI's part: loads the mod, runs its four mobs beside a player, then shows its JEI category.
import java.util.List;
import mezz.jei.library.JeiRuntime;
import net.mcreator.all.in.one.AllInOneMod;
import net.mcreator.all.in.one.init.*;
import net.mcreator.all.in.one.jei_recipes.SmashingRecipe;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModLoader;

/**
 * Runs the mod outside a game: one mob of each type beside a player, then the JEI smashing
 * category's recipes printed slot by slot.
 */
public class AllInOneExample {
    public static void main(String[] args) {
        // The mod is loaded first so the registry objects read below are filled.
        ModLoader.load(AllInOneMod.class);

        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        // The player is added to the level before the mobs, so it is there to be targeted from the
        // first tick.
        level.addFreshEntity(player);
        // One mob of each of the four entity types, in a fixed order that the spacing loop uses.
        List<Mob> mobs = List.of(AllInOneModEntities.ANCIENT_SCARAB.get().m_20615_(level), AllInOneModEntities.BLUE_HORSE.get().m_20615_(level),
                AllInOneModEntities.BREECK.get().m_20615_(level), AllInOneModEntities.DRAUGR.get().m_20615_(level));
        for (int i = 0; i < mobs.size(); i++) {
            // Mob i stands at x = 4 + i, so the four stand at x 4 to 7, one block apart.
            mobs.get(i).setPos(4 + i, 0, 0);
            level.addFreshEntity(mobs.get(i));
        }
        // One hundred ticks let the mobs act before their state is printed.
        for (int tick = 0; tick < 100; tick++) level.tick();
        for (Mob mob : mobs) {
            // The target check compares by reference against the one player spawned above.
            System.out.printf("%s: health %.1f/%.1f, targets the player: %s, main hand: %s%n", mob.getName().getString(), mob.m_21223_(),
                    mob.m_21233_(), mob.m_5448_() == player, mob.m_21205_().m_41786_().getString());
        }

        // The runtime is built from the plugin. The category and the recipes are both looked up by
        // the plugin's Smashing_Type.
        JeiRuntime jei = new JeiRuntime(new AllInOneModJeiPlugin());
        var category = jei.getCategory(AllInOneModJeiPlugin.Smashing_Type);
        System.out.println("JEI category: " + category.getTitle().getString());
        for (SmashingRecipe recipe : jei.getRecipes(AllInOneModJeiPlugin.Smashing_Type)) {
            System.out.println("Recipe:");
            // A slot may hold several stacks. Each stack prints on its own line, with its tooltip
            // lines joined by " | ".
            for (JeiRuntime.Slot slot : JeiRuntime.layout(category, recipe).slots) {
                for (int i = 0; i < slot.stacks.size(); i++) {
                    System.out.println("  " + slot.name + ": " + String.join(" | ", slot.tooltip(i).stream().map(Component::getString).toList()));
                }
            }
        }
    }
}
