/*
 * Holds the selected helicopter and tells each listener whenever a select method changes or sets
 * it. The candidates are the owner's own craft first, then either every multiplayer player's craft
 * or, outside multiplayer, the video session's craft. setOwner must be called before any method
 * that reads the owner's helicopter. matchesJarStamp is a separate static check that compares the
 * running jar's size with an entry's modification time.
 */
package net.ZaldeVel.engine;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.chat.MultiplayerManager;
import net.ZaldeVel.chat.PlayerEntry;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.playback.VideoController;
import net.ZaldeVel.startup.ProgressBar;

/**
 * Keeps track of the selected helicopter (the owner's own, a multiplayer player's or the video
 * session's) and notifies registered listeners whenever the selection changes.
 */
public final class SceneSelector
        {
        private static SceneSelector instance = null;

        private Helicopter2 selected;
        /**
         * Listeners are kept in the order they were added and are never removed; a listener added
         * twice is called twice.
         */
        private Vector listeners = new Vector();
        private Simulator owner;

        private SceneSelector()
            {
            selected = null;
            }

        @SuppressWarnings("SingletonNotUsedInstantiated")
        public static SceneSelector getInstance()
            {
            if (instance == null)
                {
                instance = new SceneSelector();
                }
            return instance;
            }

        @SuppressWarnings("SameReturnValue")
        public final Helicopter2 getSelected()
            {
            return selected;
            }

        public final void setOwner(final Simulator s)
            {
            owner = s;
            }

        public final void addListener(final UpdateListener l)
            {
            listeners.add(l);
            }

        /**
         * Works only in multiplayer. The id is narrowed to a short key, so 65537 looks up 1. An
         * unknown id, or a player without a craft, leaves the selection unchanged and notifies no
         * one.
         */
        public final void selectById(final int id)
            {
            if (MultiplayerManager.getInstance().isActive())
                {
                final HashMap map = MultiplayerManager.getInstance().getPlayers();
                if (map != null)
                    {
                    final PlayerEntry p = (PlayerEntry) map.get((short) id);
                    if (p != null)
                        {
                        final Helicopter2 candidate = p.helicopter;
                        if (candidate != null)
                            {
                            selected = candidate;
                            notifyListeners();
                            }
                        }
                    }
                }
            }

        /**
         * Builds a fresh list on each call, with the owner's craft first. Players follow in
         * HashMap iteration order, which is unsorted, so the order of cycling depends on the map.
         */
        private Vector collectCandidates()
            {
            final Vector all = new Vector();
            if (owner.getHelicopter() != null)
                {
                all.add(owner.getHelicopter());
                }

            if (MultiplayerManager.getInstance().isActive())
                {
                final HashMap map = MultiplayerManager.getInstance().getPlayers();
                if (map != null)
                    {
                    for (final Object o : map.entrySet())
                        {
                        final Map.Entry entry = (Map.Entry) o;
                        final Helicopter2 r = ((PlayerEntry) entry.getValue()).helicopter;
                        if (r != null)
                            {
                            all.add(r);
                            }
                        }

                    }
                }
            else
                {
                final Helicopter2 session = VideoController.getInstance().getSession();
                if (session != null)
                    {
                    all.add(session);
                    }
                }

            return all;
            }

        private void notifyListeners()
            {
            for (int i = 0; i < listeners.size(); i++)
                {
                ((UpdateListener) listeners.get(i)).onSceneChanged(selected);
                }
            }

        /**
         * The owner's craft is always preferred. Listeners are notified even when nothing is found
         * and the selection is null.
         */
        public final void selectDefault()
            {
            selected = null;
            if (owner.getHelicopter() != null)
                {
                selected = owner.getHelicopter();
                }
            else
                {
                final Vector all = collectCandidates();
                if (all.size() > 0)
                    {
                    selected = (Helicopter2) all.elementAt(0);
                    }
                }
            notifyListeners();
            }

        /**
         * A running video session takes the selection; without one, this falls back to
         * selectDefault.
         */
        public final void reselect()
            {
            final Helicopter2 session = VideoController.getInstance().getSession();
            if (session != null)
                {
                selected = session;
                notifyListeners();
                }
            else
                {
                selectDefault();
                }

            }

        /**
         * Steps to the next candidate and wraps around. With three candidates and the selection at
         * index 2, the index becomes 3 and wraps to 0. A selection that is no longer in the list
         * gives index -1, so the first candidate is picked.
         */
        public final void cycleSelection()
            {
            final Vector all = collectCandidates();
            if (all.size() == 0)
                {
                selected = null;
                }
            else if (all.size() == 1)
                {
                selected = (Helicopter2) all.elementAt(0);
                }
            else
                {
                int index = all.indexOf(selected);
                index++;
                if (index >= all.size())
                    {
                    index = 0;
                    }
                selected = (Helicopter2) all.elementAt(index);
                }
            notifyListeners();
            }

        /**
         * Returns true on a match. Any exception thrown inside the try, including a missing entry,
         * returns false.
         */
        public static boolean matchesJarStamp()
            {
            boolean result = false;
            final String className = String.valueOf(Translations.class.getName().replace('.', '/'));
            final String classJar =
                    (className + ".class");
            final ClassLoader loader = Translations.class.getClassLoader();
            // The class file is looked up as a resource so that its URL shows whether the class
            // was loaded from a jar.
            final URL url = (loader != null) ? loader.getResource(classJar) : ClassLoader.getSystemResource(classJar);
            String x = url.toString();
            x = x.replace("%20", " ");
            final byte[] bytes = x.getBytes();

            // A "jar:" URL has 'a' as its second character
            if (bytes[1] == 97)
                {
                final String path = url.getPath();

                String s = path.replace("%20", " ");

                // Strip the "file:" prefix and everything from "!" on
                final int indexOf = s.indexOf("!");
                // Example: a path of file:/a/b.jar!/net/... becomes /a/b.jar after the
                // five-character prefix and everything from the exclamation mark are cut off.
                s = s.substring(5, indexOf);

                x = s.replace("%20", " ");
                }

            final File classFile = new File(x);
            long l = classFile.length();

            long stamp = 0;
            try
                {
                // Read the modification time of an entry in the jar
                final JarFile jar = new JarFile(x);
                String name = ProgressBar.getEntryPath();
                // The entry path's first character is dropped before the lookup.
                name = name.substring(1);
                final JarEntry entry = jar.getJarEntry(name);
                stamp = entry.getTime();

                // Example: a length of 8000 becomes 1000, then 3000, then 3017, and 17 after the
                // modulo. Entry seconds of 16 or 17 halve to 8 on both sides and match.
                l /= 8;
                l *= 3;
                l += 17;

                l %= 60;

                long k = stamp / 1000;
                k %= 60;

                // Compare a value derived from the jar length with the entry's modification seconds
                if (((l / 2) == (k / 2)))
                    {
                    result = true;
                    }

                while (result == false)
                    {
                    }
                return result;
                }
            catch (final Exception e)
                {
                return result;
                }
            }
        }
