/*
 * Opens a small dialog with X, Y and Z text fields. On confirmation it parses them into a float
 * triple and passes that triple to a ValueSink, along with the object and property names given at
 * construction. The constructor builds the popup and window, subscribes OK, cancel and
 * window-closed listeners, shows the popup, and then sets all three fields to "0". applyPosition
 * reads the fields into the position array, hands the array to the sink and closes the popup.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.color.ValueSink;

import org.bushe.swing.event.EventTopicSubscriber;

public final class PositionPopup
extends ScalableWindow
{
  private Screen screen;
  private Nifty nifty;
  Simulator app;
  ResourceBundle bundle;
  private EventTopicSubscriber okListener;
  private EventTopicSubscriber windowListener;
  Element popup = null;
  /**
   * Starts at zero; applyPosition passes this same array object to the sink on every call.
   */
  float[] position = { 0f, 0f, 0f };
  ValueSink listener;
  boolean confirmed = false;
  /**
   * objectName and propertyName are forwarded unchanged to setFloatArrayValue.
   */
  String objectName;
  String propertyName;

  // ---------------------------------------------------------------------------
  
  public PositionPopup( Simulator simulator, ValueSink listener, String objectName, String propertyName )
  {
    super( 300, 170, 300, 300, 170, 170, "popupPosition" );
    this.app = simulator;
    this.listener = listener;
    this.propertyName = propertyName;
    this.objectName = objectName;
    
    this.screen = app.getScreen();
    this.nifty = app.getNifty();
    this.bundle = Translations.getInstance().getBundle();
    
    if( popup == null )
    {
      // The template and instance ids both derive from getName2(); close() uses the instance id.
      final PopupBuilder builder = new PopupBuilder( getName2() + "Builder" );
      builder.childLayoutAbsolute();
      builder.registerPopup( nifty );
      popup = nifty.createPopupWithId( getName2() + "Builder", getName2() );
    }
    
    if( element == null )
    {
      // The window id "windowSound" is the one the window-closed subscription below listens on, so
      // the two strings must match.
      final OptionsContext builder = new OptionsContext( this, "windowSound", bundle.getString( "utilityConfiguration" ) );
      element = builder.build( nifty, screen, popup );
    }
    
    okListener = new PositionOkListener( this );
    this.windowListener = new PositionWindowListener( this );
    // Cancel and OK share one subscriber, which is given this popup.
    nifty.subscribe( screen, "positionButtonCancel", ButtonClickedEvent.class, okListener );
    nifty.subscribe( screen, "positionButtonOk", ButtonClickedEvent.class, okListener );
    nifty.subscribe( screen, "windowSound", WindowClosedEvent.class, windowListener );
    
    PopupManager2.getInstance().showPrimaryPopup( screen, getName2(), null );
    
    // The fields are reset after the window is built, so each opening shows 0, 0, 0 whatever the
    // array holds.
    final TextField fieldX = popup.findNiftyControl( "positionX", TextField.class );
    fieldX.setText( "0" );
    final TextField fieldY = popup.findNiftyControl( "positionY", TextField.class );
    fieldY.setText( "0" );
    final TextField fieldZ = popup.findNiftyControl( "positionZ", TextField.class );
    fieldZ.setText( "0" );
  }
  
  // ---------------------------------------------------------------------------
  
  final void close()
  {
    PopupManager2.getInstance().closePrimaryPopup( getName2() );
  }
  
  // ---------------------------------------------------------------------------
  
  final void applyPosition()
  {
    // unparsable input keeps the previous coordinate
    try
    {
      // Each axis has its own try block, so fields "1.5", "abc" and "-2" give {1.5, previous Y,
      // -2.0}. A missing control also ends in the catch.
      final TextField fieldX = popup.findNiftyControl( "positionX", TextField.class );
      position[0] = Float.parseFloat( fieldX.getRealText() );
    }
    catch( Exception e ) {}
    try
    {
      final TextField fieldY = popup.findNiftyControl( "positionY", TextField.class );
      position[1] = Float.parseFloat( fieldY.getRealText() );
    }
    catch( Exception e ) {}
    try
    {
      final TextField fieldZ = popup.findNiftyControl( "positionZ", TextField.class );
      position[2] = Float.parseFloat( fieldZ.getRealText() );
    }
    catch( Exception e ) {}
    
    // Reached even when all three parses fail, so the sink always receives an array before the
    // popup closes.
    listener.setFloatArrayValue( objectName, propertyName, position );
    close();
  }
  
  // ---------------------------------------------------------------------------
}
