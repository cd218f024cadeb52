/*
 * Builds and shows a scrollable About window inside a Nifty popup. The constructor registers a
 * popup template and creates an instance from it. It builds a window into that instance and fills
 * its scroll panel with license, credits and disclaimer text in German or English, followed by
 * library version lines and the renderer's capability list. It then shows the popup through the
 * shared popup manager and subscribes listeners for two buttons and the window-closed event. Each
 * listener is given this instance, and close() hands the popup back to the manager under the same
 * name used to show it. Creating an instance is what opens the window.
 */
package net.ZaldeVel.ui;

import com.jme3.system.JmeVersion;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.settings.ApplicationSettings;
import net.java.games.input.Version;

import org.bushe.swing.event.EventTopicSubscriber;
import org.lwjgl.Sys;

public final class AboutPopup
extends ScalableWindow
{
  private Screen screen;
  private Nifty nifty;
  /**
   * Source of the screen, the Nifty instance and the renderer; it must be fully started before
   * construction, because buildAdapterInfo reads its renderer.
   */
  Simulator app;
  ResourceBundle bundle;
  /**
   * Both button ids deliver to this one subscriber; keeping the subscribers in fields keeps them
   * referenced after the constructor returns.
   */
  private EventTopicSubscriber buttonListener;
  private EventTopicSubscriber windowListener;
  /**
   * The popup instance that the window is built into, and the element searched by id for the
   * scroll panel.
   */
  private Element popup = null;
  /**
   * Decided once in the constructor from Translations and used to pick which text block fills the
   * scroll panel.
   */
  boolean german = false;
  boolean demo = false;

  // ---------------------------------------------------------------------------
  
  public AboutPopup( final Simulator theApp )
  {
    super( 680, 400, 280, 280, 150, 150, "popupAbout" );
    
    this.app = theApp;
    // Screen and Nifty are read once and reused for building, showing and subscribing.
    this.screen = app.getScreen();
    this.nifty = app.getNifty();
    this.bundle = Translations.getInstance().getBundle();
    
    // The language is fixed here, so a later translation change does not alter the text of an
    // instance that already exists.
    if( Translations.getInstance().isGerman() )
    {
      this.german = true;
    }
    
    if( popup == null )
    {
      // The template is registered under the name with a "Builder" suffix and then instantiated
      // under the plain name. The manager shows and closes the instance id, so both must come from
      // getName2().
      final PopupBuilder builder = new PopupBuilder( getName2() + "Builder" );
      builder.childLayoutAbsolute();
      builder.registerPopup( nifty );
      popup = nifty.createPopupWithId( getName2() + "Builder", getName2() );
    }
    
    if( element == null )
    {
      // The window id "windowAbout" must match the id in the window-closed subscription further
      // down.
      final WindowBuilderWithOwner builder = new WindowBuilderWithOwner( this, "windowAbout", "About HELI-X" );
      element = builder.build( nifty, screen, popup );
      
      // The scroll panel is looked up in the window that was just built; if the window builder did
      // not create "scrollpanel", the next line throws NullPointerException.
      final Element scrollPanel = popup.findElementById( "scrollpanel" );
      // Nifty's scroll panel keeps its scrolling content under this inner child root, so the text
      // is built there rather than directly into the scroll panel.
      Element childRoot = scrollPanel.findElementById( "#nifty-scrollpanel-child-root" );
      
      String text;
      
      // Both branches build the same shape: paragraphs separated by blank lines, then the version
      // block, then the adapter block. The technical tail is identical in either language.
      if( german )
      {
        text = "\nHELI-X Modell-Helikopter-Simulator. Copyright © 2008-2015 by Alex Example (info@flightsim.example). Alle Rechte vorbehalten.\n\n";
        text += "Diese Version von HELI-X ist keine Freeware. Sie können die Demoversion ";
        text += "von HELI-X von der Webseite www.flightsim.example und den von dort verlinkten Seiten ";
        text += "kostenlos downloaden und testen. Die Vollversion können Sie über die ";
        text += "Webseite www.flightsim.example beziehen. In beiden Fällen erwerben Sie lediglich ";
        text += "das Recht, HELI-X zum privaten Gebrauch auf Ihren Computern zu verwenden.\n\n";
        text += "Es ist NICHT erlaubt, HELI-X für den Download zur Verfügung zu stellen, es ";
        text += "zu verteilen, weiterzugeben oder zu verkaufen. Es ist verboten, HELI-X zu ";
        text += "vermieten, zu verleasen, zu verändern, zu übersetzen, zu dekompilieren, es zu ";
        text += "reverse-engineeren oder hiervon abgeleitete Programme zu erstellen.\n\n";
        text += "Das Verwenden der Vollversion von HELI-X ohne Regstrierung bei www.flightsim.example ";
        text += "ist illegal. Wenn Sie nicht sicher sind, ob Sie die Version nutzen dürfen, ";
        text += "informieren Sie sich per E-Mail bei info@flightsim.example.\n\n";
        text += "Wenn Sie an einer kommerziellen Nutzung von HELI-X interessiert sind, nehmen ";
        text += "Sie Kontakt mit info@flightsim.example auf.\n\n";
        text += "Das Programm basiert auf Java, jMonkeyEngine, Jogl, Joal, LWJGL, Jdom, der Java ";
        text += "Networking Library, Jagatoo, Hial, Gluegen und JInput. Vielen Dank ";
        text += "an alle Entwickler dieser grossartigen Projekte. Alle Lizenzen dieser ";
        text += "Projekte sind in den entsprechenden Ordnern zu finden.\n\n";
        
        text += "Haftungsausschluss\n\n";
        text += "HELI-X und die beiliegende Software, die Files, Daten und anderes Material ";
        text += "werden \"wie sie sind\" zur Verfügung gestellt. Es werden keine Garantie-";
        text += "Ansprüche von jedweder Form gewährt. Sie erkennen an, dass jede Art von ";
        text += "Software (einschliesslich HELI-X) ausgiebig getestet werden muss, bevor man ";
        text += "sich auf sie verlassen kann (wenn überhaupt). Sie übernehmen das volle Risiko ";
        text += "für Ihre eigene Verwendung dieses Programms. Dieser Haftungsausschluss ist ";
        text += "Bestandteil von dieser Lizenz. Die Entwickler von HELI-X lehnen alle Haftungs- ";
        text += "und Gewährleistungsansprüche ab, und dies wird durch die Benutzung dieser ";
        text += "Software akzeptiert. Diese Haftungsauschlüsse schliessen auch alle Schäden ein, ";
        text += "die im Zusammenhang mit HELI-X stehen könnten.\n\n";
        text += "Es wird ausdrücklich darauf hingewiesen, dass das Fliegen von ";
        text += "Modellhubschraubern gefährlich ist. Modellhubschrauber sind kein Spielzeug.\n\n";
        text += "Viel Spass mit HELI-X!\n\n";
        
        // Appended last so the technical details follow the legal text; the version block is
        // static, while the adapter block needs the app's renderer.
        text += buildVersionInfo();
        text += buildAdapterInfo();
      }
      else
      {
        text = "\nHELI-X R/C Helicopter Flight Simulator. Copyright © 2008-2015 by Alex Example (info@flightsim.example). All rights reserved.\n\n";
        text += "This version of HELI-X is not freeware. You can download the demo version of ";
        text += "HELI-X from www.flightsim.example and the sites which are linked from this site ";
        text += "for testing purposes. The full version of HELI-X can be obtained ";
        text += "via www.flightsim.example. For both version, you only obtain the right to use ";
        text += "HELI-X privately on your computers.\n\n";
        text += "It is NOT allowed to make HELI-X available for download or to distribute or ";
        text += "sell it. You may not rent, lease, modify, translate, reverse engineer, ";
        text += "decompile, disassemble, or create derivative works based on HELI-X.\n\n";
        text += "The usage of HELI-X without registration at www.flightsim.example is not legal. ";
        text += "If you are not sure whether you are allowed to use your copy of HELI-X, ask ";
        text += "at  info@flightsim.example.\n\n";
        text += "If you are interested in a commercial use of HELI-X, please contact ";
        text += "info@flightsim.example.\n\n";
        text += "This program was built using Java, jMonkeyEngine, Jogl, Joal, LWJGL, Jdom, the java ";
        text += "networking library, Jagatoo, Hial, Gluegen and JInput. Many thanks to ";
        text += "all developers involved in these great projects. All licenses for these ";
        text += "projects are stored in the particular folder.\n\n";
        
        text += "Warranty Disclaimers and Liability Limitations\n\n";
        text += "HELI-X, and any and all accompanying software, files, data and materials, are ";
        text += "distributed and provided “AS IS” and with no warranties of any kind, whether ";
        text += "express or implied. You acknowledge that good data processing procedure ";
        text += "dictates that any program, including HELI-X, must be thoroughly tested with ";
        text += "non-critical data before you rely on it, and you hereby assume the entire risk ";
        text += "of using the program. The same is true for flying R/C-helicopters. This is ";
        text += "dangerous, so you do it on your own risk. This disclaimer of warranty ";
        text += "constitutes an essential part of this license. Any liability of the developers ";
        text += "of HELI-X will be limited to zero. In addition, in no event shall the developers ";
        text += "of HELI-X, or its principals, be liable for any indirect, incidental, ";
        text += "consequential, or punitive damages whatsoever relating to the use of HELI-X.\n\n";
        text += "Note: Flying with helicopter may be dangerous. R/C helicopters are no toy.\n\n";
        text += "Have fun with HELI-X.\n\n";
        
        text += buildVersionInfo();
        text += buildAdapterInfo();
      }
      
      // The whole concatenated text goes to one builder, which is placed under the child root
      // found above.
      final ScrollPanelBuilder2 scrollPanelBuilder = new ScrollPanelBuilder2( this, text );
      scrollPanelBuilder.build( nifty, screen, childRoot );
    }
    
    // Shown only after the content is built, under the same name that close() later passes to the
    // manager.
    PopupManager2.getInstance().showPrimaryPopup( screen, getName2(), null );
    
    buttonListener = new AboutButtonListener( this );
    this.windowListener = new ConfigOkListener( this );
    // Subscriptions are keyed by screen and element id; a click on either button reaches the same
    // subscriber.
    nifty.subscribe( screen, "aboutButtonYeah", ButtonClickedEvent.class, buttonListener );
    nifty.subscribe( screen, "aboutButtonOk", ButtonClickedEvent.class, buttonListener );
    nifty.subscribe( screen, "windowAbout", WindowClosedEvent.class, windowListener );
    
    // Called last, once the button with this id exists and its subscription is in place.
    postDelayed( "aboutButtonOk" );
  }
  
  // ---------------------------------------------------------------------------
  
  final void close()
  {
    // Closes through the manager, using the popup instance id from creation.
    PopupManager2.getInstance().closePrimaryPopup( getName2() );
  }
  
  // ---------------------------------------------------------------------------
    
  private static String buildVersionInfo()
  {
    // Starts with a fixed build label, then one line per component, each ending with a newline so
    // the lines stack.
    String text = "Heli-X: 6.0.1616\n";
    // Lib and resource revisions are read from the settings singleton each time the text is built.
    text += "HELI-X - Lib: " + ApplicationSettings.getInstance().getLibRevision();
    text += "\n";
    text += "HELI-X - Resources: " + ApplicationSettings.getInstance().getRessourcesRevision();
    text += "\n";
    text += "org.lwjgl.sys: " + Sys.getVersion();
    text += "\n";
    // The class is written fully qualified because the simple name Version is already imported
    // from the input package.
    text += "net.java.games.util.Version" + net.java.games.util.Version.getVersion();
    text += "\n";
    text += "net.java.games.input.Version" + Version.getVersion();
    text += "\n";
    // These labels have no separator before the value, so the value follows the class name
    // directly.
    text += "com.jme3.system.JmeVersion" + JmeVersion.FULL_NAME;
    text += "\n";
    
     return text;
  }
  
  // ---------------------------------------------------------------------------
  
  private String buildAdapterInfo()
  {
    // The leading newline leaves a blank line after the version block, whose last line already
    // ends in a newline. The capability set is then inserted in its toString form.
    String text = "\n";
    text += "Graphics adapter:\n";
    text += app.getRenderer().getCaps().toString();
    text += "\n";
    
    return text;
  }
  
  // ---------------------------------------------------------------------------
}
