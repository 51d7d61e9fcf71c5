package net.minecraft.client;

/* Stand-in for the game's font renderer as 1.5.2's game object holds it (see Font152). */
public interface Font
{
    int a(String text, int x, int y, int color, boolean shadow);
}
