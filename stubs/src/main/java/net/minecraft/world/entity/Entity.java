// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Entity {
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public Vec3 getDeltaMovement() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
}
