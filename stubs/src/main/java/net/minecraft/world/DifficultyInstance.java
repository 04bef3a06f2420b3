// Stand-in for Minecraft 1.20.1's DifficultyInstance (the mod reads nothing of it).
package net.minecraft.world;

public class DifficultyInstance {
}
