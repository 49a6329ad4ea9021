package net.zenmenex.historystages.platform.event.entity.living;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

/** Fired when an entity picks the ammunition for a weapon; a listener may replace it. */
public class LivingGetProjectileEvent extends LivingEvent {
	private final class_1799 weapon;
	private class_1799 projectile;

	public LivingGetProjectileEvent(class_1309 entity, class_1799 weapon, class_1799 projectile) {
		super(entity);
		this.weapon = weapon;
		this.projectile = projectile;
	}

	public class_1799 getProjectileWeaponItemStack() {
		return this.weapon;
	}

	public class_1799 getProjectileItemStack() {
		return this.projectile;
	}

	public void setProjectileItemStack(class_1799 projectile) {
		this.projectile = projectile;
	}
}
