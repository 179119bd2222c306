/*
 * Tests the smashing recipe category as JEI uses it: its title, uid, hammer icon and 120 by 36
 * background, the slots and tooltip lines that setRecipe builds for registered and hand-made
 * recipes, and the rectangles its draw method fills. Every check reads what JeiRuntime and
 * GuiGraphics record. Tooltips are the lines that callbacks append after the stack's first line,
 * and drawing is a list of fills.
 */
package net.mcreator.all.in.one.jei_recipes;

import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import org.junit.jupiter.api.Test;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.library.JeiRuntime;
import net.mcreator.all.in.one.AllInOneMod;
import net.mcreator.all.in.one.init.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.ModLoader;

class SmashingRecipeCategoryTest {
    static {
        // Runs once before any instance exists, so the mod is loaded before the fields below read
        // its items and build the plugin.
        ModLoader.load(AllInOneMod.class);
    }

    private final JeiRuntime jei = new JeiRuntime(new AllInOneModJeiPlugin());
    private final SmashingRecipeCategory category = (SmashingRecipeCategory) jei.getCategory(AllInOneModJeiPlugin.Smashing_Type);
    private final ItemStack hammer = new ItemStack(AllInOneModItems.IRON_HAMMER.get());

    private static List<String> tooltip(JeiRuntime.Slot slot, int index) {
        // Skips the first line, which the runtime fills from the shown stack's m_41786_, and
        // prints each line a callback added as its color then its text, e.g. "GOLD Chance: 25%".
        return slot.tooltip(index).stream().skip(1).map(line -> ((MutableComponent) line).getColor() + " " + line.getString()).toList();
    }

    @Test
    void showsTheModsRecipesWithToolsChancesAndCounts() {
        assertEquals("Smashing", category.getTitle().getString());
        assertEquals("all_in_one:smashing", category.getRecipeType().uid().toString());
        assertEquals(hammer.m_41720_(), ((ItemStack) ((JeiRuntime.Drawable) category.getIcon()).ingredient()).m_41720_());
        assertEquals(List.of(120, 36), List.of(category.getBackground().getWidth(), category.getBackground().getHeight()));
        List<SmashingRecipe> recipes = jei.getRecipes(AllInOneModJeiPlugin.Smashing_Type);
        assertEquals(List.of(Items.f_42594_, Items.f_41832_), recipes.stream().map(r -> r.getAllDisplayInputs().get(0).m_41720_()).toList());
        List<JeiRuntime.Slot> slots = JeiRuntime.layout(category, recipes.get(1)).slots;
        assertEquals(List.of("tool INPUT 16 10", "input INPUT 35 10", "output OUTPUT 91 10"),
                slots.stream().map(s -> s.name + " " + s.role + " " + s.x + " " + s.y).toList());
        assertEquals(List.of("GOLD Tools", "GRAY • Iron Hammer"), tooltip(slots.get(0), 0));
        assertEquals(List.of(), tooltip(slots.get(2), 0));
        assertEquals(List.of("GOLD Chance: 25%", "AQUA Count: 1-2"), tooltip(slots.get(2), 1));
    }

    @Test
    void leavesOutEmptyStacksAndDescribesEachShownResultByItsFirstMatch() {
        SmashingRecipe recipe = new SmashingRecipe(List.of(hammer, ItemStack.EMPTY, hammer.m_41777_()), List.of(ItemStack.EMPTY, new ItemStack(Items.f_41830_)),
                List.of(new SmashingRecipe.ChanceResult(new ItemStack(Items.f_42484_), 0.005f, 1, 1),
                        new SmashingRecipe.ChanceResult(ItemStack.EMPTY, 0.5f, 1, 1),
                        new SmashingRecipe.ChanceResult(new ItemStack(Items.f_41832_), 0.259f, 3, 3),
                        new SmashingRecipe.ChanceResult(new ItemStack(Items.f_42484_), 0.5f, 2, 4)));
        List<JeiRuntime.Slot> slots = JeiRuntime.layout(category, recipe).slots;
        // Empty stacks are left out: 3 tools become 2, 2 inputs become 1, and 4 results become 3.
        assertEquals(List.of(2, 1, 3), slots.stream().map(s -> s.stacks.size()).toList());
        assertEquals(List.of("GOLD Tools", "GRAY • Iron Hammer"), tooltip(slots.get(0), 1));
        // A chance of 0.005 is 0.5%, which shows as <1%, and a count of 1 to 1 adds no Count line.
        assertEquals(List.of("GOLD Chance: <1%"), tooltip(slots.get(2), 0));
        // A chance of 0.259 is 25.9% but shows as 25%, so the value is cut rather than rounded;
        // equal bounds of 3 and 3 print as one number.
        assertEquals(List.of("GOLD Chance: 25%", "AQUA Count: 3"), tooltip(slots.get(2), 1));
        // This stack belongs to the 0.5, 2 to 4 result, yet the tooltip follows the first result
        // with the same item.
        assertEquals(List.of("GOLD Chance: <1%"), tooltip(slots.get(2), 2));
        assertEquals(RecipeIngredientRole.OUTPUT, slots.get(2).role);
    }

    @Test
    void drawsThreeSlotsAndAFadingRingOfParticles() {
        GuiGraphics graphics = new GuiGraphics();
        JeiRuntime.draw(category, jei.getRecipes(AllInOneModJeiPlugin.Smashing_Type).get(0), graphics);
        // Each 18 by 18 slot fill starts one pixel above and left of its slot, e.g. tool slot
        // 16,10 fills 15,9 to 33,27.
        assertEquals(List.of(new GuiGraphics.Fill(15, 9, 33, 27, 0xFF8B8B8B), new GuiGraphics.Fill(34, 9, 52, 27, 0xFF8B8B8B),
                new GuiGraphics.Fill(90, 9, 108, 27, 0xFF8B8B8B)), graphics.fills.subList(0, 3));
        List<GuiGraphics.Fill> particles = graphics.fills.stream().skip(3).filter(f -> f.x2() - f.x1() == 4).toList();
        List<GuiGraphics.Fill> tails = graphics.fills.stream().skip(3).filter(f -> f.x2() - f.x1() == 2).toList();
        assertTrue(particles.size() >= 5 && particles.size() <= 7 && tails.size() >= 3 && tails.size() < particles.size());
        for (GuiGraphics.Fill fill : particles) {
            // A particle's center is its corner plus 2. It must lie 14.1 to 17.1 from 99,18, the
            // middle of the output slot fill 90..108 by 9..27.
            assertEquals(15.6, Math.hypot(fill.x1() + 2 - 99, fill.y1() + 2 - 18), 1.5);
            assertTrue((fill.color() & 0xFFFFFF) == 0x4C5367 && fill.color() >>> 24 > 20 && fill.color() >>> 24 <= 200);
        }
        assertTrue(tails.stream().allMatch(f -> f.y2() - f.y1() == 2 && f.color() >>> 24 > 48 && f.color() >>> 24 <= 80));
    }
}
