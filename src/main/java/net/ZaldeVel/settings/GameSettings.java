package net.ZaldeVel.settings;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import net.ZaldeVel.mode.Mode;
import net.ZaldeVel.mode.ModeListener;
import net.ZaldeVel.mode.ModeManager;
import net.ZaldeVel.util.ResourcePaths;

import org.jdom.Element;

/**
 * Singleton holding the flight statistics, backed by Statistics.xml in the application folder.
 * Every counter and time has a date it counts from, which a reset sets to now. Flight times per
 * helicopter are Helicopter elements with name, time (seconds) and since (ms) attributes. Changes
 * stay in memory until save().
 */
public final class GameSettings extends ConfigStore implements ModeListener
{
   private static GameSettings instance;
   private long onlineSince;

   private static final String[] KEYS = { "Crash", "Ar", "Ballon", "Rope", "Cargo", "Reaction", "GoodReaction", "Chat", "Flights", "Landings", "Loops", "Rolls", "Flips", "TotalTime", "HoverTime", "PromenadeTime", "CageTime", "OnlineTime" };

   /**
    * A counter or time without a date starts counting now.
    */
   private GameSettings() {
      super(new StringBuilder(String.valueOf(ResourcePaths.getApplicationPath())).append("Statistics.xml").toString());
      for (int i = 0; i < KEYS.length; i++) {
         if (!this.hasValue(KEYS[i] + "Date")) {
            this.setValue(KEYS[i] + "Date", String.valueOf(System.currentTimeMillis()));
         }
      }
      ModeManager.getInstance().addListener(this);
   }

   /**
    * The first call builds the object and reads the file; later calls return the same object.
    */
   public static GameSettings getInstance() {
      if (GameSettings.instance == null) {
         GameSettings.instance = new GameSettings();
      }
      return GameSettings.instance;
   }

   private long get(final String key) {
      try {
         return Long.parseLong(this.readString(key, false, "0"));
      }
      catch (final Exception ex) {
         return 0L;
      }
   }

   private Date getDate(final String key) {
      return new Date(this.get(key + "Date"));
   }

   private void add(final String key, final long amount) {
      this.setValue(key, String.valueOf(this.get(key) + amount));
   }

   private void reset(final String key) {
      this.setValue(key, "0");
      this.setValue(key + "Date", String.valueOf(System.currentTimeMillis()));
   }

   public final long getCrashCount() { return this.get("Crash"); }
   public final long getArCount() { return this.get("Ar"); }
   public final long getBallonCount() { return this.get("Ballon"); }
   public final long getRopeCount() { return this.get("Rope"); }
   public final long getCargoCount() { return this.get("Cargo"); }
   public final long getReactionCount() { return this.get("Reaction"); }
   public final long getGoodReactionCount() { return this.get("GoodReaction"); }
   public final long getChatCount() { return this.get("Chat"); }

   public final Date getCrashDate() { return this.getDate("Crash"); }
   public final Date getArDate() { return this.getDate("Ar"); }
   public final Date getBallonDate() { return this.getDate("Ballon"); }
   public final Date getRopeDate() { return this.getDate("Rope"); }
   public final Date getCargoDate() { return this.getDate("Cargo"); }
   public final Date getReactionDate() { return this.getDate("Reaction"); }
   public final Date getGoodReactionDate() { return this.getDate("GoodReaction"); }
   public final Date getChatDate() { return this.getDate("Chat"); }

   public final void resetCrashCount() { this.reset("Crash"); }
   public final void resetArCount() { this.reset("Ar"); }
   public final void resetBallonCount() { this.reset("Ballon"); }
   public final void resetRopeCount() { this.reset("Rope"); }
   public final void resetCargoCount() { this.reset("Cargo"); }
   public final void resetReactionCount() { this.reset("Reaction"); }
   public final void resetGoodReactionCount() { this.reset("GoodReaction"); }
   public final void resetChatCount() { this.reset("Chat"); }

   /**
    * Times are in seconds.
    */
   public final long getTotalTime() { return this.get("TotalTime"); }
   public final long getHoverTime() { return this.get("HoverTime"); }
   public final long getPromenadeTime() { return this.get("PromenadeTime"); }
   public final long getCageTime() { return this.get("CageTime"); }
   public final long getOnlineTime() { return this.get("OnlineTime"); }

   public final Date getTotalDate() { return this.getDate("TotalTime"); }
   public final Date getHoverDate() { return this.getDate("HoverTime"); }
   public final Date getPromenadeDate() { return this.getDate("PromenadeTime"); }
   public final Date getCageDate() { return this.getDate("CageTime"); }
   public final Date getOnlineDate() { return this.getDate("OnlineTime"); }

   public final void resetTotalTime() { this.reset("TotalTime"); }
   public final void resetHoverTime() { this.reset("HoverTime"); }
   public final void resetPromenadeTime() { this.reset("PromenadeTime"); }
   public final void resetCageTime() { this.reset("CageTime"); }
   public final void resetOnlineTime() { this.reset("OnlineTime"); }

   /**
    * Adds the seconds of one program run to the total time.
    */
   public final void addPlayTime(final long seconds) {
      this.add("TotalTime", seconds);
   }

   /**
    * The session counters come from ScoreKeeper, which counts one program run, so each is added
    * to the stored total.
    */
   public final void setFlights(final int count) { this.add("Flights", count); }
   public final void setCrashes(final int count) { this.add("Crash", count); }
   public final void setLandings(final int count) { this.add("Landings", count); }
   public final void setAutorotations(final int count) { this.add("Ar", count); }
   public final void setLoops(final int count) { this.add("Loops", count); }
   public final void setRolls(final int count) { this.add("Rolls", count); }
   public final void setFlips(final int count) { this.add("Flips", count); }

   public final void chatMessageSent() {
      this.add("Chat", 1L);
   }

   /**
    * Adds a training's result: a count (Ballon, Rope, Cargo, Reaction, GoodReaction) or seconds
    * (HoverTime, PromenadeTime, CageTime).
    */
   public final void addTrainingResult(final String key, final long amount) {
      this.add(key, amount);
   }

   /** A multiplayer session, hosted or joined, adds its seconds to the online time when it ends. */
   public final void onModeChanged(final Mode mode) {
      if (mode == Mode.ONLINE_SERVER || mode == Mode.ONLINE_CLIENT) {
         if (this.onlineSince == 0L) this.onlineSince = System.currentTimeMillis();
      } else if (this.onlineSince != 0L) {
         this.add("OnlineTime", (System.currentTimeMillis() - this.onlineSince) / 1000L);
         this.onlineSince = 0L;
      }
   }

   private Element findHelicopter(final String name) {
      for (final Iterator it = this.rootElement.getChildren("Helicopter").iterator(); it.hasNext();) {
         final Element element = (Element)it.next();
         if (name.equals(element.getAttributeValue("name"))) {
            return element;
         }
      }
      return null;
   }

   /**
    * Adds the seconds to the flight time of the named helicopter, which starts counting now when
    * it has none yet.
    */
   public final void addFlightTime(final String name, final long seconds) {
      Element element = this.findHelicopter(name);
      if (element == null) {
         element = new Element("Helicopter");
         element.setAttribute("name", name);
         element.setAttribute("time", "0");
         element.setAttribute("since", String.valueOf(System.currentTimeMillis()));
         this.rootElement.addContent(element);
      }
      element.setAttribute("time", String.valueOf(Long.parseLong(element.getAttributeValue("time")) + seconds));
   }

   public final int getHelicopterCount() {
      return this.getHelicopterStats().size();
   }

   /**
    * @return a new map from helicopter name to its flight time and start date
    */
   public final HashMap<String, HeliStat> getHelicopterStats() {
      final HashMap<String, HeliStat> stats = new HashMap<String, HeliStat>();
      for (final Iterator it = this.rootElement.getChildren("Helicopter").iterator(); it.hasNext();) {
         final Element element = (Element)it.next();
         final HeliStat stat = new HeliStat();
         stat.time = Long.parseLong(element.getAttributeValue("time"));
         stat.since = new Date(Long.parseLong(element.getAttributeValue("since")));
         stats.put(element.getAttributeValue("name"), stat);
      }
      return stats;
   }

   public final void resetHelicopterStat(final String name) {
      final Element element = this.findHelicopter(name);
      if (element != null) {
         element.setAttribute("time", "0");
         element.setAttribute("since", String.valueOf(System.currentTimeMillis()));
      }
   }

   public final boolean isShowStatisticsAtStart() {
      return this.readBoolean("ShowStatisticsAtStart", false);
   }

   public final void setShowStatisticsAtStart(final boolean show) {
      this.setBoolean("ShowStatisticsAtStart", show);
   }

   public final boolean isCheckNews() {
      return this.readBoolean("CheckNews", false);
   }

   public final void setCheckNews(final boolean check) {
      this.setBoolean("CheckNews", check);
   }
}
