/*
 * Builds, once, a two-way table between jME key codes and AWT key codes for escape, F1 to F12,
 * digits, letters, space, numpad keys, return and the numpad operators, and offers key names
 * through jME's KeyNames. getInstance creates the single instance, and its constructor fills both
 * static maps through mapKeyPair before creating keyNames. getKeyName is static but depends on
 * that setup, so getInstance has to be called first.
 */
package net.ZaldeVel.support;

import com.jme3.input.KeyNames;

import java.util.HashMap;

public final class KeyMapper {

    /**
     * Created lazily by getInstance; there is no other way to build the instance because the
     * constructor is private.
     */
    private static KeyMapper instance;

    /**
     * Static maps filled by the constructor; keyToNative maps jME code to AWT code, and
     * nativeToKey holds the reverse.
     */
    private static HashMap keyToNative;
    private static HashMap nativeToKey;
    /**
     * Stays null until the constructor has run.
     */
    private static KeyNames keyNames;

    /**
     * The first call runs the constructor that fills the tables; later calls return the same
     * object.
     */
    public static KeyMapper getInstance() {
        if (instance == null) {
            instance = new KeyMapper();
        }
        return instance;
    }


    /**
     * Returns null when the lookup throws, including when keyNames is still null because
     * getInstance was never called.
     */
    public static String getKeyName(int aKey) {
        String name = null;
        try {
            name = keyNames.getName(aKey);
        } catch (Exception e) { }
        return name;
    }

    /**
     * The maps must be created before the first mapKeyPair call, because mapKeyPair writes
     * straight into them.
     */
    private KeyMapper() {
        keyToNative = new HashMap();
        nativeToKey = new HashMap();
        mapKeyPair(com.jme3.input.KeyInput.KEY_ESCAPE, java.awt.event.KeyEvent.VK_ESCAPE);
        mapKeyPair(com.jme3.input.KeyInput.KEY_F1, java.awt.event.KeyEvent.VK_F1);
        mapKeyPair(com.jme3.input.KeyInput.KEY_F2, java.awt.event.KeyEvent.VK_F2);
        mapKeyPair(com.jme3.input.KeyInput.KEY_F3, java.awt.event.KeyEvent.VK_F3);
        mapKeyPair(com.jme3.input.KeyInput.KEY_F4, java.awt.event.KeyEvent.VK_F4);
        mapKeyPair(com.jme3.input.KeyInput.KEY_F5, java.awt.event.KeyEvent.VK_F5);
        mapKeyPair(com.jme3.input.KeyInput.KEY_F6, java.awt.event.KeyEvent.VK_F6);
        mapKeyPair(com.jme3.input.KeyInput.KEY_F7, java.awt.event.KeyEvent.VK_F7);
        mapKeyPair(com.jme3.input.KeyInput.KEY_F8, java.awt.event.KeyEvent.VK_F8);
        mapKeyPair(com.jme3.input.KeyInput.KEY_F9, java.awt.event.KeyEvent.VK_F9);
        mapKeyPair(com.jme3.input.KeyInput.KEY_F10, java.awt.event.KeyEvent.VK_F10);
        mapKeyPair(com.jme3.input.KeyInput.KEY_F11, java.awt.event.KeyEvent.VK_F11);
        mapKeyPair(com.jme3.input.KeyInput.KEY_F12, java.awt.event.KeyEvent.VK_F12);
        mapKeyPair(com.jme3.input.KeyInput.KEY_0, java.awt.event.KeyEvent.VK_0);
        mapKeyPair(com.jme3.input.KeyInput.KEY_1, java.awt.event.KeyEvent.VK_1);
        mapKeyPair(com.jme3.input.KeyInput.KEY_2, java.awt.event.KeyEvent.VK_2);
        mapKeyPair(com.jme3.input.KeyInput.KEY_3, java.awt.event.KeyEvent.VK_3);
        mapKeyPair(com.jme3.input.KeyInput.KEY_4, java.awt.event.KeyEvent.VK_4);
        mapKeyPair(com.jme3.input.KeyInput.KEY_5, java.awt.event.KeyEvent.VK_5);
        mapKeyPair(com.jme3.input.KeyInput.KEY_6, java.awt.event.KeyEvent.VK_6);
        mapKeyPair(com.jme3.input.KeyInput.KEY_7, java.awt.event.KeyEvent.VK_7);
        mapKeyPair(com.jme3.input.KeyInput.KEY_8, java.awt.event.KeyEvent.VK_8);
        mapKeyPair(com.jme3.input.KeyInput.KEY_9, java.awt.event.KeyEvent.VK_9);
        mapKeyPair(com.jme3.input.KeyInput.KEY_A, java.awt.event.KeyEvent.VK_A);
        mapKeyPair(com.jme3.input.KeyInput.KEY_B, java.awt.event.KeyEvent.VK_B);
        mapKeyPair(com.jme3.input.KeyInput.KEY_C, java.awt.event.KeyEvent.VK_C);
        mapKeyPair(com.jme3.input.KeyInput.KEY_D, java.awt.event.KeyEvent.VK_D);
        mapKeyPair(com.jme3.input.KeyInput.KEY_E, java.awt.event.KeyEvent.VK_E);
        mapKeyPair(com.jme3.input.KeyInput.KEY_F, java.awt.event.KeyEvent.VK_F);
        mapKeyPair(com.jme3.input.KeyInput.KEY_G, java.awt.event.KeyEvent.VK_G);
        mapKeyPair(com.jme3.input.KeyInput.KEY_H, java.awt.event.KeyEvent.VK_H);
        mapKeyPair(com.jme3.input.KeyInput.KEY_I, java.awt.event.KeyEvent.VK_I);
        mapKeyPair(com.jme3.input.KeyInput.KEY_J, java.awt.event.KeyEvent.VK_J);
        mapKeyPair(com.jme3.input.KeyInput.KEY_K, java.awt.event.KeyEvent.VK_K);
        mapKeyPair(com.jme3.input.KeyInput.KEY_L, java.awt.event.KeyEvent.VK_L);
        mapKeyPair(com.jme3.input.KeyInput.KEY_M, java.awt.event.KeyEvent.VK_M);
        mapKeyPair(com.jme3.input.KeyInput.KEY_N, java.awt.event.KeyEvent.VK_N);
        mapKeyPair(com.jme3.input.KeyInput.KEY_O, java.awt.event.KeyEvent.VK_O);
        mapKeyPair(com.jme3.input.KeyInput.KEY_P, java.awt.event.KeyEvent.VK_P);
        mapKeyPair(com.jme3.input.KeyInput.KEY_Q, java.awt.event.KeyEvent.VK_Q);
        mapKeyPair(com.jme3.input.KeyInput.KEY_R, java.awt.event.KeyEvent.VK_R);
        mapKeyPair(com.jme3.input.KeyInput.KEY_S, java.awt.event.KeyEvent.VK_S);
        mapKeyPair(com.jme3.input.KeyInput.KEY_T, java.awt.event.KeyEvent.VK_T);
        mapKeyPair(com.jme3.input.KeyInput.KEY_U, java.awt.event.KeyEvent.VK_U);
        mapKeyPair(com.jme3.input.KeyInput.KEY_V, java.awt.event.KeyEvent.VK_V);
        mapKeyPair(com.jme3.input.KeyInput.KEY_W, java.awt.event.KeyEvent.VK_W);
        mapKeyPair(com.jme3.input.KeyInput.KEY_X, java.awt.event.KeyEvent.VK_X);
        mapKeyPair(com.jme3.input.KeyInput.KEY_Y, java.awt.event.KeyEvent.VK_Y);
        mapKeyPair(com.jme3.input.KeyInput.KEY_Z, java.awt.event.KeyEvent.VK_Z);
        mapKeyPair(com.jme3.input.KeyInput.KEY_SPACE, java.awt.event.KeyEvent.VK_SPACE);
        mapKeyPair(com.jme3.input.KeyInput.KEY_NUMPAD0, java.awt.event.KeyEvent.VK_NUMPAD0);
        mapKeyPair(com.jme3.input.KeyInput.KEY_NUMPAD1, java.awt.event.KeyEvent.VK_NUMPAD1);
        mapKeyPair(com.jme3.input.KeyInput.KEY_NUMPAD2, java.awt.event.KeyEvent.VK_NUMPAD2);
        mapKeyPair(com.jme3.input.KeyInput.KEY_NUMPAD3, java.awt.event.KeyEvent.VK_NUMPAD3);
        mapKeyPair(com.jme3.input.KeyInput.KEY_NUMPAD4, java.awt.event.KeyEvent.VK_NUMPAD4);
        mapKeyPair(com.jme3.input.KeyInput.KEY_NUMPAD5, java.awt.event.KeyEvent.VK_NUMPAD5);
        mapKeyPair(com.jme3.input.KeyInput.KEY_NUMPAD6, java.awt.event.KeyEvent.VK_NUMPAD6);
        mapKeyPair(com.jme3.input.KeyInput.KEY_NUMPAD7, java.awt.event.KeyEvent.VK_NUMPAD7);
        mapKeyPair(com.jme3.input.KeyInput.KEY_NUMPAD8, java.awt.event.KeyEvent.VK_NUMPAD8);
        mapKeyPair(com.jme3.input.KeyInput.KEY_NUMPAD9, java.awt.event.KeyEvent.VK_NUMPAD9);
        // The jME return key pairs with AWT's enter key, since the two libraries name it
        // differently.
        mapKeyPair(com.jme3.input.KeyInput.KEY_RETURN, java.awt.event.KeyEvent.VK_ENTER);
        mapKeyPair(com.jme3.input.KeyInput.KEY_MULTIPLY, java.awt.event.KeyEvent.VK_MULTIPLY);
        mapKeyPair(com.jme3.input.KeyInput.KEY_SUBTRACT, java.awt.event.KeyEvent.VK_SUBTRACT);
        mapKeyPair(com.jme3.input.KeyInput.KEY_ADD, java.awt.event.KeyEvent.VK_ADD);
        mapKeyPair(com.jme3.input.KeyInput.KEY_DECIMAL, java.awt.event.KeyEvent.VK_DECIMAL);
        mapKeyPair(com.jme3.input.KeyInput.KEY_DIVIDE, java.awt.event.KeyEvent.VK_DIVIDE);
        // Created last, so getKeyName fails (and returns null) until construction has finished.
        keyNames = new KeyNames();
    }

    /**
     * Writes the pair in both directions; a repeated code would replace its earlier entry in the
     * map where it is the key.
     */
    private static void mapKeyPair(int key1, int key2) {
        keyToNative.put(key1, key2);
        nativeToKey.put(key2, key1);
    }
}
