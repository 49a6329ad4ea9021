// Stand-in for Minecraft's Player.
package net.minecraft;

public class class_1657 extends class_1309 {
	public class_1657(class_1937 level) { super(level); }

	// A weapon shoots what the off hand holds.
	public class_1799 getProjectile(class_1799 weapon) { return weapon.method_7960() ? class_1799.field_8037 : method_6118(class_1304.field_6171); }
}
