/* Stand-in for the game's server class, whose constant pool names the game's version. */
package net.minecraft.server;

public class MinecraftServer
{
    public static final String VERSION = "1.7.10";
}
