// Stand-in for JEI's runtime (the host's part): loads a plugin, lays out recipes, builds slot tooltips and draws categories.
package mezz.jei.library;

import java.util.*;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
    public static class Slot implements IRecipeSlotBuilder, IRecipeSlotView {
        public final RecipeIngredientRole role;
        public final int x, y;
        public String name;
        public final List<ItemStack> stacks = new ArrayList<>();
        private final List<IRecipeSlotTooltipCallback> callbacks = new ArrayList<>();
        private ItemStack shown;
        Slot(RecipeIngredientRole role, int x, int y) { this.role = role; this.x = x; this.y = y; }
        public IRecipeSlotBuilder setSlotName(String name) { this.name = name; return this; }
        public IRecipeSlotBuilder addItemStack(ItemStack stack) { stacks.add(stack); return this; }

        public IRecipeSlotBuilder addTooltipCallback(IRecipeSlotTooltipCallback callback) {
            callbacks.add(callback);
            return this;
        }

        public <T> Optional<T> getDisplayedIngredient(IIngredientType<T> type) { return Optional.ofNullable(shown).filter(type.getIngredientClass()::isInstance).map(type.getIngredientClass()::cast); }

        public List<Component> tooltip(int index) {
            shown = stacks.get(index);
            // Only the stack's m_41786_ starts the tooltip here, whereas JEI starts from the
            // ingredient's full tooltip.
            List<Component> lines = new ArrayList<>(List.of(shown.m_41786_()));
            callbacks.forEach(callback -> callback.onTooltip(this, lines));
            return lines;
        }
    }

    public static class Layout implements IRecipeLayoutBuilder, IRecipeSlotsView {
        public final List<Slot> slots = new ArrayList<>();

        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role, x, y);
            slots.add(slot);
            return slot;
        }
    }

    public record Drawable(int getWidth, int getHeight, boolean slot, Object ingredient) implements IDrawableStatic {
        public void draw(GuiGraphics guiGraphics, int x, int y) { if (slot) guiGraphics.m_280509_(x, y, x + getWidth, y + getHeight, 0xFF8B8B8B); }
    }

    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public JeiRuntime(IModPlugin plugin) { plugin.registerCategories(this); plugin.registerRecipes(this); }
    public void addRecipeCategories(IRecipeCategory<?>... added) { for (IRecipeCategory<?> category : added) categories.put(category.getRecipeType(), category); }
    public IJeiHelpers getJeiHelpers() { return this; }
    public IGuiHelper getGuiHelper() { return this; }
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) { recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(added); }
    /**
     * This is a flat 0xFF8B8B8B fill here, where JEI draws a textured slot.
     */
    public IDrawableStatic getSlotDrawable() { return new Drawable(18, 18, true, null); }
    public IDrawableStatic createBlankDrawable(int width, int height) { return new Drawable(width, height, false, null); }
    /**
     * Draws nothing here, whereas JEI renders the ingredient itself.
     */
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Drawable(16, 16, false, ingredient); }

    @SuppressWarnings("unchecked")
    public <T> IRecipeCategory<T> getCategory(RecipeType<T> type) { return (IRecipeCategory<T>) categories.get(type); }

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> type) { return (List<T>) recipes.getOrDefault(type, List.of()); }

    public static <T> Layout layout(IRecipeCategory<T> category, T recipe) {
        Layout layout = new Layout();
        // Focuses are null here, while JEI passes a focus group even when nothing is focused.
        category.setRecipe(layout, recipe, null);
        return layout;
    }

    public static <T> void draw(IRecipeCategory<T> category, T recipe, GuiGraphics guiGraphics) {
        category.getBackground().draw(guiGraphics, 0, 0);
        // The mouse position is always 0,0 here, unlike JEI, which passes the real cursor
        // position.
        category.draw(recipe, layout(category, recipe), guiGraphics, 0, 0);
    }
}
