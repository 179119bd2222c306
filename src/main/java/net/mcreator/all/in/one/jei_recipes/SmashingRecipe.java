package net.mcreator.all.in.one.jei_recipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/** A smashing recipe: the tools that smash, the inputs smashed and the results that may drop. */
public record SmashingRecipe(List<ItemStack> getAllDisplayTools, List<ItemStack> getAllDisplayInputs, List<ChanceResult> getRollableResults) {

    /** Each tool item once, in the order first listed. */
    public List<ItemStack> getIndividualTools() {
        // A new list each call, in first-seen order; an empty tool list gives an empty result.
        List<ItemStack> individual = new ArrayList<>();
        for (ItemStack tool : getAllDisplayTools) {
            // A tool is dropped when m_41656_ holds against one already kept, so [A, B, A] gives
            // [A, B].
            if (individual.stream().noneMatch(seen -> ItemStack.m_41656_(seen, tool))) individual.add(tool);
        }
        return individual;
    }

    /** A result stack dropped with the given chance, minCount to maxCount at a time. */
    public record ChanceResult(ItemStack getStack, float getChance, int getMinCount, int getMaxCount) {
    }
}
