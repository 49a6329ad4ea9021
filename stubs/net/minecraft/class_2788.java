// Stand-in for Minecraft's ClientboundUpdateRecipesPacket.
package net.minecraft;

public class class_2788 {}
