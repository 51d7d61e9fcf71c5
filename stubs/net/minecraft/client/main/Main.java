/*
 * Stand-in for the game's start (the launcher's target); it runs the 1.7.10 game stand-in, whose
 * default-package game object it reaches by reflection, and closes the game's windows on the event
 * thread, after what is already queued there, when the game stops, so the process can end.
 */
package net.minecraft.client.main;

import java.awt.Window;

import javax.swing.SwingUtilities;

public class Main
{
    public static void main(String[] args) throws Exception
    {
        Object game = Class.forName("bao").getMethod("B").invoke(null);
        game.getClass().getMethod("run").invoke(game);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (Window window : Window.getWindows())
                    window.dispose();
            }
        });
    }
}
