// Stand-in for Minecraft's AdvancementHolder.
package net.minecraft;

public class class_8779 {}
