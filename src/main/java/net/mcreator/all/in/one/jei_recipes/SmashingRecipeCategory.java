/*
 * Shows smashing recipes in a JEI category: a tool slot, an input slot and an output slot on a
 * blank 120x36 panel, with a hammer item as the icon. JEI calls setRecipe once per recipe to fill
 * the slots and attach the tool and output tooltips. It calls draw each frame to paint the slot
 * frames and a ring of gray dots circling the output slot. The animation is driven by the
 * wall-clock time since this category was built.
 */
package net.mcreator.all.in.one.jei_recipes;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.mcreator.all.in.one.init.AllInOneModJeiPlugin;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

public class SmashingRecipeCategory implements IRecipeCategory<SmashingRecipe> {

    public static final ResourceLocation UID = new ResourceLocation("all_in_one", "smashing");
    /**
     * The background, icon and slot frame are created once in the constructor and shared by every
     * recipe this category shows.
     */
    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawableStatic slotDrawable;

    /**
     * These are the top-left corners of the 18-pixel slot frames; setRecipe adds 1 to each so
     * items sit inside the frame border, while draw paints the frames at the values as they are.
     */
    private static final int TOOL_SLOT_X = 15;
    private static final int INPUT_SLOT_X = 34;
    private static final int OUTPUT_SLOT_X = 90;
    private static final int SLOT_Y = 9;

    private static final int WIDTH = 120;
    private static final int HEIGHT = 36;
    private static final int SLOT_SIZE = 18;

    // Colors and effects
    private static final int PARTICLE_COLOR = 0xFF4C5367; // Gray
    private static final float BASE_RADIUS = 12.0f;
    private static final float RADIUS_INCREASE = 0.3f;
    /**
     * Origin of the particle animation clock, so rotation and fading start from zero when this
     * instance is created.
     */
    private final long startTime = System.currentTimeMillis();

    public SmashingRecipeCategory(IGuiHelper helper) {
        this.slotDrawable = helper.getSlotDrawable();
        // A blank background means everything visible beyond the item stacks comes from draw.
        this.background = helper.createBlankDrawable(WIDTH, HEIGHT);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
            new ItemStack(AllInOneModItems.IRON_HAMMER.get()));
    }

    @Override
    public RecipeType<SmashingRecipe> getRecipeType() {
        return AllInOneModJeiPlugin.Smashing_Type;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("jei.category.all_in_one.smashing");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, SmashingRecipe recipe, IFocusGroup focuses) {
        // Tool slot
        List<ItemStack> allTools = recipe.getAllDisplayTools();
        IRecipeSlotBuilder toolSlot = builder.addSlot(RecipeIngredientRole.INPUT, TOOL_SLOT_X + 1, SLOT_Y + 1)
            .setSlotName("tool");

        // Add all available tools to the slot
        for (ItemStack stack : allTools) {
            // Only stacks for which m_41619_ returns false are added, and the slot cycles through
            // those; if none pass, the tool slot holds no ingredients.
            if (!stack.m_41619_()) {
                toolSlot.addItemStack(stack);
            }
        }

        // The tooltip lists getIndividualTools rather than the display list, and is rebuilt each
        // time it is shown; the gold header appears only when that list is non-empty.
        toolSlot.addTooltipCallback((recipeSlotView, tooltip) -> {
            List<ItemStack> individualTools = recipe.getIndividualTools();
            if (!individualTools.isEmpty()) {
                tooltip.add(Component.m_237115_("jei.tooltip.all_in_one.smashing.tools")
                    .m_130940_(net.minecraft.ChatFormatting.GOLD));
                for (ItemStack tool : individualTools) {
                    if (!tool.m_41619_()) {
                        Component toolName = tool.m_41786_().m_6881_().m_130940_(net.minecraft.ChatFormatting.GRAY);
                        tooltip.add(Component.m_237113_("\u2022 ").m_7220_(toolName)
                            .m_130940_(net.minecraft.ChatFormatting.GRAY));
                    }
                }
            }
        });

        // Input slot
        List<ItemStack> allInputs = recipe.getAllDisplayInputs();
        IRecipeSlotBuilder inputSlot = builder.addSlot(RecipeIngredientRole.INPUT, INPUT_SLOT_X + 1, SLOT_Y + 1)
            .setSlotName("input");

        for (ItemStack stack : allInputs) {
            if (!stack.m_41619_()) {
                inputSlot.addItemStack(stack);
            }
        }

        // Output slot with all possible outputs
        IRecipeSlotBuilder outputSlot = builder.addSlot(RecipeIngredientRole.OUTPUT, OUTPUT_SLOT_X + 1, SLOT_Y + 1)
            .setSlotName("output");

        // Every rollable result contributes its stack, so the output slot cycles through all
        // possible drops, not only guaranteed ones.
        for (SmashingRecipe.ChanceResult result : recipe.getRollableResults()) {
            if (!result.getStack().m_41619_()) {
                outputSlot.addItemStack(result.getStack());
            }
        }

        // Add tooltips for output slots to show chances and count ranges
        outputSlot.addTooltipCallback((recipeSlotView, tooltip) -> {
            // Nothing is added unless the slot is currently showing an item stack.
            recipeSlotView.getDisplayedIngredient(VanillaTypes.ITEM_STACK).ifPresent(currentStack -> {
                for (SmashingRecipe.ChanceResult result : recipe.getRollableResults()) {
                    // Matching stops at the first result whose stack passes m_41656_ against the
                    // displayed one, because of the break below, so two results with matching
                    // stacks show only the first one's chance and counts.
                    if (ItemStack.m_41656_(currentStack, result.getStack())) {
                        float chance = result.getChance();
                        int minCount = result.getMinCount();
                        int maxCount = result.getMaxCount();

                        if (chance != 1.0f) {
                            // The percentage is truncated, not rounded: a chance of 0.256 shows
                            // 25, and 0.005 gives 0, which is shown as "<1". An exact 1.0 shows no
                            // chance line at all.
                            int chancePercent = (int)(chance * 100);
                            String chanceText = chancePercent < 1 ? "<1" : String.valueOf(chancePercent);
                            tooltip.add(Component.m_237110_("jei.category.all_in_one.smashing.chance", chanceText)
                                .m_130940_(net.minecraft.ChatFormatting.GOLD));
                        }

                        // Always show count range if it's different, even if chance is 100%
                        if (minCount != maxCount) {
                            // For min 1 and max 3 this shows a range line; for min = max = 2 it
                            // shows a single count; for min = max = 1 it shows no count line.
                            tooltip.add(Component.m_237110_("jei.category.all_in_one.smashing.count.range",
                                    minCount, maxCount)
                                .m_130940_(net.minecraft.ChatFormatting.AQUA));
                        } else if (minCount > 1) {
                            tooltip.add(Component.m_237110_("jei.category.all_in_one.smashing.count", minCount)
                                .m_130940_(net.minecraft.ChatFormatting.AQUA));
                        }
                        // Only break when we've processed the current item
                        break;
                    }
                }
            });
        });

    }

    @Override
    public void draw(SmashingRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // Draw slots
        slotDrawable.draw(guiGraphics, TOOL_SLOT_X, SLOT_Y);
        slotDrawable.draw(guiGraphics, INPUT_SLOT_X, SLOT_Y);
        slotDrawable.draw(guiGraphics, OUTPUT_SLOT_X, SLOT_Y);

        // Calculate center position for particles
        int resultCenterX = (OUTPUT_SLOT_X + 9); // +1 for slot border, +8 for item center
        // With OUTPUT_SLOT_X 90 and SLOT_Y 9 the particles circle the point (99, 18).
        int resultCenterY = SLOT_Y + 9;         // +1 for slot border, +8 for item center

        drawGrayParticles(guiGraphics, resultCenterX, resultCenterY);
    }

    private void drawGrayParticles(GuiGraphics guiGraphics, int centerX, int centerY) {
        // Seconds since construction, as a float, shared by every particle in this frame.
        float totalElapsed = (System.currentTimeMillis() - startTime) / 1000.0f;
        int particleCount = 7;
        float radius = 15.599999f;

        for (int i = 0; i < particleCount; i++) {
            // All particles share this angle, which advances 90 degrees per second, one full turn
            // every 4 seconds; the offset below spaces the seven particles evenly around the ring.
            float baseAngle = (totalElapsed * 90) % 360;
            // At 2 s the base angle is 180, so particle 1 sits at 180 + 360/7 ≈ 231.4 degrees.
            float particleAngle = baseAngle + (360f / particleCount * i);

            // Particle lifecycle
            float fadeTime = 3.0f;
            // Fading repeats every 3 seconds: at 4.5 s the progress is 1.5 / 3 = 0.5.
            float fadeProgress = (totalElapsed % fadeTime) / fadeTime;

            float particleFade = getParticleFade(fadeProgress, i, particleCount);

            // Only draw if particle has some visibility
            if (particleFade > 0.1f) {
                // Positions are truncated to whole pixels around the fixed radius, and each
                // particle is a 4x4 square centred on that point.
                float rad = (float) Math.toRadians(particleAngle);

                // Calculate position
                int x = centerX + (int)(Math.cos(rad) * radius);
                int y = centerY + (int)(Math.sin(rad) * radius);

                // Draw particle with fade-in/out
                int size = 2;
                int alpha = (int)(particleFade * 200);
                // Alpha is packed into the top byte over the gray RGB value: a fade of 0.5 gives
                // alpha 100 (0x64), so the color is 0x644C5367.
                int color = 0x4C5367 | (alpha << 24);
                guiGraphics.m_280509_(x-size, y-size, x+size, y+size, color);

                // Draw tail when mostly visible
                if (particleFade > 0.6f) {
                    // The tail is a 2x2 square set 3 pixels back toward the centre along the same
                    // ray, at a lower alpha (fade 0.7 gives 56).
                    int tailLength = 3;
                    int tailX = x - (int)(Math.cos(rad) * tailLength);
                    int tailY = y - (int)(Math.sin(rad) * tailLength);
                    int tailAlpha = (int)(particleFade * 80);
                    int tailColor = 0x4C5367 | (tailAlpha << 24);
                    guiGraphics.m_280509_(tailX-1, tailY-1, tailX+1, tailY+1, tailColor);
                }
            }
        }
    }

    private float getParticleFade(float progress, int particleIndex, int totalParticles) {
        // Offset each particle in the cycle
        float offset = (float) particleIndex / totalParticles;
        // Each particle is shifted by index/total in the fade cycle, so they fade in turn: for
        // progress 0.5 and particle 3 of 7, 0.5 + 0.4286 = 0.9286. The value passed on then lies
        // between 0 and π.
        float adjustedProgress = (progress + offset) % 1.0f;

        // Use a sine wave for smooth fade in/out
        return Mth.m_14031_(adjustedProgress * (float)Math.PI);
    }
}
