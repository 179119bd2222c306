/*
 * JEI plugin that registers one smashing category and two fixed recipes under the shared
 * Smashing_Type. That type ties category and recipes together through the category's UID and the
 * recipe class. The category is built from the GUI helper that JEI supplies at registration.
 */
package net.mcreator.all.in.one.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.mcreator.all.in.one.jei_recipes.SmashingRecipe;
import net.mcreator.all.in.one.jei_recipes.SmashingRecipeCategory;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

@JeiPlugin
public class AllInOneModJeiPlugin implements IModPlugin {
    /**
     * The example's getCategory and getRecipes both key on this one value, so category and recipes
     * must be registered with it.
     */
    public static RecipeType<SmashingRecipe> Smashing_Type = new RecipeType<>(SmashingRecipeCategory.UID, SmashingRecipe.class);

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("all_in_one:jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new SmashingRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // One single-stack tool list serves as the tool list of both recipes.
        List<ItemStack> hammer = List.of(new ItemStack(AllInOneModItems.IRON_HAMMER.get()));
        // The first recipe gives one result with chance 1.0 and count 1 to 1. The second takes
        // that result as its input and gives one guaranteed result plus a 0.25 chance of 1 to 2 of
        // another item.
        registration.addRecipes(Smashing_Type, List.of(
                new SmashingRecipe(hammer, List.of(new ItemStack(Items.f_42594_)),
                        List.of(new SmashingRecipe.ChanceResult(new ItemStack(Items.f_41832_), 1.0f, 1, 1))),
                new SmashingRecipe(hammer, List.of(new ItemStack(Items.f_41832_)),
                        List.of(new SmashingRecipe.ChanceResult(new ItemStack(Items.f_41830_), 1.0f, 1, 1),
                                new SmashingRecipe.ChanceResult(new ItemStack(Items.f_42484_), 0.25f, 1, 2)))));
    }
}
