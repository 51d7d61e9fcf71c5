package net.belrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import net.minecraft.launchwrapper.Launch;

/**
 * The settings window over the started 1.7.10 game (needs a display: run under Xvfb). The game
 * reads one line of key names per tick, so the test plays tick by tick and reads each frame.
 */
public class WindowTest {

	/**
	 * Lines written here become the game's System.in, one line read per tick.
	 */
	private final PipedOutputStream keys = new PipedOutputStream();
	/**
	 * Reads lock printed, the monitor that ByteArrayOutputStream's writes hold, so a read never
	 * overlaps a single write.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	/** Plays one tick and returns its frame and overlay lines. */
	private String tick(String line) throws Exception {
		int frames = frames().size();
		keys.write((line + "\n").getBytes(StandardCharsets.UTF_8));
		keys.flush();
		// Waits up to 5 seconds, 500 times 10 ms, for a new "drawn:" line. On timeout the previous
		// frame is read.
		for (int i = 0; i < 500 && frames().size() == frames; i++)
			Thread.sleep(10);
		// An empty invokeAndWait lets pending Swing events run before the output is read.
		SwingUtilities.invokeAndWait(() -> { });
		synchronized (printed) {
			String text = printed.toString("UTF-8");
			// Keeps everything from the last frame on, so the overlay lines after it are included.
			// Throws if nothing was drawn yet.
			return text.substring(text.lastIndexOf("drawn:"));
		}
	}

	private List<String> frames() throws Exception {
		List<String> frames = new ArrayList<>();
		synchronized (printed) {
			for (String line : printed.toString("UTF-8").split("\n"))
				if (line.startsWith("drawn:"))
					frames.add(line);
		}
		return frames;
	}

	/** The first component of the type, with the text if one is given, in the visible windows. */
	static <T extends Component> T find(Class<T> type, String text) throws Exception {
		// Polls for up to 5 seconds before failing.
		for (int i = 0; i < 500; i++) {
			for (Window window : Window.getWindows())
				if (window.isVisible()) {
					T found = find(window, type, text);
					if (found != null)
						return found;
				}
			Thread.sleep(10);
		}
		throw new AssertionError(type.getSimpleName() + " " + text + " not shown");
	}

	private static <T extends Component> T find(Component component, Class<T> type, String text) {
		// A given text is matched against a button's text or a dialog's title. Any other component
		// matches only with null text.
		if (type.isInstance(component) && (text == null || text.equals(component instanceof AbstractButton
				? ((AbstractButton) component).getText() : component instanceof JDialog ? ((JDialog) component).getTitle() : null)))
			return type.cast(component);
		if (component instanceof Container)
			for (Component child : ((Container) component).getComponents()) {
				T found = find(child, type, text);
				if (found != null)
					return found;
			}
		return null;
	}

	private static List<Object> rows(JTable table) {
		List<Object> rows = new ArrayList<>();
		for (int row = 0; row < table.getRowCount(); row++)
			rows.add(table.getValueAt(row, 1));
		return rows;
	}

	/** Clicks the button in the dialog with the title, once it shows. */
	private static void answer(String title, String button) throws Exception {
		JDialog dialog = find(JDialog.class, title);
		AbstractButton click = find(dialog, AbstractButton.class, button);
		SwingUtilities.invokeAndWait(click::doClick);
		// The handler that opened the dialog goes on once the dialog's own loop ends.
		SwingUtilities.invokeAndWait(() -> { });
	}

	@Test
	public void settingsWindow() throws Exception {
		// Starting without the file gives the default profiles.
		new File("config", "XRay.json").delete();
		InputStream in = System.in;
		PrintStream out = System.out;
		// Both streams are swapped before the game starts, and the finally block restores them.
		System.setIn(new PipedInputStream(keys));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Thread game = new Thread(() -> {
			try {
				Launch.main(new String[] { "--tweakClass", "net.belrivex.loader.XRayTweaker" });
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		game.start();
		try {
			tick("");
			tick("XRay GUI");
			JFrame frame = find(JFrame.class, null);
			JTable table = find(JTable.class, null);
			assertEquals("XRay v43", frame.getTitle());
			assertEquals(Arrays.asList("Diamond Ore", "Dirt", "Stone"), rows(table));

			SwingUtilities.invokeAndWait(() -> find(frame, JTextField.class, null).setText("di"));
			assertEquals(Arrays.asList("Diamond Ore", "Dirt"), rows(table));

			// Dirt, hidden by the "XRay" profile, is checked and then drawn by X-ray.
			assertEquals(false, table.getValueAt(1, 0));
			SwingUtilities.invokeAndWait(() -> table.setValueAt(true, 1, 0));
			assertTrue(tick("XRay").startsWith("drawn: diamond_ore dirt (opaque 0)"));
			tick("XRay");

			// A new profile gets a key binding; a taken name is refused; deleting removes both.
			@SuppressWarnings("unchecked")
			JComboBox<Object> profiles = find(JComboBox.class, null);
			// invokeLater, not invokeAndWait: the click opens a modal dialog, which would block
			// until it is answered.
			SwingUtilities.invokeLater(find(AbstractButton.class, "+")::doClick);
			JDialog dialog = find(JDialog.class, "New Profile");
			SwingUtilities.invokeAndWait(() -> find(dialog, JTextField.class, null).setText("Mine"));
			answer("New Profile", "OK");
			answer("Message", "OK");
			assertEquals("Mine", String.valueOf(profiles.getSelectedItem()));
			assertTrue(tick("Mine").startsWith("drawn: diamond_ore (opaque 0)"));

			SwingUtilities.invokeLater(find(AbstractButton.class, "+")::doClick);
			JDialog again = find(JDialog.class, "New Profile");
			SwingUtilities.invokeAndWait(() -> find(again, JTextField.class, null).setText("XRay"));
			answer("New Profile", "OK");
			answer("Message", "OK");
			// A taken name adds nothing: the profiles stay XRay, Cave Finder and Mine.
			assertEquals(3, profiles.getItemCount());

			SwingUtilities.invokeLater(find(AbstractButton.class, "-")::doClick);
			// Deletes the selected profile, Mine.
			answer("Delete Profile", "Yes");
			assertEquals(2, profiles.getItemCount());
			assertTrue(tick("Mine").startsWith("drawn: stone diamond_ore dirt"));

			SwingUtilities.invokeAndWait(() -> find(frame, JTextArea.class, null).setText("Hello {x}"));
			// {x} is replaced by the player's x, 10.
			assertTrue(tick("").endsWith("overlay: Hello 10\n"));
		} finally {
			// Closing keys ends the game's input. The join then waits at most 10 seconds.
			keys.close();
			game.join(10000);
			System.setIn(in);
			System.setOut(out);
		}
	}
}
