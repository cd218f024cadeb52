/*
 * Downloads the list of catalog entries for one kind, then fetches each entry's XML descriptor.
 * The constructor reads the index over the network right away, so entries are filled once it
 * returns. loadDetails then walks the entries, fills in the version and, for airports, the
 * resolution flags, and hands each entry that parsed to an EntryListener. Kinds 1 to 4 pick
 * airports, scenes, utils or flights; any other value uses the models index and folder. Read
 * failures go to the console log rather than being thrown.
 */
package net.ZaldeVel.catalog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.settings.ApplicationSettings;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public final class ModelList {
  
  private Vector entries;
  private int kind;
  
  public ModelList(int kind) {
    this.kind = kind;
    entries = new Vector();
    fetchList(kind);
  }

  public final Vector getEntries() {
    return entries;
  }
  
  private void fetchList(int kind) {
    
    InputStreamReader isr = null;
    String entry;
    ModelInfo minfo;
    BufferedReader br = null;

    try {
      String host = ApplicationSettings.getInstance().getDownloadUrl("http://www.sim-downloads.example");
      String urlname = host + "/dir_models5.php";
      if (kind == 1) urlname = host + "/dir_airports5.php";
      else if (kind == 2) urlname = host + "/dir_scenes.php";
      else if (kind == 3) urlname = host + "/dir_utils.php";
      else if (kind == 4) urlname = host + "/dir_flights.php";
      URL url = new URL(urlname);
      isr = new InputStreamReader(url.openStream());
      br = new BufferedReader(isr);

      // Only the first line of the reply is read; it holds entries separated by semicolons. Tokens
      // of one character or less are skipped. For "planes/Cub;heli/Bell", the paths are
      // "planes/Cub" and "heli/Bell" and the file names "Cub" and "Bell".
      String line = br.readLine();
      StringTokenizer st = new StringTokenizer(line == null ? "" : line, ";");
      while (st.hasMoreTokens()) {
        entry = st.nextToken();
        if (entry != null && entry.length() > 1) {
          minfo = new ModelInfo();
          minfo.path = entry.trim();
          minfo.fileName = minfo.path.substring(minfo.path.lastIndexOf('/')+1);
          entries.add(minfo);
        }
      }
    } catch (Exception ex) {
      // list stays as far as it could be read
      ConsoleLog.getInstance().addLine("Model list could not be read: " + ex);
    } finally {
      try {
        // Closing the BufferedReader also closes the wrapped InputStreamReader, so only one of the
        // two is closed.
        if (br != null) br.close();
        else if (isr != null) isr.close();
      } catch (Exception e) {
        // nothing left to release
      }
    }    
  }
  
  public final void loadDetails(EntryListener listener) {
    Iterator it = entries.iterator();
    SAXBuilder builder = new SAXBuilder();
    // These two features stop the parser from resolving external entities declared in the
    // downloaded XML.
    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    Document doc;
    Element root;
    Element elem;
    ModelInfo minfo;
    String folder = "models5";
    
    if (kind == 1) folder = "airports5";
    else if (kind == 2) folder = "scenes";
    else if (kind == 3) folder = "utils";
    else if (kind == 4) folder = "flights";
    
    while (it.hasNext()) {
      minfo = (ModelInfo)it.next();
      // Default version, set before the fetch. A descriptor without a Version element keeps
      // 2011-1-1; a fetch or parse failure also leaves it but skips the listener.
      minfo.major = 2011; minfo.minor = 1; minfo.patch = 1;
      try {
        // The URL is the host, folder, path and file name joined by slashes plus ".xml", for
        // example models5/planes/Cub/Cub.xml for kind 0.
        doc = builder.build(new URL(ApplicationSettings.getInstance().getDownloadUrl("http://www.sim-downloads.example") + "/" + folder + "/" + minfo.path + "/" + minfo.fileName + ".xml"));
        root = doc.getRootElement();
        elem = root.getChild("Version");
        if (elem != null) {
          String version = elem.getValue();
          // "2012-3-4" sets 2012, 3 and 4, while "2012-3" keeps the default patch 1. A non-numeric
          // part throws, and the entry is logged as corrupt without a listener call; parts parsed
          // before it stay set.
          StringTokenizer st = new StringTokenizer(version, "-");
          if (st.hasMoreTokens()) minfo.major = Integer.parseInt(st.nextToken());
          if (st.hasMoreTokens()) minfo.minor = Integer.parseInt(st.nextToken());
          if (st.hasMoreTokens()) minfo.patch = Integer.parseInt(st.nextToken());
        }
        if (kind == 1) {
          // Each resolution element counts as set when its text is "true" or "1", ignoring case.
          minfo.res1024 = false;    // Airports
          elem = root.getChild("Resolution1024");
          if (elem != null) {
            if (elem.getValue().equalsIgnoreCase("true") || elem.getValue().equalsIgnoreCase("1")) {
              minfo.res1024 = true;
            }
          }
          elem = root.getChild("Resolution2048");
          if (elem != null) {
            if (elem.getValue().equalsIgnoreCase("true") || elem.getValue().equalsIgnoreCase("1")) {
              minfo.res2048 = true;
            }
          }
          elem = root.getChild("Resolution4096");
          if (elem != null) {
            if (elem.getValue().equalsIgnoreCase("true") || elem.getValue().equalsIgnoreCase("1")) {
              minfo.res4096 = true;
            }
          }
        }
        // The listener is called only after all parsing for the entry succeeded, once per entry in
        // list order.
        if (listener != null) listener.onEntry(minfo);
      } catch (Exception ex) {
        ConsoleLog.getInstance().addLine("xml-File corrupt: " + minfo.fileName);
      }
    }
  }
}
