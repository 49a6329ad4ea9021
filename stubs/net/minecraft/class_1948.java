// Stand-in for Minecraft's NaturalSpawner.
package net.minecraft;

public final class class_1948 {
	// The biome's spawns for the category.
	public static class_6012<class_5483.class_1964> mobsAt(class_3218 level, class_5138 structures, class_2794 generator, class_1311 category, class_2338 pos, class_6880<class_1959> biome) {
		return biome.comp_349().method_30966().method_31004(category);
	}
}
