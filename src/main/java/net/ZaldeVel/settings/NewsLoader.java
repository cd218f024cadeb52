package net.ZaldeVel.settings;

import java.net.URL;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.ConsoleLog;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Reads the news list once per run from news.xml on the download server (see
 * ApplicationSettings.getDownloadUrl): a root element holding Entry elements, each with Title,
 * Date (year-month-day, as the catalog versions) and Url children. An entry with an unreadable
 * date is skipped; when the list can't be read, it stays empty.
 */
public final class NewsLoader
{
   private static NewsLoader instance;

   private Vector<NewsEntry> entries = new Vector<NewsEntry>();

   private NewsLoader() {
   }

   /**
    * The first call fetches the list; later calls return the same list.
    */
   public static synchronized NewsLoader load(final Simulator app) {
      if (NewsLoader.instance == null) {
         NewsLoader.instance = new NewsLoader();
         NewsLoader.instance.fetch();
      }
      return NewsLoader.instance;
   }

   public final Vector<NewsEntry> getEntries() {
      return this.entries;
   }

   private void fetch() {
      try {
         SAXBuilder builder = new SAXBuilder();
         builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
         builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         Document doc = builder.build(new URL(ApplicationSettings.getInstance().getDownloadUrl("http://www.sim-downloads.example") + "/news.xml"));
         Iterator it = doc.getRootElement().getChildren("Entry").iterator();
         while (it.hasNext()) {
            Element elem = (Element)it.next();
            try {
               NewsEntry entry = new NewsEntry();
               StringTokenizer st = new StringTokenizer(elem.getChildTextTrim("Date"), "-");
               entry.year = Integer.parseInt(st.nextToken());
               entry.month = Integer.parseInt(st.nextToken());
               entry.day = Integer.parseInt(st.nextToken());
               if (elem.getChildTextTrim("Title") != null) entry.title = elem.getChildTextTrim("Title");
               if (elem.getChildTextTrim("Url") != null) entry.online = elem.getChildTextTrim("Url");
               this.entries.add(entry);
            } catch (Exception ex) {
               ConsoleLog.getInstance().addLine("News entry skipped: " + elem.getChildTextTrim("Title"));
            }
         }
      } catch (Exception ex) {
         ConsoleLog.getInstance().addLine("No news: " + ex.getMessage());
      }
   }
}
