package net.minecraft.client;

/* Stand-in for the game's world renderer as 1.5.2's game object holds it (see Renderer152). */
public interface Renderer
{
    void a();

    String d();
}
