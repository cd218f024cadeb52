package net.ZaldeVel.craft;

import net.ZaldeVel.util.ResourcePaths;

/**
 * A <code>Helicopter</code> is the helicopter scene item: the model path, whether its exhaust and
 * rotor smoke are allowed, and the paint (texture and color) selections of its shapes.
 */
public final class Helicopter extends SceneItem {
    private boolean exhaustSmoke;
    private boolean rotorSmoke;
    private boolean hasTextures;
    private boolean hasColors;
    private int[] textureSelection = new int[0];
    private int[] colorSelection = new int[0];

    /**
     * Constructs a helicopter item
     *
     * @param path The path and filename pair of the helicopter model
     * @param exhaustSmoke <code>true</code> if the exhaust may smoke
     * @param rotorSmoke <code>true</code> if the rotor may smoke
     */
    public Helicopter(String path, boolean exhaustSmoke, boolean rotorSmoke) {
        super(path, "Helicopter");
        this.exhaustSmoke = exhaustSmoke;
        this.rotorSmoke = rotorSmoke;
    }

    /** @return the model name the licence check knows it by */
    public final String getModelName() { return ResourcePaths.toModelName(getPath()); }

    /**
     * @return the paint variant the multiplayer description puts into the model path after "&amp;"
     *         (PlayerDescription), e.g. "&amp;t1c0" for texture 1 and colour 0; empty without
     *         selections
     */
    public final String getVariant() {
        String selections = serialize().substring(getPath().length()).replace(",", "");
        return selections.isEmpty() ? "" : "&" + selections;
    }

    /** @return the variant the paint menus hand to MultiplayerManager.setLocalPlayerName */
    public final String getPlayerName() { return getVariant(); }

    public final boolean isExhaustSmokeAllowed() { return exhaustSmoke; }

    public final boolean isRotorSmokeAllowed() { return rotorSmoke; }

    /** @return <code>false</code> */
    public final boolean isUtility() { return false; }

    public final void setTextureShapes(boolean present, int count) {
        hasTextures = present;
        textureSelection = new int[count];
    }

    public final void setTextureSelection(int shape, int entry) {
        if (shape < textureSelection.length) textureSelection[shape] = entry;
    }

    public final void setColorShapes(boolean present, int count) {
        hasColors = present;
        colorSelection = new int[count];
    }

    public final void setColorSelection(int shape, int entry) {
        if (shape < colorSelection.length) colorSelection[shape] = entry;
    }

    /** @return <code>false</code>: a helicopter is not a placeable utility */
    @Override
    public final boolean isPlaceable() { return false; }

    /** @return the path, followed by the texture and color selections when the model has any */
    @Override
    public final String serialize() {
        StringBuilder sb = new StringBuilder(getPath());
        if (hasTextures) for (int i = 0; i < textureSelection.length; i++) sb.append(",t").append(textureSelection[i]);
        if (hasColors) for (int i = 0; i < colorSelection.length; i++) sb.append(",c").append(colorSelection[i]);
        return sb.toString();
    }
}
