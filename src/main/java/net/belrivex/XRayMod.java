package net.belrivex;

import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import net.belrivex.loader.MinecraftVersion;

public abstract class XRayMod extends XRayBase {

    // ===== Static Utility Methods =====
    /**
     * Called periodically (every game tick) to update XRay state
     */
    public static void tick() {
        XRayMod instance = XRayMod.instance;

        // Decrement fly timer
        if (instance.flyTimer > 0) {
            // The fly key's double-tap window counts down here, one step per tick, and stops at 0.
            instance.flyTimer--;
        }

        // The language and keybinding checks run once every 101 ticks, because the counter must
        // pass 100 before it resets.
        if (++instance.tickCounter > 100) {
            instance.tickCounter = 0;

            // Check for language changes
            if (!instance.languageCode.equals(instance.localization.get("language.code"))) {
                log("detected language change from " + instance.languageCode + " to " +
                        instance.localization.get("language.code"));
                instance.localizedNames = buildItemNameMap(instance.localization);
                instance.languageCode = instance.localization.get("language.code");
                instance.guiController.refresh();
            }

            // Update key bindings
            if (XRayConfig.updateKeybindings()) {
                XRayConfig.saveConfig();
            }
        }

        // Once on the ground, keep no-fall only while fly mode is on
        if (nofall && ground_) {
            nofall = fly;
        }

        // The version-specific update runs every tick, after the shared state above has been
        // adjusted.
        instance.update();
    }

    /**
     * Called to update the XRay UI/overlay
     */
    public static void ui() {
        // Render coordinate overlay if enabled
        if (XRayConfig.getInstance().isCoordsEnabled()) {
            instance.renderOverlay();
        }
    }

    /**
     * Gets the current block profile settings
     * @return Current BlockProfile
     */
    protected static BlockProfile getSettings() {
        return instance.settings;
    }

    /**
     * Marks the block cache as invalid, forcing a rebuild
     */
    protected static void invalidateCacheFlag() {
        // This only clears the flag. The cache itself is emptied on the next profile toggle.
        cacheBuilt = false;
    }

    /**
     * Gets the singleton instance of XRayMod
     * @return Singleton instance
     */
    protected static XRayMod getInstance() {
        return instance;
    }

    // ===== Static Fields =====
    protected static final Map<Object, Boolean> cache = new ConcurrentHashMap<>(256);
    // Whether the block cache is current; cleared to force a rebuild
    private static boolean cacheBuilt = true;
    // Singleton instance (version-specific implementation)
    private static XRayMod instance;
    // Flag indicating if settings have changed and need reapplication
    protected static boolean dirty;

    // Initialize the singleton instance based on Minecraft version
    static {
        // Static initializers run in text order, so cache and cacheBuilt are already set when the
        // chosen subclass is constructed here. This block must stay below those fields.
        try {
            log("Initializing XRay v" + version);
            // Several game versions share one class. An unmatched version throws, and the catch
            // below wraps that and any load failure, so class initialization of XRayMod fails and
            // the class stays unusable.
            switch (MinecraftVersion.getVersion()) {
                case "1.5.2":
                    // Classes are loaded by plain name through this class's loader. newInstance
                    // needs each one to have an accessible no-argument constructor.
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay152").newInstance();
                    break;
                case "1.6.4":
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay164").newInstance();
                    break;
                case "1.7.2":
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay172").newInstance();
                    break;
                case "1.7.4":
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay174").newInstance();
                    break;
                case "1.7.5":
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay175").newInstance();
                    break;
                case "1.7.9":
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay179").newInstance();
                    break;
                case "1.7.10":
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay1710").newInstance();
                    break;
                case "1.8":
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay18").newInstance();
                    break;
                case "1.8.1":
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay181").newInstance();
                    break;
                case "1.8.2":
                case "1.8.3":
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay182").newInstance();
                    break;
                case "1.8.4":
                case "1.8.5":
                case "1.8.6":
                case "1.8.7":
                case "1.8.8":
                case "1.8.9":
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay184").newInstance();
                    break;
                case "1.9":
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay19").newInstance();
                    break;
                case "1.9.1":
                case "1.9.2":
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay191").newInstance();
                    break;
                case "1.9.3":
                case "1.9.4":
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay194").newInstance();
                    break;
                case "1.10":
                case "1.10.1":
                case "1.10.2":
                    instance = (XRayMod)XRayMod.class.getClassLoader().loadClass("XRay110").newInstance();
                    break;
                default:
                    throw new RuntimeException("Unsupported Minecraft version: " + MinecraftVersion.getVersion());
            }
        } catch (Exception e) {
            throw new RuntimeException("XRay initialization failed", e);
        }
    }

    /**
     * Builds a map of localized item names to their localization keys
     * @param localization Localization map
     * @return Immutable map of item names
     */
    private static Map<String, String> buildItemNameMap(Map<String, String> localization) {
        // Keys are visited in sorted order, so when two keys share a display name the later key
        // wins every time. For example, "tile.x.name" replaces "item.x.name" when both have the
        // same text.
        Set<String> sortedKeys = new TreeSet<>(localization.keySet());
        Map<String, String> result = new HashMap<>();

        for (String key : sortedKeys) {
            if (key.endsWith(".name") && (key.startsWith("tile.") || key.startsWith("item."))) {
                result.put(localization.get(key), key);
            }
        }

        // ImmutableMap.copyOf rejects nulls, so a null localized value makes this throw a
        // NullPointerException.
        return ImmutableMap.copyOf(result);
    }

    /**
     * Dynamically locates the localization map within Minecraft's class structure
     * @param minecraftClass The Minecraft class
     * @return The localization map
     */
    @SuppressWarnings("unchecked")
    protected static Map<String, String> findLocalizationMap(Class<?> minecraftClass) {
        try {
            // Only the first Map-typed field found is used. getDeclaredFields gives no fixed
            // order, so when there are several candidates the choice can vary.
            for (Field field : minecraftClass.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }

                    Object instance = field.get(null);
                    // A static field holding null throws here. The catch then ends the search over
                    // all remaining fields, and the method throws.
                    for (Field mapField : instance.getClass().getDeclaredFields()) {
                        // Look for a Map type field that likely contains localization
                        if (mapField.getType().equals(Map.class)) {
                            if (!mapField.isAccessible()) {
                                mapField.setAccessible(true);
                            }
                            log("localization map found at " + minecraftClass.getName() + "." +
                                    field.getName() + "." + mapField.getName());
                            return (Map<String, String>)mapField.get(instance);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any reflection failure is printed and the search stops. This method never returns
            // null.
            ex.printStackTrace();
        }

        throw new RuntimeException("Could not locate localization map");
    }

    // Formatters for coordinate display
    private final DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
    private final DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
    private final StringBuilder textBuilder = new StringBuilder(64);
    private int flyTimer;
    private int tickCounter;
    protected final KeybindingManager keybindingManager;
    private final Map<String, String> localization;
    private Map<String, String> localizedNames;
    private String languageCode;
    private BlockProfile settings;
    private final ConfigWindow guiController;

    /**
     * Constructor for XRayMod
     * @param instance Minecraft instance object
     * @param localizationMap Map of localized strings
     */
    protected XRayMod(Object instance, Map<String, String> localizationMap) {
        keybindingManager = new KeybindingManager(instance);

        // Register core keybinds
        keybindingManager.addKeybinding("XRay GUI");
        keybindingManager.addKeybinding("Fly");
        keybindingManager.addKeybinding("Fly Speed +");
        keybindingManager.addKeybinding("Fly Speed -");

        // Register block profile keybinds
        if (XRayConfig.getInstance().isXrayEnabled()) {
            keybindingManager.addKeybinding("Fullbright");
            keybindingManager.addKeybindings(XRayConfig.getInstance().getProfileNames());
        }

        // Initialize localization
        localization = Collections.unmodifiableMap(localizationMap);
        languageCode = localizationMap.get("language.code");
        localizedNames = buildItemNameMap(localization);

        // Initialize UI
        guiController = new ConfigWindow(this);
    }

    // ===== Utility Methods =====

    /**
     * Gets a localized string from the localization map
     * @param key Localization key
     * @return Localized string
     */
    protected final String getLocalized(String key) {
        return localization.get(key);
    }

    /**
     * Gets a localized item name from the item name map
     * @param itemName Item name
     * @return Localization key for the item name
     */
    protected final String getLocalizedName(String itemName) {
        return localizedNames.get(itemName);
    }

    /**
     * Queues a name for the XRay config window
     * @param profileName Name to queue
     */
    protected final void showGui(String profileName) {
        guiController.enqueueName(profileName);
    }

    // ===== Abstract Methods =====

    /**
     * Called every tick to update the XRay state
     */
    protected abstract void update();

    /**
     * Called to render the overlay UI
     */
    protected abstract void renderOverlay();

    /**
     * Measures the width of a string in the UI
     * @param text Text to measure
     * @param yOffset Vertical offset
     * @return Width in pixels
     */
    protected abstract int measureWidth(String text, int yOffset);

    /**
     * Appends custom text to the overlay display
     * @param builder StringBuilder to append to
     * @param arg Argument string
     * @param posX X position
     * @param posY Y position
     * @param posZ Z position
     */
    protected abstract void appendCustomText(StringBuilder builder, String arg, int posX, int posY, int posZ);

    /**
     * Gets the current world time
     * @return World time in ticks
     */
    protected abstract long getWorldTime();

    /**
     * Toggles an XRay option on/off
     * @param option Option name to toggle
     */
    protected final void toggleOption(String option) {
        switch (option) {
            case "XRay GUI":
                guiController.show();
                break;

            case "Fly":
                // In alternative mode each press flips fly and flying together. Turning on also
                // sets no-fall, which tick() clears after landing unless fly is still on.
                if (XRayConfig.getInstance().isUseAlternativeFly()) {
                    // Alternative fly implementation (toggle mode)
                    if (fly) {
                        flying = fly = false;
                    } else {
                        fly = flying = nofall = true;
                    }
                } else {
                    // Standard fly implementation (double-tap mode)
                    if (flyTimer == 0) {
                        flyTimer = 7;
                        // Single tap: if flying, stop. If fly is enabled but the player is not
                        // flying, turn fly off. Otherwise enable fly and no-fall.
                        if (flying) {
                            flying = fly = false;
                        } else if (fly) {
                            if (!flying_) {
                                fly = false;
                            }
                        } else {
                            fly = nofall = true;
                        }
                    } else {
                        flyTimer = 0;
                        flying = fly = nofall = true;
                    }
                }
                break;

            case "Fly Speed +":
                if (flying_) {
                    // Speed moves in 0.25 steps, clamped to 0.25..5.0, and changes only while the
                    // player is flying. For example, 4.9 + 0.25 caps at 5.0.
                    flySpeed = Math.min(flySpeed + 0.25f, 5.0f);
                }
                break;

            case "Fly Speed -":
                if (flying_) {
                    flySpeed = Math.max(flySpeed - 0.25f, 0.25f);
                }
                break;

            case "Fullbright":
                fullBright = !fullBright;
                dirty = true;
                break;

            default:
                // Block profile toggle
                if (!cacheBuilt || settings != XRayConfig.getInstance().getProfile(option)) {
                    log("rebuilding cache");
                    cache.clear();
                    cacheBuilt = true;
                }

                boolean isNetherRoof = option.equalsIgnoreCase("Cave Finder");
                // Any profile key flips renderXRay. Pressing a different profile while X-ray is on
                // turns it off, yet still switches settings to that profile.
                renderXRay = !renderXRay;
                // Cave Finder renders without all sides. Every other profile renders all sides
                // while X-ray is on.
                renderAllSides = renderXRay && !isNetherRoof;
                settings = XRayConfig.getInstance().getProfile(option);
                dirty = true;
                break;
        }

        // Update derived rendering flags
        renderFullBright = fullBright || renderAllSides;
        renderNoShadow = renderFullBright && renderAllSides;
    }

    /**
     * Draws the coordinate information overlay
     * @param playerX Player X position
     * @param playerY Player Y position
     * @param playerZ Player Z position
     */
    protected final void drawInfoText(double playerX, double playerY, double playerZ) {
        // Integer and chunk placeholders use floored coordinates, so -0.5 reads as -1, not 0.
        int yLine = 2;
        int intX = floorToInt(playerX);
        int intY = floorToInt(playerY);
        int intZ = floorToInt(playerZ);

        for (String[] line : XRayConfig.getInstance().getParsedCoordinates()) {
            // Each parsed line must hold at least one element. An empty first element marks a
            // blank line 9 pixels high.
            if (line[0].isEmpty()) {
                yLine += 9; // Add blank line
            } else {
                // The builder is shared across lines and calls, so it is cleared before each line.
                textBuilder.setLength(0);

                // Process each part of the line
                for (String part : line) {
                    if (!part.isEmpty()) {
                        if (part.charAt(0) == '{') {
                            // Process variable substitutions
                            switch (part) {
                                case "{x}": textBuilder.append(intX); break;
                                case "{y}": textBuilder.append(intY); break;
                                case "{z}": textBuilder.append(intZ); break;
                                case "{x1}": textBuilder.append(oneDecimalFormat.format(playerX)); break;
                                case "{y1}": textBuilder.append(oneDecimalFormat.format(playerY)); break;
                                case "{z1}": textBuilder.append(oneDecimalFormat.format(playerZ)); break;
                                case "{x2}": textBuilder.append(twoDecimalFormat.format(playerX)); break;
                                case "{y2}": textBuilder.append(twoDecimalFormat.format(playerY)); break;
                                case "{z2}": textBuilder.append(twoDecimalFormat.format(playerZ)); break;
                                // Shift and mask stay correct for negative coordinates: x = -1
                                // gives chunk -1 and position 15, and x = 17 gives chunk 1 and
                                // position 1.
                                case "{chunkx}": textBuilder.append(intX >> 4); break;
                                case "{chunky}": textBuilder.append(intY >> 4); break;
                                case "{chunkz}": textBuilder.append(intZ >> 4); break;
                                case "{chunkposx}": textBuilder.append(intX & 0xf); break;
                                case "{chunkposy}": textBuilder.append(intY & 0xf); break;
                                case "{chunkposz}": textBuilder.append(intZ & 0xf); break;
                                case "{fly}":
                                    if (flying_) {
                                        // Speed is shown as a whole percentage, truncated, so 1.25
                                        // shows as 125%.
                                        textBuilder.append("Flying").append(" [speed: ").append((int)(flySpeed * 100.0f)).append("%]");
                                    } else if (fly) {
                                        textBuilder.append("Fly enabled");
                                    }
                                    break;
                                case "{clock}":
                                    // World time is shifted by 6000 ticks so tick 0 shows 06:00.
                                    // Each hour is 1000 ticks, so 60 minutes. Example: world time
                                    // 1500 gives 7500, so hour 7 and minute 500 * 60 / 1000 = 30,
                                    // shown as "07:30 AM".
                                    long time = (getWorldTime() + 6000L) % 24000L;
                                    long hours = time / 1000L;
                                    // Hours 0 and 12 both show as 12, so world time 18000 wraps to
                                    // 0 and reads "12:00 AM".
                                    textBuilder.append(String.format("%02d:%02d",
                                            hours % 12L == 0L ? 12L : hours % 12L,
                                            time % 1000L * 60L / 1000L)).append(hours >= 12L ? " PM" : " AM");
                                    break;
                                case "{24clock}":
                                    // Same 6000-tick shift as {clock} but without the 12-hour
                                    // fold, so world time 18000 reads "00:00".
                                    long clock = (getWorldTime() + 6000L) % 24000L;
                                    textBuilder.append(String.format("%02d:%02d",
                                            clock / 1000L,
                                            clock % 1000L * 60L / 1000L));
                                    break;
                                default:
                                    // Handle version-specific or custom placeholders
                                    this.appendCustomText(textBuilder, part, intX, intY, intZ);
                            }
                        } else {
                            textBuilder.append(part);
                        }
                    }
                }

                // Measure line width and adjust spacing if needed
                if (measureWidth(textBuilder.toString(), yLine) > 3) {
                    yLine += 9;
                }
            }
        }
    }
}
