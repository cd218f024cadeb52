/*
 * Builds and drives a resizable chat window in the Nifty GUI. The constructor prepares twenty
 * empty chat lines, builds the widget tree once through newWindow, and subscribes a
 * ChatLogSubscriber to close events of the window element "chat_drag". The window stacks a
 * clipped, vertically scrolling panel holding one wrapped text element, then a row with the input
 * field, then a row with a checkbox, a send button and a resize handle. sendMessage reads the
 * input field built here, and onResize keeps the scroll panel matched to the window height before
 * asking ChatController to refresh.
 */
package net.ZaldeVel.chat;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;
import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;
import de.lessvoid.nifty.controls.dynamic.PanelCreator;
import de.lessvoid.nifty.controls.dynamic.TextCreator;
import de.lessvoid.nifty.controls.scrollpanel.builder.ScrollPanelBuilder;
import de.lessvoid.nifty.controls.dynamic.CustomControlCreator;
import de.lessvoid.nifty.controls.window.builder.WindowBuilder;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.SizeValue;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.ColorTheme;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.ui.ScalableWindow;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * The width and height inherited from ScalableWindow drive both the initial build and every later
 * resize.
 */
public final class ChatWindow extends ScalableWindow {

    /**
     * Screen of the engine that every Nifty element of this window is built on.
     */
    Screen screen;

    private Nifty nifty;

    /**
     * Inner root element that Nifty creates inside the scroll panel; the 1000px content panel is
     * attached to it.
     */
    private Element scrollRoot;
    private Element panel;
    private Simulator engine;
    
    /**
     * Single text element that shows the chat content; it wraps and is aligned to the bottom of
     * its panel.
     */
    Element chatText;

    /**
     * Input control that sendMessage reads and clears; it is null until newWindow has built the
     * window.
     */
    TextField inputField;
    Element scrollPanel;

    /**
     * Held so the subscription made in the constructor keeps a reference to its listener.
     */
    private EventTopicSubscriber closeListener;

    /**
     * Fixed set of twenty chat lines, each filled with an empty ChatLine by the constructor so no
     * slot is null.
     */
    private ChatLine[] messages;
    /**
     * Name passed to ChatController.addMessage for every message sent from this window.
     */
    private String target;

    public ChatWindow(String target, Simulator aEngine, int screenX, int screenY, int panelX, int panelY) {
        super(panelX, panelY, 200, 1200, 100, 800, aEngine.getLayerElement().getId());
        this.engine = aEngine;
        this.target = target;
        this.screen = aEngine.getScreen();
        this.nifty = aEngine.getNifty();
        this.messages = new ChatLine[20];
        for (int chatSlot = 0 ; chatSlot < 20; ++chatSlot) {
            this.messages[chatSlot] = new ChatLine();
        }
        // Must run after nifty, screen and engine are set, because every builder in newWindow uses
        // them.
        this.newWindow(screenX,screenY);

        closeListener = new ChatLogSubscriber(this);
        // The id "chat_drag" is the id that newWindow gives the window, so the listener fires when
        // this window is closed.
        nifty.subscribe(screen, "chat_drag", WindowClosedEvent.class, closeListener);

    }

    /**
     * Trims the typed text and clears the field before the length check, so whitespace-only input
     * is also wiped; a non-empty message is shown locally through ChatController and then sent
     * through MultiplayerManager.
     */
    public final void sendMessage() {
        String message = inputField.getDisplayedText().trim();
        inputField.setText("");
        // send non-empty messages only
        if (message.length() > 0) {
            ChatController.getInstance().addMessage(target, message);
            MultiplayerManager.getInstance().sendChat(message);
        }
    }

    @Override
    public final float getWidth2() {
        return this.width;
    }

    @Override
    public final float getHeight2() {
        return this.height;
    }

    @Override
    protected final void onResize() {
        // Both widths are reset to 100% so the scroll panel and the text follow the new window
        // width.
        scrollPanel.setConstraintWidth(new SizeValue("100%"));
        chatText.setConstraintWidth(new SizeValue("100%"));
        // Uses the same 60px offset as the build in newWindow; a window 300 high gives a scroll
        // panel of "240px".
        scrollPanel.setConstraintHeight(new SizeValue((this.height-60)+"px"));
        // Refresh runs after the new constraints are set, so the text is laid out in the resized
        // panel.
        ChatController.getInstance().refresh();
    }

    @Override
    public final  void moveBy(float ofsX, float ofsY) {
        // Dragging resizes instead of moving: the new size is the current element size plus the
        // offsets, truncated to int, so 300.0 plus 12.7 becomes 312.
        this.newSize(0, 0, (int)(element.getWidth()+ofsX),(int)(element.getHeight()+ofsY));
    }

    /**
     * Builds the widgets only when no window element exists yet, so a second call adds nothing.
     */
    private void newWindow(int screenX, int screenY) {
        // does the window need to be created?
        if (this.element == null) {
            // create the resizable window
            WindowBuilder winBuilder = new WindowBuilder("chat_drag", Translations.getInstance().getBundle().getString("chatWindow"));
            winBuilder.set("revert", "false");
            winBuilder.set("drop", "false");
            winBuilder.height(this.height+"px");
            winBuilder.width(this.width+"px");
            winBuilder.x(screenX+"px");
            winBuilder.y(screenY+"px");
            winBuilder.set("hideOnClose", "true");
            winBuilder.backgroundColor("#666a");
            winBuilder.childLayoutVertical();
            winBuilder.focusable(false);
            // The window is attached to the engine's layer element, the same layer whose id was
            // passed to the superclass.
            this.element = winBuilder.build(this.nifty, this.screen, this.engine.getLayerElement());

            // build the chat window
            ScrollPanelBuilder sBuild = new ScrollPanelBuilder("chat_");
            sBuild.width("100%");
            // Scroll panel height is the window height minus 60px, kept in step by onResize.
            sBuild.height((this.height-60) + "px");
            sBuild.childLayoutCenter();
            sBuild.childClip(true);
            sBuild.set("horizontal", "false");
            sBuild.font(FontManager.getInstance().getFontName());
            sBuild.focusable(false);
            sBuild.style("base-font");
            sBuild.set("vertical", "true");
            sBuild.set("stepSizeY", "18");

            this.scrollPanel = sBuild.build(this.nifty, this.screen, this.element);
            this.scrollPanel.layoutElements();

            // Looks up the child root that Nifty's scroll panel creates, so content can be added
            // inside the scrolled area.
            this.scrollRoot = this.scrollPanel.findElementById("#nifty-scrollpanel-child-root");

            PanelCreator pcc = new PanelCreator();
            pcc.setWidth("100%");
            pcc.setHeight("1000px");
            pcc.setChildLayout("center");
            pcc.setX("0px");
            pcc.setY("0px");
            pcc.setChildClip("true");
            pcc.setFocusable("true");
            // A fixed 1000px content panel gives the scroll panel a tall area to scroll through.
            this.panel = pcc.create(this.nifty, this.screen, this.scrollRoot);
            this.panel.layoutElements();

            TextCreator chatCreator = new TextCreator("");
            chatCreator.setWidth("100%");
            chatCreator.setHeight("100%");
            chatCreator.setFocusable("true");
            chatCreator.setStyle("base-font");
            chatCreator.setTextHAlign("left");
            chatCreator.setVAlign("bottom");
            chatCreator.setVisibleToMouse("true");
            chatCreator.setWrap(true);
            chatCreator.setColor(ColorTheme.textColor);
            // The chat text starts empty and fills the whole content panel.
            this.chatText = chatCreator.create(this.nifty, this.screen, this.panel);

            pcc = new PanelCreator();
            pcc.setWidth("100%");
            pcc.setHeight("20px");
            pcc.setStyle("helix-panel");
            pcc.setChildLayout("center");
            pcc.setFocusable("false");
            // Row that holds the input field, added after the scroll panel so it sits below it in
            // the vertical layout.
            Element titlePanel = pcc.create(this.nifty, this.screen, this.element);

            pcc = new PanelCreator();
            pcc.setWidth("100%");
            pcc.setHeight("20px");
            pcc.setStyle("helix-panel");
            pcc.setChildLayout("horizontal");
            pcc.setFocusable("false");
            // Bottom row split horizontally into 60% checkbox area, 30% button area and 10% resize
            // handle.
            Element panel2 = pcc.create(this.nifty, this.screen, this.element);

            pcc = new PanelCreator();
            pcc.setWidth("60%");
            pcc.setHeight("100%");
            pcc.setStyle("helix-panel");
            pcc.setChildLayout("horizontal");
            pcc.setFocusable("false");
            Element cbxPanel = pcc.create(this.nifty, this.screen, panel2);

            pcc = new PanelCreator();
            pcc.setWidth("30%");
            pcc.setHeight("100%");
            pcc.setChildLayout("horizontal");
            pcc.setFocusable("false");
            pcc.setStyle("base-font");
            Element btnPanel = pcc.create(this.nifty, this.screen, panel2);

            pcc = new PanelCreator("resizePanel");
            pcc.setWidth("10%");
            pcc.setHeight("100%");
            pcc.setChildLayout("horizontal");
            pcc.setFocusable("false");
            pcc.setVisibleToMouse("true");
            // Nifty calls the named methods when the handle is pressed and released.
            pcc.setInteractOnClick("onResizeChatClick()");
            pcc.setInteractOnRelease("onResizeChatRelease()");
            pcc.create(this.nifty, this.screen, panel2);

            ButtonBuilder bToolBuilder1 = new ButtonBuilder("buttonS1");
            bToolBuilder1.label(Translations.getInstance().getBundle().getString("buttonSend"));
            bToolBuilder1.width("100%");
            bToolBuilder1.height("100%");
            bToolBuilder1.focusable(false);
            // The send button gets only a label and id here; no click action is attached in this
            // code.
            bToolBuilder1.build(this.nifty, this.screen, btnPanel);

            // checkbox with its "show on changes" label

            CheckboxBuilder autoClose = new CheckboxBuilder("chat_checkbox");
            autoClose.height("20px");
            autoClose.width("20px");
            autoClose.font(FontManager.getInstance().getFontName());
            autoClose.focusable(false);
            autoClose.valignBottom();
            autoClose.build(this.nifty, this.screen, cbxPanel);

            TextCreator cbTextCreator = new TextCreator("chat_cbt");
            cbTextCreator.setWidth("80%");
            cbTextCreator.setHeight("100%");
            cbTextCreator.setFocusable("true");
            cbTextCreator.setStyle("base-font");
            cbTextCreator.setColor(ColorTheme.textColor);
            cbTextCreator.setText(Translations.getInstance().getBundle().getString("showOnChanges"));
            cbTextCreator.setTextHAlign("left");
            cbTextCreator.create(this.nifty, this.screen, cbxPanel);

            CustomControlCreator tFieldCreator1 = new CustomControlCreator("chat_textfield1", "textfield");
            tFieldCreator1.setHeight("100%");
            tFieldCreator1.setWidth("100%");
            tFieldCreator1.setFont(FontManager.getInstance().getFontName());
            // The created element is turned into its TextField control so sendMessage can read and
            // clear the text.
            this.inputField = tFieldCreator1.create(this.nifty, this.screen, titlePanel).getNiftyControl(TextField.class);

        }
    }
    
}
