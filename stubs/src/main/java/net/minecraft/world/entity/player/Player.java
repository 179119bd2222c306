// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private boolean creative, spectator, sneaking;
    public Player(Level level) { super(EntityType.PLAYER, level); }

    public void setGameMode(boolean creative, boolean spectator) {
        this.creative = creative;
        this.spectator = spectator;
    }

    public void setShiftKeyDown(boolean sneaking) { this.sneaking = sneaking; }
    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }
    public boolean m_36341_() { return sneaking; }
}
