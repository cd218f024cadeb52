/*
 * Runs an interactive stick calibration inside a Nifty popup. The constructor builds the window,
 * one AnalogOutputControl per axis and the button and window-close subscriptions, then runs step
 * 0. runStage handles steps 0 to 7, each invoked separately through performStage. Step 1 starts a
 * polling thread per axis, step 2 stops them and counts the axes whose range grew, and steps 2 to
 * 7 start and read four CalibrationStage detectors that share the channelDetected array. finish or
 * cancel reports to the CalibrationCallback, and reset stops every thread, closes the popup and
 * signals the BooleanListener.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.ControlBuilder;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.Button;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.ScrollPanel;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;
import de.lessvoid.nifty.controls.dynamic.PanelCreator;
import de.lessvoid.nifty.controls.dynamic.TextCreator;
import de.lessvoid.nifty.controls.scrollpanel.builder.ScrollPanelBuilder;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.SizeValue;

import java.util.ResourceBundle;

import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.AnalogOutputController;
import net.ZaldeVel.nifty.BooleanListener;
import net.ZaldeVel.nifty.ColorTheme;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.nifty.PopupManager2;
import net.java.games.input.Component;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Creates the stick configuration popup dialog which prompts the user to move each of the sticks into
 * pre-defined positions
 */
public final class StickCalibrationPopup extends ScalableWindow {
    
    // ==============================================================================================
    // Instance data.
    // ==============================================================================================
    
    private Screen screen;
    
    /**
     * Nifty instance taken from the Simulator; used to build every element, find the popup by name
     * and register the event subscriptions.
     */
    private Nifty nifty;
    
    /**
     * Read only in the constructor, to reach the screen and the Nifty instance.
     */
    net.ZaldeVel.engine.Simulator app;
    
    /**
     * Source of the heading, the instruction texts acText1 to acText14, the button labels and the
     * error messages; a key missing from it makes getString throw MissingResourceException.
     */
    private ResourceBundle bundle;
    
    /**
     * Despite its name, this subscriber receives the ButtonClickedEvent of all three buttons:
     * Cancel, OK and Next.
     */
    private EventTopicSubscriber okButtonSubscriber;
    
    /**
     * Receives the WindowClosedEvent of the element with id windowStick.
     */
    private EventTopicSubscriber windowClosedSubscriber;
    
    /**
     * Popup instance later found by getName2(); it stays null until createPopup, whose null check
     * keeps the popup from being created twice.
     */
    private Element popupElement = null;
    
    /**
     * Scroll panel element; buildOutputControls resets its vertical position to the top after
     * adding the controls.
     */
    private Element scrollPanel;
    
    /**
     * Panel inside the scroll panel's child root that holds one AnalogOutputControl per axis; its
     * height becomes 25 pixels per axis once the controls exist.
     */
    private Element outputPanel;
    
    /**
     * The scroll panel's inner content element and the parent of outputPanel.
     */
    private Element scrollChildRoot;
    
    /**
     * Fixed 298-pixel column holding the scroll panel, a 16-pixel gap and the button row.
     */
    private Element scrollContainer;
    
    /**
     * First holds the window's #window-content element, then the full-size vertical panel created
     * inside it, which parents all later content.
     */
    private Element windowContent;
    
    //
    // Pass result back to the calling context.
    //
    
    private BooleanListener resultListener;
    
    //
    // Channel displays.
    //
    
    private AnalogOutputController outputControllers[];
    
    //
    // Axis details for each.
    //
    
    private net.ZaldeVel.input.calibration.AxisRange stickChannels[];
    
    //
    // Monitor threads for each input component.
    //
    
    private net.ZaldeVel.nifty.AnalogPollThread stickMonitors[];
    
    //
    // Stages for each channel calibration.
    //
    
    private net.ZaldeVel.input.calibration.CalibrationStage firstStage;
    /**
     * Created in step 4 and read and stopped in step 5, where its result fills the third channel
     * slot, not the second.
     */
    private net.ZaldeVel.input.calibration.CalibrationStage secondStage;
    /**
     * Created in step 5 and read and stopped in step 6, where its result fills the second channel
     * slot.
     */
    private net.ZaldeVel.input.calibration.CalibrationStage thirdStage;
    /**
     * Created in step 6 and read and stopped in step 7, where its result fills the fourth channel
     * slot.
     */
    private net.ZaldeVel.input.calibration.CalibrationStage fourthStage;
    
    //
    // Source for the stick values.
    //
    
    private net.ZaldeVel.support.BindingSet inputSource;
    
    //
    // Which channel is being configured within the basic four-channel set, and if it has been reversed.
    //
    
    int firstChannel;
    /**
     * Each slot holds an index into stickChannels, or the negative value its detector returned
     * when nothing was found; it stays 0 until its step runs.
     */
    int secondChannel;
    int thirdChannel;
    int fourthChannel;
    
    /**
     * Each flag comes from the same detector as the matching channel index and stays false until
     * that step runs.
     */
    boolean firstReversed;
    boolean secondReversed;
    boolean thirdReversed;
    boolean fourthReversed;

    
    //
    // Sequence at the moment.
    //
    
    int stage;
    
    //
    // Count of axis in use.
    //
    
    private int channelCount;
 
    //
    // Did we finish?
    //
    
    boolean done = false;
    
    // Receives the calibration result or the cancellation.
    
    CalibrationCallback callback;
    /**
     * One flag per axis, handed by reference to each CalibrationStage; each step marks the axis
     * just detected before it creates the next detector.
     */
    private boolean[] channelDetected;
    
    /**
     * Read before createPopup because the window builder takes it as an argument.
     */
    private String autoConfigText;

    // ==========================================================================================
    // Constructor.
    // ==========================================================================================

    /**
     * Create the calibration window and supply calibrated ranged and flags to the calling context.
     * @param inputSource Source of the stick information.
     * @param channels Currently known stick detail.
     */
    public StickCalibrationPopup(net.ZaldeVel.engine.Simulator app, net.ZaldeVel.support.BindingSet inputSource,
        net.ZaldeVel.input.calibration.AxisRange channels[], CalibrationCallback calibrationCallback, BooleanListener resultCallback) {
        
        super(548, 420, 548, 548, 420, 420, "popupStick");
        
        this.app = app;
        screen = app.getScreen();
        nifty = app.getNifty();
        
        callback = calibrationCallback;
        
        //
        // Get the translation bundle to use.
        //
        
        bundle = Translations.getInstance().getBundle();
        bundle = net.ZaldeVel.localization.Translations.getInstance().getBundle();
        
        //
        // Save the input source.
        //
        
        this.inputSource = inputSource;
                
        //
        // How many channels we examine.
        //
        
        channelCount = channels.length;
        
        //
        // Copy the channel references and reset each one.
        //
        
        stickChannels = new net.ZaldeVel.input.calibration.AxisRange[channelCount];
        
        // References are copied, not objects, so the caller's own AxisRange instances are reset
        // here and updated by every later step; a null channels array already fails at
        // channels.length above.
        for (int ix = 0; ix < channelCount; ix++) {
            stickChannels[ix] = channels[ix];
            stickChannels[ix].reset();
        }
        
        //
        // Save the listener to pass back the results of the calibration.
        //
        
        resultListener = resultCallback;
        
        //
        // Pre-load some strings.
        //
                
        autoConfigText = bundle.getString("autoConfiguration");
        
        //
        // Build the window.
        //
        
        createPopup();
        // Shows the popup under the same name createPopup gave it, so it has to come after
        // createPopup.
        net.ZaldeVel.nifty.PopupManager2.getInstance().showPrimaryPopup(screen, getName2(), null);
        
        //
        // Create the display controllers for each output.
        //

        outputControllers = new AnalogOutputController[channelCount];
        // Needs outputPanel from createPopup and the array allocated just above; step 1 and every
        // CalibrationStage take controllers from that array by axis index.
        buildOutputControls();
        
        //
        // Subscribe to the button and window-close events.
        //
        
        okButtonSubscriber = new StickButtonSubscriber(this);
        windowClosedSubscriber = new StickEventSubscriber(this);
        
        // These ids must match the ids given to the ButtonBuilders in createPopup, or no events
        // arrive.
        nifty.subscribe(screen, "stickButtonCancel", ButtonClickedEvent.class, okButtonSubscriber);
        nifty.subscribe(screen, "stickButtonOk", ButtonClickedEvent.class, okButtonSubscriber);
        nifty.subscribe(screen, "stickButtonNext", ButtonClickedEvent.class, okButtonSubscriber);
        // windowStick is the id given to the window built by CenteredStickWindowBuilder.
        nifty.subscribe(screen, "windowStick", WindowClosedEvent.class, windowClosedSubscriber);
        
        //
        // Run the first stage.
        //
        
        stage = 0;
        // Every axis starts undetected; steps 4 to 7 mark the axes that the detectors find.
        channelDetected = new boolean[channelCount];
        
        for (int ix = 0; ix < channelCount; ix++) {
            channelDetected[ix] = false;
        }
        
        // Step 0 only disables OK, which stays disabled until step 7 enables it.
        runStage(stage);
    }

    /**
     * Build the popup and its window if they do not exist yet.
     */
    private void createPopup() {
        
        // Registers a popup definition under getName2() + "Builder" and creates an instance with
        // id getName2(); every later findPopupByName(getName2()) call depends on that id.
        if (popupElement == null) {
            PopupBuilder popupBuilder = new PopupBuilder(getName2() + "Builder");
            popupBuilder.childLayoutAbsolute();
            popupBuilder.registerPopup(nifty);
            popupElement = nifty.createPopupWithId(getName2() + "Builder", getName2());
        }
        
        // element is the window field inherited from ScalableWindow; it is built once, with id
        // windowStick, inside the popup.
        if (element == null) {
            element = new CenteredStickWindowBuilder(this, "windowStick", autoConfigText).build(nifty, screen, popupElement);
            windowContent = element.findElementById("#window-content");
            
            // Full-size vertical panel; its children stack in creation order: heading bar,
            // instruction panel, spacer, then the scroll and button container.
            PanelCreator contentCreator = new PanelCreator();
            contentCreator.setWidth("100%");
            contentCreator.setHeight("100%");
            contentCreator.setChildLayout("vertical");
            contentCreator.setFocusable("false");
            windowContent = contentCreator.create(nifty, screen, windowContent);
            
            //
            // Heading bar.
            //
            
            PanelCreator barCreator = new PanelCreator();
            barCreator.setWidth("100%");
            barCreator.setHeight("20px");
            barCreator.setChildLayout("vertical");
            barCreator.setStyle("helixbar");
            barCreator.setFocusable("false");
            Element barPanel = barCreator.create(nifty, screen, windowContent);
            
            TextCreator headingCreator = new TextCreator("");
            headingCreator.setWidth("100%");
            headingCreator.setAlign("left");
            headingCreator.setTextHAlign("left");
            headingCreator.setHeight("20px");
            headingCreator.setFont(FontManager.getInstance().getFontName());
            headingCreator.setPaddingLeft("4px");
            headingCreator.setFocusable("false");
            headingCreator.setColor("#000f");
            headingCreator.setText(bundle.getString("pleaseDo"));
            headingCreator.create(nifty, screen, barPanel);
            
            //
            // Instruction texts, updated by each stage.
            //
            
            PanelCreator instructionCreator = new PanelCreator();
            instructionCreator.setWidth("100%");
            instructionCreator.setChildLayout("vertical");
            instructionCreator.setFocusable("false");
            Element instructionPanel = instructionCreator.create(nifty, screen, windowContent);
            
            // runStage finds these two lines by the ids acText1 and acText2 and replaces their
            // text at each step, so renaming either id breaks every step's instructions.
            TextCreator firstTextCreator = new TextCreator("acText1", "");
            firstTextCreator.setWidth("100%");
            firstTextCreator.setAlign("left");
            firstTextCreator.setTextHAlign("left");
            firstTextCreator.setHeight("20px");
            firstTextCreator.setFont(FontManager.getInstance().getFontName());
            firstTextCreator.setPaddingLeft("4px");
            firstTextCreator.setFocusable("false");
            firstTextCreator.setBackgroundColor(ColorTheme.panelColorHex);
            firstTextCreator.setColor("#000f");
            firstTextCreator.setText(bundle.getString("acText1"));
            firstTextCreator.create(nifty, screen, instructionPanel);
            
            TextCreator secondTextCreator = new TextCreator("acText2", "");
            secondTextCreator.setWidth("100%");
            secondTextCreator.setAlign("left");
            secondTextCreator.setTextHAlign("left");
            secondTextCreator.setHeight("20px");
            secondTextCreator.setFont(FontManager.getInstance().getFontName());
            secondTextCreator.setPaddingLeft("4px");
            secondTextCreator.setFocusable("false");
            secondTextCreator.setBackgroundColor(ColorTheme.panelColorHex);
            secondTextCreator.setColor("#000f");
            secondTextCreator.setText(bundle.getString("acText2"));
            secondTextCreator.create(nifty, screen, instructionPanel);
            
            PanelCreator spacerCreator = new PanelCreator();
            spacerCreator.setWidth("100%");
            spacerCreator.setHeight("6px");
            spacerCreator.setFocusable("false");
            spacerCreator.create(nifty, screen, instructionPanel);
            
            PanelCreator autoBarCreator = new PanelCreator();
            autoBarCreator.setWidth("100%");
            autoBarCreator.setHeight("20px");
            autoBarCreator.setChildLayout("vertical");
            autoBarCreator.setFocusable("false");
            Element autoBarPanel = autoBarCreator.create(nifty, screen, instructionPanel);
            
            TextCreator autoSticksCreator = new TextCreator("");
            autoSticksCreator.setWidth("100%");
            autoSticksCreator.setAlign("left");
            autoSticksCreator.setTextHAlign("left");
            autoSticksCreator.setHeight("20px");
            autoSticksCreator.setFont(FontManager.getInstance().getFontName());
            autoSticksCreator.setPaddingLeft("4px");
            autoSticksCreator.setFocusable("false");
            autoSticksCreator.setColor("#000f");
            autoSticksCreator.setText(bundle.getString("autoSticks"));
            autoSticksCreator.create(nifty, screen, autoBarPanel);
            
            PanelCreator secondSpacerCreator = new PanelCreator();
            secondSpacerCreator.setWidth("100%");
            secondSpacerCreator.setHeight("6px");
            secondSpacerCreator.setFocusable("false");
            secondSpacerCreator.create(nifty, screen, windowContent);
            
            //
            // Container for the scrolling channel displays and the buttons.
            //
            
            PanelCreator containerCreator = new PanelCreator();
            containerCreator.setWidth("100%");
            // The height is the sum of what is stacked inside: a 260-pixel scroll panel, a
            // 16-pixel gap and a 22-pixel button row, 298 pixels in all.
            containerCreator.setHeight((260 + 16 + 22) + "px");
            containerCreator.setChildLayout("vertical");
            containerCreator.setFocusable("false");
            scrollContainer = containerCreator.create(nifty, screen, windowContent);
            
            // Scrolls vertically only, 18 pixels per step, and clips its child so a long list of
            // axes stays inside the 260-pixel view.
            ScrollPanelBuilder scrollBuilder = new ScrollPanelBuilder("stickScroll");
            scrollBuilder.width("530px");
            scrollBuilder.height("260px");
            scrollBuilder.childLayoutCenter();
            scrollBuilder.childClip(true);
            scrollBuilder.set("horizontal", "false");
            scrollBuilder.font(FontManager.getInstance().getFontName());
            scrollBuilder.focusable(false);
            scrollBuilder.style("base-font");
            scrollBuilder.set("vertical", "true");
            scrollBuilder.set("stepSizeY", "18");
            scrollPanel = scrollBuilder.build(nifty, screen, scrollContainer);
            scrollPanel.layoutElements();
            // Content placed in the scroll panel goes under this inner child-root element, looked
            // up after the layout pass above.
            scrollChildRoot = scrollPanel.findElementById("#nifty-scrollpanel-child-root");
            
            PanelCreator outputCreator = new PanelCreator();
            outputCreator.setWidth("500px");
            outputCreator.setHeight("260px");
            outputCreator.setChildLayout("vertical");
            outputCreator.setChildClip("true");
            outputCreator.setFocusable("false");
            // Starts at 260 pixels high; buildOutputControls later sets it to 25 pixels per axis.
            outputPanel = outputCreator.create(nifty, screen, scrollChildRoot);
            scrollPanel.layoutElements();
            
            PanelCreator gapCreator = new PanelCreator();
            gapCreator.set("width", "100%");
            gapCreator.set("height", "16px");
            gapCreator.create(nifty, screen, scrollContainer);
            
            PanelCreator buttonRowCreator = new PanelCreator();
            buttonRowCreator.set("width", "100%");
            buttonRowCreator.set("height", "22px");
            buttonRowCreator.set("childLayout", "horizontal");
            Element buttonRow = buttonRowCreator.create(nifty, screen, scrollContainer);
            
            ButtonBuilder nextBuilder = new ButtonBuilder("stickButtonNext", bundle.getString("buttonNext"));
            // The three 170-pixel buttons plus their 5-pixel margins (Next right, Cancel both
            // sides, OK left) total 530 pixels, the same width as the scroll panel.
            nextBuilder.width("170px");
            nextBuilder.height("22px");
            nextBuilder.marginRight("5px");
            nextBuilder.focusable(false);
            
            ButtonBuilder okBuilder = new ButtonBuilder("stickButtonOk", bundle.getString("buttonOK"));
            okBuilder.width("170px");
            okBuilder.height("22px");
            okBuilder.marginLeft("5px");
            okBuilder.focusable(false);
            
            ButtonBuilder cancelBuilder = new ButtonBuilder("stickButtonCancel", bundle.getString("buttonCancel"));
            cancelBuilder.width("170px");
            cancelBuilder.height("22px");
            cancelBuilder.marginLeft("5px");
            cancelBuilder.marginRight("5px");
            cancelBuilder.focusable(false);
            
            // The builders are declared Next, OK, Cancel but built Next, Cancel, OK, so the row
            // reads Next, Cancel, OK from left to right.
            nextBuilder.build(nifty, screen, buttonRow);
            cancelBuilder.build(nifty, screen, buttonRow);
            okBuilder.build(nifty, screen, buttonRow);
            
            // Lays out the whole window once all its parts are attached.
            element.layoutElements();
        }
    }

    // ==============================================================================================
    // Methods to configure the user potentiometer stage by stage.
    // ==============================================================================================
    
    /**
     * Run the requested stage.
     * @param step Step in process, zero-referenced.
     * @return Always true.
     */
    private boolean runStage(int step) {
        
        Button okButton;
        Button nextButton;
        
        // Each step relies on the one before it: step 2 reads stickMonitors from step 1, steps 3
        // and 4 use firstStage from step 2, and steps 5 to 7 use the stage the previous step
        // created, so calling a step out of order meets a null field.
        switch (step) {

        //
        // Stage 0, called on entry.
        //
        
        case 0:
                     
            // The button is looked up through the popup by name because it lives inside that
            // popup.
            okButton =
                nifty.findPopupByName(getName2()).findNiftyControl("stickButtonOk", Button.class);
            okButton.setEnabled(false);
            
            break;
       
        //
        // Stage 1, applies initial zero-calibration to actual set of axis in use.
        //
        
        case 1:
            
            // Clears each range and feeds it one reading of the input component with the same
            // index ix, so axis ix always pairs with component ix.
            for (int ix = 0; ix < stickChannels.length; ix++) {
                stickChannels[ix].reset();
                
                Component component = inputSource.getComponent(ix);
                stickChannels[ix].update(component.getPollData());
            }
            
            //
            // Update the instructions.
            //
            
            ((TextRenderer) nifty.findPopupByName(getName2()).
                findElementById("acText1").getRenderer(TextRenderer.class)).
                    setText(bundle.getString("acText3"));
            ((TextRenderer) nifty.findPopupByName(getName2()).
                findElementById("acText2").getRenderer(TextRenderer.class)).
                    setText(bundle.getString("acText4"));
            
            //
            // Start monitoring each channel.
            //
            
            stickMonitors = new net.ZaldeVel.nifty.AnalogPollThread[channelCount];
            
            // Each AnalogPollThread gets its axis's component, range and output control, all at
            // the same index; step 2 and reset stop these threads.
            for (int ix = 0; ix < channelCount; ix++) {       
                stickMonitors[ix] =
                    new net.ZaldeVel.nifty.AnalogPollThread(inputSource, inputSource.getComponent(ix),
                    stickChannels[ix], outputControllers[ix], 20, true);
            }
            
            break;
            
        //
        // Stage 2 determines which channels are active by collecting statistics during the previous
        // sequence.
        //
        
        case 2:

            // An axis counts as active when its positive plus negative extent is above zero:
            // extents 0.6 and 0.2 give 0.8 and count, while 0 and 0 give 0 and do not.
            int found = 0;
            
            for (int ix = 0; ix < channelCount; ix++) {
                if ((stickChannels[ix].getPositiveExtent() + stickChannels[ix].getNegativeExtent()) > 0f) {
                    found++;
                }
            }
            
            //
            // Stop the monitor threads.
            //
            
            for (int ix = 0; ix < channelCount; ix++) {
                // Nulling each slot after stopping it lets reset skip threads that are already
                // stopped.
                if (stickMonitors[ix] != null) {
                    stickMonitors[ix].stop(true);
                    stickMonitors[ix] = null;
                }
            }
            
            //
            // If there are fewer than four active channels, complain.
            //
            
            if (found < 4) {
                // Only a warning is shown, with the count appended after a space (2 found adds "
                // 2"); the step still goes on to start the first detector.
                ErrorLog.getInstance().showWarning(bundle.getString("didNotDetect4Channels")
                    + " " + found);
            }
            
            ((TextRenderer) nifty.findPopupByName(getName2()).
                findElementById("acText1").getRenderer(TextRenderer.class)).
                    setText(bundle.getString("acText1"));
            ((TextRenderer) nifty.findPopupByName(getName2()).
                findElementById("acText2").getRenderer(TextRenderer.class)).
                    setText(bundle.getString("acText2"));
            
            // The first detector starts only after the monitor threads are stopped; step 4 reads
            // it, or step 3 replaces it first.
            firstStage =
                new net.ZaldeVel.input.calibration.CalibrationStage(inputSource, stickChannels, channelDetected, outputControllers);
            
            break;

        //
        // Stage 3 restarts the first detection stage.
        //
        
        case 3:
            
            // Stopping the old detector before replacing it leaves only one running; the new one
            // gets the same channelDetected flags.
            firstStage.stop(true);
            
            firstStage =
                new net.ZaldeVel.input.calibration.CalibrationStage(inputSource, stickChannels, channelDetected, outputControllers);
            ((TextRenderer) nifty.findPopupByName(getName2()).
                findElementById("acText1").getRenderer(TextRenderer.class)).
                    setText(bundle.getString("acText5"));
            ((TextRenderer) nifty.findPopupByName(getName2()).
                findElementById("acText2").getRenderer(TextRenderer.class)).
                    setText(bundle.getString("acText6"));
            
            break;
            
        //
        // Stage 4 records the channel detected by the previous stage.
        //
        
        case 4:
            
            ((TextRenderer) nifty.findPopupByName(getName2()).
                findElementById("acText1").getRenderer(TextRenderer.class)).
                    setText(bundle.getString("acText7"));
            ((TextRenderer) nifty.findPopupByName(getName2()).
                findElementById("acText2").getRenderer(TextRenderer.class)).
                    setText(bundle.getString("acText8"));
            
            // The result is read before stop is called below, and the next detector is created
            // only after channelDetected is updated, so it sees the new mark.
            firstChannel = firstStage.getChannelIndex();
            firstReversed = firstStage.isReversed();
            
            //
            // Mark this channel as detected so that later stages pick other channels, then stop the stage.
            //
            
            if (firstChannel >= 0) {
                channelDetected[firstChannel] = true;
            }
            else {
                // On failure the step still starts the next detector, and the negative index stays
                // in firstChannel, which finish passes on as is.
                ErrorLog.getInstance().showError(bundle.getString("couldNotDetectTheChannel"));
            }
            
            firstStage.stop(true);
            
            secondStage =
                new net.ZaldeVel.input.calibration.CalibrationStage(inputSource, stickChannels, channelDetected, outputControllers);
            
            break;
            
        //
        // Stage 5 records the channel detected by the previous stage.
        //
            
        case 5:
            
            ((TextRenderer) nifty.findPopupByName(getName2()).
                findElementById("acText1").getRenderer(TextRenderer.class)).
                    setText(bundle.getString("acText9"));
            ((TextRenderer) nifty.findPopupByName(getName2()).
                findElementById("acText2").getRenderer(TextRenderer.class)).
                    setText(bundle.getString("acText10"));
            
            // The second detector's result fills the third slot; finish still passes the slots in
            // first, second, third, fourth order.
            thirdChannel = secondStage.getChannelIndex();
            thirdReversed = secondStage.isReversed();
            
            if (thirdChannel >= 0) {
                channelDetected[thirdChannel] = true;
            }
            else {
                ErrorLog.getInstance().showError(bundle.getString("couldNotDetectTheChannel"));
            }
            
            secondStage.stop(true);
            
            thirdStage =
                new net.ZaldeVel.input.calibration.CalibrationStage(inputSource, stickChannels, channelDetected, outputControllers);
            
            break;
            
        //
        // Stage 6 records the channel detected by the previous stage.
        //
        
        case 6:
            
            ((TextRenderer) nifty.findPopupByName(getName2()).
                findElementById("acText1").getRenderer(TextRenderer.class)).
                    setText(bundle.getString("acText11"));
            ((TextRenderer) nifty.findPopupByName(getName2()).
                findElementById("acText2").getRenderer(TextRenderer.class)).
                    setText(bundle.getString("acText12"));
            
            // The third detector's result fills the second slot.
            secondChannel = thirdStage.getChannelIndex();
            secondReversed = thirdStage.isReversed();
            
            if (secondChannel >= 0) {
                channelDetected[secondChannel] = true;
            }
            else {
                ErrorLog.getInstance().showError(bundle.getString("couldNotDetectTheChannel"));
            }
            
            thirdStage.stop(true);
            
            fourthStage =
                new net.ZaldeVel.input.calibration.CalibrationStage(inputSource, stickChannels, channelDetected, outputControllers);
            
            break;
            
        //
        // Stage 7 records the last channel and enables the OK button.
        //
            
        case 7:

            ((TextRenderer) nifty.findPopupByName(getName2()).
                findElementById("acText1").getRenderer(TextRenderer.class)).
                    setText(bundle.getString("acText13"));
            ((TextRenderer) nifty.findPopupByName(getName2()).
                findElementById("acText2").getRenderer(TextRenderer.class)).
                    setText(bundle.getString("acText14"));
            
            // The fourth detector's result fills the fourth slot; once it is stopped below, no
            // detector is running.
            fourthChannel = fourthStage.getChannelIndex();
            fourthReversed = fourthStage.isReversed();
            
            if (fourthChannel >= 0) {
                channelDetected[fourthChannel] = true;
            }
            else {
                ErrorLog.getInstance().showError(bundle.getString("couldNotDetectTheChannel"));
            }
            
            fourthStage.stop(true);
            
            //
            // Change the UI slightly - button status.
            //
            
            okButton =
                nifty.findPopupByName(getName2()).findNiftyControl("stickButtonOk", Button.class);
            // OK becomes usable and Next is disabled, so Next cannot be pressed again from this
            // point.
            okButton.setEnabled(true);
            nextButton =
                nifty.findPopupByName(getName2()).findNiftyControl("stickButtonNext", Button.class);
            nextButton.setEnabled(false);
            
            break;
            
        // Steps outside 0 to 7 do nothing and still return true.
        default:
       
            break;
        }
        
        return true;
    }
    
    /**
     * Build controllers for the channels in use.
     */
    private void buildOutputControls() {
        
        nifty.findPopupByName(getName2());
        
        // Each control gets the id "output." plus the axis index (output.0, output.1, and so on)
        // and the axis name; its controller is stored at the same index.
        for (int ix = 0; ix < channelCount; ix++) {
            ControlBuilder controlBuilder =
                new ControlBuilder("output." + ix, "AnalogOutputControl");
            controlBuilder.set("outputName", stickChannels[ix].getName());
            // This local element hides the inherited window field only inside the loop; the
            // layoutElements call after the loop runs on the window.
            Element element = controlBuilder.build(nifty, screen, outputPanel);
            outputControllers[ix] = element.getControl(AnalogOutputController.class);
        }
        
        //
        // Set the height of the control displays.
        //
        
        outputPanel.setConstraintHeight(new SizeValue((25 * channelCount) + "px"));
        // With 6 axes the output panel is 150 pixels high and fits the 260-pixel view; with 12
        // axes it is 300 pixels and the view scrolls. The window is laid out again so the new
        // height takes effect, then scrolled back to the top.
        element.layoutElements();
        
        ((ScrollPanel) scrollPanel.getNiftyControl(ScrollPanel.class)).setVerticalPos(0);
    }
    
    /**
     * Clear all resources associated with this popup.
     */
    final void reset() {
        
        // The null checks let this run at any step, even before step 1 created the monitors, and a
        // second call finds nothing left to stop.
        if (stickMonitors != null) {
            for (int ix = 0; ix < stickMonitors.length; ix++) {
                if (stickMonitors[ix] != null) {
                    stickMonitors[ix].stop(true);
                    stickMonitors[ix] = null;
                }
            }
        }
        
        if (firstStage != null) {
            firstStage.stop(true);
            firstStage = null;
        }
        
        if (secondStage != null) {
            secondStage.stop(true);
            secondStage = null;
        }
        
        if (thirdStage != null) {
            thirdStage.stop(true);
            thirdStage = null;
        }
        
        if (fourthStage != null) {
            fourthStage.stop(true);
            fourthStage = null;
        }
        
        // Closes the popup shown in the constructor, then reports true to the result listener
        // whether the run finished or was cancelled.
        PopupManager2.getInstance().closePrimaryPopup(getName2());
        
        if (resultListener != null) {
            resultListener.onChanged(true);
        }
    }

    /**
     * Tell the caller the calibration was abandoned and close the popup.
     */
    final void cancel() {
        // The callback learns of the cancellation before reset stops the threads and closes the
        // popup.
        callback.onCancelled();
        reset();
    }

    /**
     * Run a stage on behalf of the event handlers.
     * @param step Step in process, zero-referenced.
     * @return Always true.
     */
    final boolean performStage(int step) {
        return runStage(step);
    }

    /**
     * Pass the detected channels back to the caller and close the popup.
     */
    final void finish() {
        // Passes whatever the slots hold: indices from steps 4 to 7, a negative index where
        // detection failed, or 0 and false for steps not yet run; reset then stops the threads and
        // closes the popup.
        callback.onCalibrated(firstChannel, secondChannel, thirdChannel, fourthChannel,
            firstReversed, secondReversed, thirdReversed, fourthReversed);
        reset();
    }

}
