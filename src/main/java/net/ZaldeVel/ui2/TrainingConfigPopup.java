package net.ZaldeVel.ui2;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.controls.window.builder.WindowBuilder;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import net.ZaldeVel.ui.ScalableWindow;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.settings.SettingsStore;
import net.ZaldeVel.engine.Simulator;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 *     Class implementing the reaction training configuration popup.
 *
 *
 */

public final class TrainingConfigPopup
    extends ScalableWindow
{


    /** Reference to the nifty screen for this popup */
    private Screen screen;

    /** Reference to the nifty interface for the popup */
    private Nifty nifty;

    /** Reference to the host */
    Simulator host;

    /** Reference to the resource bundle */
    ResourceBundle bundle;

   /** Subscriber for control actions */
    private EventTopicSubscriber buttonListener;

   /** Subscriber for window closure */
    private EventTopicSubscriber windowListener;

   /** Reference to the popup */
   Element popup = null;

   /** Reaction flag given by the caller */
   boolean reactionEnabled;

   /** Reference to the callback */
   StateCallback callback;

    /**
     * Constructor taking the parent simulator, the reaction flag and the callback
     *
     * @param          inSimulator : the host simulator
     *
     */
   public TrainingConfigPopup(final Simulator inSimulator,
                           final boolean inReaction, final StateCallback inCallback)
    {
       super(320, 160, 320, 320, 160, 160, "popupReaction");

       /** Set the host */
       host = inSimulator;

       /** Set the callback */
       callback = inCallback;

       /** Get the screen */
       screen = inSimulator.getScreen();

       /** Keep the reference to the nifty interface */
       nifty = inSimulator.getNifty();

       /** Get the bundle reference */
       bundle = Translations.getInstance().getBundle();

       /** Store the reaction flag */
       reactionEnabled = inReaction;

        /**
         * The first part of the construction is making sure that popup and
         * builder are only constructed once.    */

        /** Create the popup; if necessary create a builder too   */
        if (popup == null)
        {
            // The definition is registered as name + "Builder", and the popup is created from it
            // with the plain name as element id. Later calls find the popup by getName2().
            PopupBuilder popupBuilder = new PopupBuilder(getName2() + "Builder");
            popupBuilder.childLayoutAbsolute();

            /**   Register with the nifty handler  */
            popupBuilder.registerPopup(nifty);

            /**
             * Create the popup
             * Use the (name+"Builder") popup definition; use name as the element id.
             */
            popup = nifty.createPopupWithId(getName2() + "Builder", getName2());
        }

        /**
         * The second part of the construction is making sure that the
         * dialog is only initialized once.
         */

        /** Create the element; may use builder */
        if (element == null)
        {
            // The key is spelled as stored in the bundle; getString must find it exactly.
            final String titleText =
                bundle.getString("reactionTrainingConfiguraation");

            final WindowBuilder windowBuilder = new DialogWindowBuilder(this,
                "windowReaction", titleText);
            // The window is built inside popup, so the findNiftyControl calls on popup below
            // search it for the drop-downs.
            element = windowBuilder.build(nifty, screen, popup);
        }

        // The popup becomes primary before it is filled, and the hover and button subscribers
        // check for the primary popup.
        PopupManager2.getInstance().showPrimaryPopup(screen, getName2(), null);

        /** Add the entries for the drop-down menu */
        populateDropDowns();

        // populateDropDowns must run first: selecting by index needs the items to exist.
        final DropDown heightDropDown = popup.findNiftyControl("dropDownHeight",
            DropDown.class);
        // The stored index must lie within 0..2, the three levels added by populateDropDowns.
        heightDropDown.selectItemByIndex(SettingsStore.getInstance().getReactionHeight());

        final DropDown orientationDropDown = popup.findNiftyControl("dropDownOrientation",
            DropDown.class);
        orientationDropDown.selectItemByIndex(SettingsStore.getInstance().getReactionOrientation());

        /** Create the subscriber for button actions  */
        buttonListener = new ButtonClickSubscriber(this);
        /** Create the subscriber for window closure */
        windowListener = new WindowRefreshSubscriber(this);

        /**
         * Subscribe to the buttons for this popup
         */
        nifty.subscribe(screen, "reactionButtonCancel", ButtonClickedEvent.class, buttonListener);
        // Both buttons share one subscriber.
        nifty.subscribe(screen, "reactionButtonOk", ButtonClickedEvent.class, buttonListener);

        /** Subscribe to the window closure */
         nifty.subscribe(screen, "windowReaction", WindowClosedEvent.class, windowListener);

         postDelayed("reactionButtonOk");
    }

    /**
     * Internal method populating all the dropdowns
     *
     */

    private void populateDropDowns()
    {
        // Load the drop-down control
        DropDown heightDropdown = popup.findNiftyControl("dropDownHeight", DropDown.class);
        {
            // The order of the entries is the meaning of the stored index: accept() saves it and
            // the constructor restores it, so reordering changes what saved settings mean.
            String[] speedData =
            {
                        bundle.getString("rtEasy"),
                        bundle.getString("rtMedium"),
                        bundle.getString("rtDifficult"),
            };

             // addItem appends, so each call adds three more entries.
             for (int i = 0; i < speedData.length; i++) {
                    heightDropdown.addItem(speedData[i]);
                }
        }

        // Load the drop-down control
        DropDown orientationDropDown = popup.findNiftyControl("dropDownOrientation",
            DropDown.class);
        {
            // Orientation uses the same three labels, so its stored index also ranges over 0..2.
            String[] stretchData =
            {
                        bundle.getString("rtEasy"),
                        bundle.getString("rtMedium"),
                        bundle.getString("rtDifficult"),
            };

             for (int i = 0; i < stretchData.length; i++) {
                    orientationDropDown.addItem(stretchData[i]);
                }
        }
    }


    /**
     * Method closing this popup
     */
    void closePopup()
    {
        // The popup is closed by the same name it was shown under.
        PopupManager2.getInstance().closePrimaryPopup(getName2());
    }

    /**
     * Closes the popup and reports the cancellation to the callback
     */
    void cancel()
    {
        // The popup closes before the callback runs; with a null callback, cancel only closes.
        closePopup();
        if (callback != null)
        {
            callback.onCancel();
        }
    }

    /**
     * Stores the selected levels, closes the popup and reports
     * the acceptance to the callback
     */
    void accept()
    {
        final DropDown heightDropDown = popup.findNiftyControl("dropDownHeight",
            DropDown.class);
        // The selections are read before closing, while the controls are still reachable through
        // popup.
        SettingsStore.getInstance().setReactionHeight(heightDropDown.getSelectedIndex());

        final DropDown orientationDropDown = popup.findNiftyControl("dropDownOrientation",
            DropDown.class);
        SettingsStore.getInstance().setReactionOrientation(orientationDropDown.getSelectedIndex());

        // The popup closes after both settings are stored and before the callback hears of
        // acceptance.
        closePopup();
        if (callback != null)
        {
            callback.onAccept();
        }
    }

    /**
     * Closes the popup when its window has been closed
     */
    void windowClosed()
    {
        // Closing the window only closes the popup; neither callback method is called.
        closePopup();
    }


}
