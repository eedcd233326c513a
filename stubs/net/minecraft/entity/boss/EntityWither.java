// Stand-in for Minecraft's EntityWither: a boss that is invulnerable for its first 220 ticks.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWither extends EntityLivingBase {
    /**
     * Minecraft starts this at 0 unless the wither is summoned.
     */
    private int invulTime = 220;

    public EntityWither(World world) { super(world); }

    protected float getMaxHealth() { return 300; }

    public int func_82212_n() { return invulTime; }

    public void onUpdate() {
        if (invulTime > 0) invulTime--;
    }
}
