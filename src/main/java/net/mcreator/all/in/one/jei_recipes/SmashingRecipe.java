package net.mcreator.all.in.one.jei_recipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/** A smashing recipe: the tools that smash, the inputs smashed and the results that may drop. */
public class SmashingRecipe {
    private final List<ItemStack> tools;
    private final List<ItemStack> inputs;
    private final List<ChanceResult> results;

    public SmashingRecipe(List<ItemStack> tools, List<ItemStack> inputs, List<ChanceResult> results) {
        this.tools = tools;
        this.inputs = inputs;
        this.results = results;
    }

    public List<ItemStack> getAllDisplayTools() {
        return tools;
    }

    /** Each tool item once, in the order first listed. */
    public List<ItemStack> getIndividualTools() {
        List<ItemStack> individual = new ArrayList<>();
        for (ItemStack tool : tools) {
            if (individual.stream().noneMatch(seen -> ItemStack.m_41656_(seen, tool))) individual.add(tool);
        }
        return individual;
    }

    public List<ItemStack> getAllDisplayInputs() {
        return inputs;
    }

    public List<ChanceResult> getRollableResults() {
        return results;
    }

    /** A result stack dropped with the given chance, minCount to maxCount at a time. */
    public static class ChanceResult {
        private final ItemStack stack;
        private final float chance;
        private final int minCount;
        private final int maxCount;

        public ChanceResult(ItemStack stack, float chance, int minCount, int maxCount) {
            this.stack = stack;
            this.chance = chance;
            this.minCount = minCount;
            this.maxCount = maxCount;
        }

        public ItemStack getStack() {
            return stack;
        }

        public float getChance() {
            return chance;
        }

        public int getMinCount() {
            return minCount;
        }

        public int getMaxCount() {
            return maxCount;
        }
    }
}
