/*
 * Keeps the mod's settings as a lazily loaded singleton that Gson reads from and writes to
 * config/XRay.json. The settings are feature switches, saved key codes, a coordinate overlay
 * template and ordered named block profiles. Setters and BlockProfile set a shared static dirty
 * flag. updateKeybindings copies the live key codes from KeybindingManager and reports whether a
 * save is due, and saveConfig writes the instance and clears the flag. Turning xray on or off, and
 * adding or removing profiles, also adds or removes the matching key bindings.
 */
package net.belrivex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

class XRayConfig {

    private static final File configFile = new File("config", "XRay.json");
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    private static XRayConfig instance;
    private static boolean dirty;

    protected static XRayConfig getInstance() {
        if (instance == null) {
            XRayBase.log("loading config");
            instance = loadConfig();
        }
        return instance;
    }

    private static XRayConfig loadConfig() {
        try (Reader reader = new InputStreamReader(new FileInputStream(configFile), "UTF-8")) {
            XRayConfig config = gson.fromJson(reader, XRayConfig.class);
            // An empty file makes Gson return null; throwing here sends that case to the same
            // fallback as a parse error.
            if (config == null)
                throw new NullPointerException();
            return config;

        } catch (FileNotFoundException e) {
            XRayBase.log("creating default configuration @ " + configFile.getAbsolutePath());
        } catch (Exception e) {
            XRayBase.log(e.getClass().getName() + ": " + "recreating config file.");
        }
        // A missing or unreadable file produces defaults: "XRay" uses the terrain-hiding fallback,
        // and "Cave Finder" shows only its six listed blocks. Nothing is written to disk at this
        // point.
        XRayConfig config = new XRayConfig();
        config.profiles.put("XRay", new BlockProfile());
        config.profiles.put("Cave Finder", new BlockProfile("tile.stone.name", "tile.stone.stone.name", "tile.lava.name", "tile.hellrock.name", "tile.torch.name", "tile.chest.name"));
        return config;
    }

    protected static void saveConfig() {
        // The flag is cleared before writing, so a mark set during the write stays set for the
        // next check.
        dirty = false;
        File folder = configFile.getParentFile();
        if (!folder.exists())
            folder.mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(configFile), "UTF-8")) {
            gson.toJson(XRayConfig.getInstance(), XRayConfig.class, writer);
        } catch (IOException e) {
            XRayBase.log("an exception occurred writing the config file to the disk:");
            XRayBase.log(e.toString());
        }
    }

    protected static void markDirty() {
        dirty = true;
    }

    // Copies the current key codes into the config; returns true if they changed or the config is dirty.
    protected static boolean updateKeybindings() {
        boolean hashMatch = true;
        XRayConfig config = XRayConfig.getInstance();
        // For example, key codes 45 then 46 give 17*31+45 = 572, then 572*31+46 = 17778; the order
        // of entries affects the hash.
        int hash = 17;
        for (Object entry : XRayMod.getInstance().keybindingManager.getEntries()) {
            int keyCode = XRayMod.getInstance().keybindingManager.getKeyCode(entry);
            config.keybindings.put(XRayMod.getInstance().keybindingManager.getName(entry), keyCode);
            hash = (hash * 31) + keyCode;
        }
        // keybindingHash is transient, so it starts at 0 after each load, and the first call
        // reports a change unless the hash happens to be 0.
        if (config.keybindingHash != hash) {
            hashMatch = false;
            config.keybindingHash = hash;
        }
        return !hashMatch || dirty;
    }

    /**
     * Gson reads and writes these non-transient fields; any field missing from the file keeps its
     * initial value.
     */
    private boolean xrayEnabled = true;
    private boolean coordsEnabled = true;
    private boolean useAlternativeFly;
    private Map<String, Integer> keybindings = new HashMap<String, Integer>();
    /**
     * A "$" before a code character becomes a formatting code, and "{name}" marks a placeholder;
     * getParsedCoordinates parses both.
     */
    private String coordinates = "$d{FPS}\n$aXYZ: {X} / {Y} / {Z}\n$c{Fly}";
    private LinkedHashMap<String, BlockProfile> profiles = new LinkedHashMap<String, BlockProfile>();

    /**
     * Gson skips transient fields: the parsed template is a cache rebuilt on demand, and the hash
     * lasts only for the session.
     */
    private transient String[][] parsedCoordinates;
    private transient int keybindingHash;

    private XRayConfig() {
    }

    public final int getKeybinding(String name) {
        // Returning 0 means no key code is saved, so addKeybinding keeps its default.
        return keybindings.containsKey(name) ? keybindings.get(name) : 0;
    }

    public final void setUseAlternativeFly(boolean flag) {
        useAlternativeFly = flag;
        dirty = true;
    }

    public final boolean isUseAlternativeFly() {
        return useAlternativeFly;
    }

    public final void setXrayEnabled(boolean flag) {
        xrayEnabled = flag;
        // Adding skips names that are already bound, and removing skips unknown names.
        if (xrayEnabled) {
            XRayMod.getInstance().keybindingManager.addKeybinding("Fullbright");
            XRayMod.getInstance().keybindingManager.addKeybindings(profiles.keySet());
        } else {
            XRayMod.getInstance().keybindingManager.removeKeybinding("Fullbright");
            for (String name : profiles.keySet()) {
                XRayMod.getInstance().keybindingManager.removeKeybinding(name);
            }
        }
        dirty = true;
    }

    public final boolean isXrayEnabled() {
        return xrayEnabled;
    }

    public final void setCoordsEnabled(boolean flag) {
        coordsEnabled = flag;
        dirty = true;
    }

    public final boolean isCoordsEnabled() {
        return coordsEnabled;
    }

    public final BlockProfile getProfile(String name) {
        return profiles.get(name);
    }

    public final String getProfileName(BlockProfile profile) {
        for (Map.Entry<String, BlockProfile> entry : profiles.entrySet()) {
            // BlockProfile does not override equals, so this matches the same instance; a profile
            // that is not registered gets NoSuchElementException.
            if (entry.getValue().equals(profile))
                return entry.getKey();
        }
        throw new NoSuchElementException();
    }

    public final Collection<BlockProfile> getProfiles() {
        return Collections.unmodifiableCollection(profiles.values());
    }

    public final Collection<String> getProfileNames() {
        return Collections.unmodifiableCollection(profiles.keySet());
    }

    public final BlockProfile addProfile(String name, boolean defaultVisibility) {
        BlockProfile profile = new BlockProfile();
        profile.setDefaultValue(defaultVisibility);
        // A profile added under an existing name replaces the old one, and addKeybinding then does
        // nothing because that name is already bound.
        profiles.put(name, profile);
        XRayMod.getInstance().keybindingManager.addKeybinding(name);
        dirty = true;
        return profile;
    }

    public final void removeProfile(BlockProfile profile) {
        // The name is looked up while the profile is still held, and the key binding goes first,
        // since removeKeybinding may still need the active profile's name.
        String name = profile.toString();
        XRayMod.getInstance().keybindingManager.removeKeybinding(name);
        profiles.remove(name);
        dirty = true;
    }

    public final String getCoordinates() {
        return coordinates;
    }

    public final void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
        // Clearing the cache makes the next call to getParsedCoordinates parse the new template.
        parsedCoordinates = null;
        dirty = true;
    }

    // Splits the coordinate template into lines of text and {placeholder} parts, turning $x into format codes.
    public final String[][] getParsedCoordinates() {
        if (parsedCoordinates == null) {
            String[] lines = coordinates.split("\\r?\\n");
            parsedCoordinates = new String[lines.length][];
            for (int i = 0; i < lines.length; i++) {
                // For example, "$aXYZ: {X} / {Y}" becomes "§aXYZ: {X} / {Y}", which is then split
                // before each { and after each } into "§aXYZ: ", "{X}", " / " and "{Y}". The
                // lookbehind stops "$$a" from becoming a code, and the replace that follows turns
                // it into a literal "$a". Trailing whitespace is removed.
                parsedCoordinates[i] = lines[i].replaceAll("(?<!\\$)\\$([0-9a-fklmnor])", "\u00A7$1").replace("$$", "$").replaceAll("\\s+$", "").split("((?<=\\})|(?=\\{))");
                for (int j = 0; j < parsedCoordinates[i].length; j++) {
                    // Only whole {…} parts are lowercased, so {X} becomes {x} while plain text
                    // keeps its case.
                    if (parsedCoordinates[i][j].startsWith("{") && parsedCoordinates[i][j].endsWith("}"))
                        parsedCoordinates[i][j] = parsedCoordinates[i][j].toLowerCase();
                }
            }
        }
        return parsedCoordinates;
    }

}
