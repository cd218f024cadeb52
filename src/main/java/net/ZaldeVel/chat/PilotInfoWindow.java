/*
 * Builds a scalable Nifty window that lists the local pilot and the named remote players, one
 * fixed 20px row each. The window has a scrollable list, a slider, a disconnect or stop-server
 * button, and a show-on-changes checkbox. The constructor builds the window, then 20 row controls,
 * fills them from the multiplayer manager, and subscribes handlers for the button, slider and
 * close events; the rows must exist before refreshPilotList runs. refreshPilotList rewrites
 * slotToPlayerId, which maps a row number to a player id. Selection, the chat and helicopter
 * visibility toggles and scene changes all go through that map to reach a player. The window
 * registers with SceneSelector so onSceneChanged can move the selection when the viewed helicopter
 * changes.
 */
package net.ZaldeVel.chat;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.ControlBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.Slider;
import de.lessvoid.nifty.controls.SliderChangedEvent;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;
import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;
import de.lessvoid.nifty.controls.dynamic.PanelCreator;
import de.lessvoid.nifty.controls.dynamic.TextCreator;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.PanelRenderer;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.Color;
import de.lessvoid.nifty.tools.SizeValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import net.ZaldeVel.engine.SceneSelector;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.engine.UpdateListener;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PilotInfoController;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.nifty.ColorTheme;
import net.ZaldeVel.ui.ScalableWindow;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Selection of view onto the different pilots in the session. 
 * ATTENTION: the slot number represents not the database selection index rather than the slot name
 * that is currently rendered (slot is independent of the position in the list, so slider movement alters the slot
 * number)
 */
public final class PilotInfoWindow extends ScalableWindow implements UpdateListener {

// ------------------------------------------------------------------------------------------------------
// data
// ------------------------------------------------------------------------------------------------------

	Screen screen;
	private Nifty nifty;
	private Simulator scene;
	private ResourceBundle strings;
	/**
	 * Row number of the focused row; 0 is the local player.
	 */
	private int selectedIndex;
	/**
	 * Panel holding the rows; scrolling moves it by changing its Y constraint inside the viewport.
	 */
	Element listContainer;
	/**
	 * Clipping panel whose height is the visible part of the list.
	 */
	Element listViewport;
	private Element contentPanel;
	/**
	 * Row 0 plus the number of filled remote rows, set by refreshPilotList.
	 */
	int pilotCount = 0;
	/**
	 * Row controllers in row order; the index in this Vector equals the slot number.
	 */
	private Vector pilotControls;
	/**
	 * Integer slot to Short player id, written by refreshPilotList for rows 1 and up.
	 */
	private HashMap slotToPlayerId;
	
	/**
	 * Event handlers kept in fields so each is created and subscribed once per window.
	 */
	private EventTopicSubscriber buttonSubscriber;
	private EventTopicSubscriber sliderSubscriber;
	private EventTopicSubscriber closeSubscriber;
	
// ------------------------------------------------------------------------------------------------------
// constructor
// ------------------------------------------------------------------------------------------------------

	public PilotInfoWindow(String name, Simulator scene, int parentWidth, int parentHeight, int x, int y) {

		super(x, y, 300, 800, 120, 600, scene.getLayerElement().getId());
		
		this.scene = scene;
		this.slotToPlayerId = new HashMap();
		// Registers before any rows exist, so a scene change that arrives during construction
		// would find an empty list.
		SceneSelector.getInstance().addListener(this);
		
		this.screen = scene.getScreen();
		this.nifty = scene.getNifty();
		this.strings = Translations.getInstance().getBundle();

		this.pilotControls = new Vector();
		
		// Order matters: buildData creates listContainer, createPilotControls adds rows to it, and
		// refreshPilotList needs those rows.
		buildData(parentWidth, parentHeight);
		
		this.createPilotControls();
		refreshPilotList();
		
		// Subscriptions are matched by element id on this screen: buttonD, pilotSlider and
		// windowPilotInfo are the ids given to the elements in buildData.
		if (this.buttonSubscriber == null) {
			
			this.buttonSubscriber = new ButtonDSubscriber(this);
			this.nifty.subscribe(this.screen, "buttonD", ButtonClickedEvent.class, this.buttonSubscriber); 			
		}
		
		if (this.sliderSubscriber == null) {

			this.sliderSubscriber = new SliderSubscriber(this);			
			this.nifty.subscribe(this.screen, "pilotSlider", SliderChangedEvent.class, this.sliderSubscriber);			
		}

		if (this.closeSubscriber == null) {

			this.closeSubscriber = new NullSubscriber(this);			
			this.nifty.subscribe(this.screen, "windowPilotInfo", WindowClosedEvent.class, this.closeSubscriber);			
		}
		
	}

// ------------------------------------------------------------------------------------------------------
// private methods
// ------------------------------------------------------------------------------------------------------
	
	private void buildData(int parentWidth, int parentHeight) {
		
		// Builds only when no element exists yet, so a second call leaves the existing window
		// unchanged.
		if (this.element == null) {
			
			this.element = new ChatWindowBuilder(
					this,
					"windowPilotInfo",
					this.strings.getString("pilotsInformation"),
					parentWidth, parentHeight).build(this.nifty, this.screen, this.scene.getLayerElement());

			// The window's content area is found by its id inside the built window, padded by 2px
			// on each side and given a translucent background.
			this.contentPanel = this.element.findElementById("#window-content");
			
			this.contentPanel.setPaddingTop(new SizeValue("2px"));
			this.contentPanel.setPaddingBottom(new SizeValue("2px"));
			this.contentPanel.setPaddingLeft(new SizeValue("2px"));
			this.contentPanel.setPaddingRight(new SizeValue("2px"));

			((PanelRenderer) this.contentPanel.getRenderer(PanelRenderer.class)).setBackgroundColor(new Color("#666a"));
			
			PanelCreator interleavingPanelCreator = new PanelCreator();
			interleavingPanelCreator.setWidth("100%");
			interleavingPanelCreator.setHeight("100%");
			interleavingPanelCreator.setChildLayout("vertical");

			// contentPanel is reassigned to this inner vertical panel, so onResize later sizes the
			// inner panel and not the window's content element.
			this.contentPanel = interleavingPanelCreator.create(this.nifty, this.screen, this.contentPanel);

			// A horizontal row places the clipping viewport and the vertical slider side by side.
			Element horizontalInterleavingElement = new HorizontalPanelBuilder(this).build(this.nifty, this.screen, this.contentPanel);

			this.listViewport = new ClipPanelBuilder(this).build(this.nifty, this.screen, horizontalInterleavingElement);

			Element pilotSlider = new ChatSliderBuilder(this, "pilotSlider", true).build(this.nifty, this.screen, horizontalInterleavingElement);
			Slider sliderControl = pilotSlider.getNiftyControl(Slider.class);

			// The list container sits inside the viewport, so rows that fall outside the viewport
			// are clipped when it is moved.
			this.listContainer = new TopPanelBuilder(this).build(this.nifty, this.screen, listViewport);
			
			// Bottom bar, 22px high, split into two '*' width halves plus a 30px resize panel.
			PanelCreator buttonWrapperPanelCreator = new PanelCreator();
			buttonWrapperPanelCreator.setWidth("100%");
			buttonWrapperPanelCreator.setHeight("22px");
			buttonWrapperPanelCreator.setFocusable("false");
			buttonWrapperPanelCreator.setChildLayout("horizontal");
			Element buttonWrapperPanelElement = buttonWrapperPanelCreator.create(this.nifty, this.screen, this.contentPanel);
			
			PanelCreator resizeButtonWrapperPanelCreator = new PanelCreator();
			resizeButtonWrapperPanelCreator.setWidth("*");
			resizeButtonWrapperPanelCreator.setHeight("100%");
			resizeButtonWrapperPanelCreator.setChildLayout("horizontal");
			resizeButtonWrapperPanelCreator.setFocusable("false");
			Element resizeButtonWrapperPanelElement = resizeButtonWrapperPanelCreator.create(this.nifty, this.screen, buttonWrapperPanelElement);

			PanelCreator shutdownButtonWrapperPanelCreator = new PanelCreator();
			shutdownButtonWrapperPanelCreator.setWidth("*");
			shutdownButtonWrapperPanelCreator.setHeight("100%");
			shutdownButtonWrapperPanelCreator.setChildLayout("horizontal");
			shutdownButtonWrapperPanelCreator.setFocusable("false");
			Element shutdownButtonWrapperPanelElement = shutdownButtonWrapperPanelCreator.create(this.nifty, this.screen, buttonWrapperPanelElement);

			// mouse-visible panel that receives the resize clicks
			PanelCreator resizePanelCreator = new PanelCreator("resizePanel");
			resizePanelCreator.setWidth("30px");
			resizePanelCreator.setHeight("100%");
			resizePanelCreator.setChildLayout("horizontal");
			resizePanelCreator.setFocusable("false");
			resizePanelCreator.setVisibleToMouse("true");
			// Nifty calls these handlers by name when the resize panel is pressed and released.
			resizePanelCreator.setInteractOnClick("onResizePilotInfoClick()");
			resizePanelCreator.setInteractOnRelease("onResizePilotInfoRelease()");
			Element resizePanelElement = resizePanelCreator.create(this.nifty, this.screen, buttonWrapperPanelElement);
			
			ButtonBuilder button;

			// Only the label depends on the manager state; the id stays buttonD, so one subscriber
			// handles both cases.
			if (MultiplayerManager.getInstance().isRunning()) {
				button = new ButtonBuilder("buttonD", Translations.getInstance().getBundle().getString("stopServer"));
			}
			else {
				button = new ButtonBuilder("buttonD", Translations.getInstance().getBundle().getString("buttonDisconnect"));
			}
			button.width("100%");
			button.height("22px");
			button.focusable(false);
			button.build(this.nifty, this.screen, shutdownButtonWrapperPanelElement);


			CheckboxBuilder changeDisplayCheckBoxBuilder = new CheckboxBuilder("info_checkbox");
			changeDisplayCheckBoxBuilder.height("20px");
			changeDisplayCheckBoxBuilder.width("20px");
			changeDisplayCheckBoxBuilder.marginRight("8px");
			changeDisplayCheckBoxBuilder.font(FontManager.getInstance().getFontName());
			changeDisplayCheckBoxBuilder.focusable(false);
			changeDisplayCheckBoxBuilder.valignBottom();
			changeDisplayCheckBoxBuilder.build(this.nifty, this.screen, resizeButtonWrapperPanelElement);
			
			TextCreator changeDisplayTextCreator = new TextCreator("info_cbt");
			changeDisplayTextCreator.setWidth("80%");
			changeDisplayTextCreator.setHeight("100%");
			changeDisplayTextCreator.setFocusable("false");
			changeDisplayTextCreator.setStyle("base-font");
			changeDisplayTextCreator.setColor(ColorTheme.labelText);
			changeDisplayTextCreator.setText(Translations.getInstance().getBundle().getString("showOnChanges"));
			changeDisplayTextCreator.setTextHAlign("left");
			Element changeDisplayTextElement = changeDisplayTextCreator.create(this.nifty, this.screen, resizeButtonWrapperPanelElement);

			// Lays out once after all children are added, so the sizes are computed from the full
			// tree.
			this.element.layoutElements();
		}
	}
	
	private void createPilotControls() {

		// Exactly 20 rows are built. refreshPilotList fills one row per named remote player after
		// slot 0, so more than 19 of them get no row.
		for (int index = 0; index < 20; index++) {
			
	        // Rows get the ids pilot.0 to pilot.19, and each controller is appended to
	        // pilotControls at the same index.
	        ControlBuilder builder = new ControlBuilder("pilot." + index, "PilotInfoControl");
	        Element pilotElement = builder.build(nifty, screen, this.listContainer);

	        PilotInfoController pilotInfoController = pilotElement.getControl(PilotInfoController.class);
	        if (index == 0) {

	        	pilotElement.setFocus();
	        	
	        	// first one represents yourself
	        	pilotInfoController.deactivateCheckBoxes();
	        }
	        
	        // Rows start with empty names until refreshPilotList fills them.
	        pilotInfoController.setPilotName("");
	        pilotInfoController.setHeliName("");
	        // The window observes each row for up/down and checkbox events, which come back
	        // through the public methods below.
	        pilotInfoController.setUpDopwnObserver(this);
	        pilotInfoController.setPilotCheckboxOberver(this);
	        
	        this.pilotControls.add(pilotInfoController);
		}
		
		// Layout runs once on the viewport after all 20 rows are added.
		this.listContainer.getParent().layoutElements();
		
		this.selectedIndex = 0;
	}

	@Override
	protected final void onResize() {

		this.contentPanel.setConstraintWidth(new SizeValue("100%"));
		// Subtracts 24px from the window height; for example, a height of 600 gives a content
		// panel 576px high.
		this.contentPanel.setConstraintHeight(new SizeValue((this.height - 24) + "px"));
		this.element.layoutElements();
	}
	
	@Override
	public final void moveBy(float deltaX, float deltaY) {

		// Adds the deltas to the current size and passes 0,0 as position to newSize; for example,
		// 300x600 with deltas (10, -20) becomes 310x580.
		int newWidth = (int)(this.element.getWidth() + deltaX);
		int newHeight = (int)(this.element.getHeight() + deltaY);
		
		newSize(0,0, newWidth, newHeight);
	}
	
	public final void selectPrevious() {
		
		// selectedIndex is not assigned here; focus goes to the row above, and
		// keepSelectionVisible then reads selectedIndex.
		if (this.selectedIndex > 0) {
		
			((PilotInfoController) this.pilotControls.get(this.selectedIndex - 1)).setFocusFromExtern();
			keepSelectionVisible();
		}
	}
	
	public final void selectNext() {
		
		// The last selectable row is pilotCount - 1; with three remote pilots pilotCount is 4, so
		// row 3 is the limit.
		if (this.selectedIndex < this.pilotCount - 1) {
			
			((PilotInfoController) this.pilotControls.get(this.selectedIndex + 1)).setFocusFromExtern();
			keepSelectionVisible();
		}
	}
	
	public final void setSelectedIndex(boolean tellListener, int newIndex) {

		// Choosing the current row again does nothing, not even a scene change.
		if (newIndex != this.selectedIndex) {
			
			((PilotInfoController) this.pilotControls.get(this.selectedIndex)).unsetFocusFromExtern();
			
			this.selectedIndex = newIndex;
			
			// Row 0 is the local pilot, so it selects the default scene rather than a player.
			if (this.selectedIndex == 0) {
			
				SceneSelector.getInstance().selectDefault();
			}
			else {
			
				// A row with no mapped player still becomes selected and focused, but the scene
				// stays as it is.
				if (this.slotToPlayerId.containsKey(this.selectedIndex)) {
					
					SceneSelector.getInstance().selectById(((Short) this.slotToPlayerId.get(new Integer(this.selectedIndex))).shortValue());
				}
			}
			
			// Callers keep newIndex between 0 and 19, the range of pilotControls.
			if (this.pilotControls.get(this.selectedIndex) != null) {
				
				((PilotInfoController) this.pilotControls.get(this.selectedIndex)).setFocusFromExtern();
			}
		}
	}

	/**
	 * Scroll selected item entirely visible
	 */
	private void keepSelectionVisible() {
		
		// Rows are 20px high; sliderOffset is 0 or negative when the list is scrolled up inside
		// the viewport.
		float panelHeight = this.listViewport.getHeight();

		float sliderOffset = this.listContainer.getY() - this.listViewport.getY();
		float position = sliderOffset + 20 * this.selectedIndex;
		
		// A row is visible when its top lies between 0 and viewport height minus one row.
		if (position >= 0 && position <= panelHeight - 20) {
			
			// everything is visible
		}
		else {
			
			if (position < 0) {
				
				// Row above the view: the list is shifted so this row's top meets the viewport
				// top; for row 1 the Y becomes -20px.
				this.listContainer.setConstraintY(new SizeValue((-20 * this.selectedIndex) + "px"));				
				this.listContainer.getParent().layoutElements();
			}
			else {
				// Row below the view: the row's bottom meets the viewport bottom. For a 100px
				// viewport and row 8, the offset is 100 - 20 - 160 = -80, so the row's top lands
				// at 80.
				int maxOffset = (int)(panelHeight - 20 - 20 * this.selectedIndex);
				
				this.listContainer.setConstraintY(new SizeValue(maxOffset + "px"));
				this.listContainer.getParent().layoutElements();
			}
		}
	}

	public final void setChatVisible2(int slot, boolean visible) {
		
		short playerId = -1;
		// A slot with no mapped player leaves playerId at -1 and nothing changes; player ids are
		// expected to be non-negative.
		if (this.slotToPlayerId.containsKey(slot)) {

			playerId = ((Short) this.slotToPlayerId.get(new Integer(slot))).shortValue();
		}
		
		if (playerId >= 0) {
		
			// Players are keyed by Short, so the id is boxed to match.
			PlayerEntry entry = (PlayerEntry) MultiplayerManager.getInstance().getPlayers().get(new Short(playerId));
			// The player is no longer in the session, so the rows are rebuilt from the current
			// players instead.
			if (entry == null) {
				refreshPilotList();
				return;
			}
			entry.chatHidden = !visible;

			String pilot = entry.player.getPlayerName();
			// Flags are also stored by pilot name in the manager: visible gets chatHidden and
			// active gets heliHidden, as they are on the entry.
			if (MultiplayerManager.getInstance().pilots.containsKey(pilot)) {
				
				FlagPair pair = (FlagPair) MultiplayerManager.getInstance().pilots.get(pilot);
				pair.visible = entry.chatHidden;
				pair.active = entry.heliHidden;
			}
			else {
				
				FlagPair pair = new FlagPair();
				pair.visible = entry.chatHidden;
				pair.active = entry.heliHidden;
				
				MultiplayerManager.getInstance().pilots.put(pilot, pair);
			}
			
			refreshPilotList();
		}
	}

	public final void setHeliVisible2(int slot, boolean visible) {
		
		short playerId = -1;
		if (this.slotToPlayerId.containsKey(slot)) {

			playerId = ((Short) this.slotToPlayerId.get(new Integer(slot))).shortValue();
		}
		
		if (playerId >= 0) {

			PlayerEntry entry = (PlayerEntry) MultiplayerManager.getInstance().getPlayers().get(new Short(playerId));
			// Unlike the chat toggle, a missing entry skips the update but still falls through to
			// the refresh below.
			if (entry != null) {
				entry.heliHidden = !visible;
				
				String pilot = entry.player.getPlayerName();
				if (MultiplayerManager.getInstance().pilots.containsKey(pilot)) {
					
					FlagPair pair = (FlagPair) MultiplayerManager.getInstance().pilots.get(pilot);
					pair.visible = entry.chatHidden;
					pair.active = entry.heliHidden;
				}
				else {
					
					FlagPair pair = new FlagPair();
					pair.visible = entry.chatHidden;
					pair.active = entry.heliHidden;
					
					MultiplayerManager.getInstance().pilots.put(pilot, pair);
				}

				// The player is marked alive by id after its helicopter flag changes.
				MultiplayerManager.getInstance().markPlayerAlive(entry.player.getPlayerId());
			}
			
			refreshPilotList();
		}
	}

	public final void refreshPilotList() {
		
		// Row 0 is always the local player, and a null helicopter name shows as empty.
		PlayerDescription localPlayer = MultiplayerManager.getInstance().getLocalPlayer();
		HashMap players = MultiplayerManager.getInstance().getPlayers();
		
		((PilotInfoController) this.pilotControls.get(0)).setPilotName(localPlayer.getPlayerName());
		if (localPlayer.getHelicopterName() != null) {
			((PilotInfoController) this.pilotControls.get(0)).setHeliName(localPlayer.getHelicopterName());
		}
		else {
			((PilotInfoController) this.pilotControls.get(0)).setHeliName("");
		}
		
		int row = 1;
		for (Iterator playerIterator = players.entrySet().iterator(); playerIterator.hasNext(); ) {

			Map.Entry hashEntry = (Map.Entry) playerIterator.next();
			PlayerEntry playerEntry = (PlayerEntry) hashEntry.getValue();
			PlayerDescription player = playerEntry.player;

			// Players with empty names are skipped, and players past row 19 get no row. HashMap
			// order is not fixed, so a player's row can change between refreshes, which is why the
			// map is rewritten each time.
			if (player.getPlayerName().length() > 0 && row < this.pilotControls.size()) {
			
				((PilotInfoController) this.pilotControls.get(row)).setPilotName(player.getPlayerName());
				String helicopterName= player.getHelicopterName();
				if (helicopterName == null) {
					((PilotInfoController) this.pilotControls.get(row)).setHeliName("");
				}
				else {
					// The suffix is added only when a helicopter name exists.
					if (playerEntry.notAvailable) {
						helicopterName += " - not available";
					}
					((PilotInfoController) this.pilotControls.get(row)).setHeliName(helicopterName);
				}
				((PilotInfoController) this.pilotControls.get(row)).setHeliVisible(!playerEntry.heliHidden);
				((PilotInfoController) this.pilotControls.get(row)).setChatVisible(!playerEntry.chatHidden);
	
				this.slotToPlayerId.put(row, player.getPlayerId());
				
				row++;
			}
		}
		
		// For example, two named remote players give pilotCount 3.
		this.pilotCount = row;
		
		// essential to avoid old names visible
		while (row < this.pilotControls.size()) {

			((PilotInfoController) this.pilotControls.get(row)).hide();

			row++;
		}
		
		// Clamps the focus to the last filled row; for example, selectedIndex 4 with pilotCount 3
		// focuses row 2. selectedIndex itself is not updated here, and the loop stops at 0 at the
		// latest because pilotCount is at least 1.
		int newIndex = this.selectedIndex;
		
		// do not trigger onselection to avoid cycling
		while (newIndex >= this.pilotCount) {
			
			newIndex--;
		}
		
		( (PilotInfoController) this.pilotControls.get(newIndex)).setFocusFromExtern();
	}

	@Override
	public final void onSceneChanged(net.ZaldeVel.craft.Helicopter2 newHelicopter) {

		// Selection follows scene changes only while a session is connected.
		if (MultiplayerManager.getInstance().isConnected2()) {
			
	    	int newIndex = -1;
	    	
	    	// The local helicopter is compared by reference and maps to row 0.
	    	if (this.scene.getHelicopter() == newHelicopter) {
		    	
	    		newIndex = 0;
	    	}
	    	
	    	if (newIndex < 0) {
	    		
	    		HashMap players = MultiplayerManager.getInstance().getPlayers();
	    		
	    		short playerId = -1;
				// Finds the player whose entry holds this exact helicopter object, by reference.
				for (Iterator playerIterator = players.entrySet().iterator(); playerIterator.hasNext(); ) {

					Map.Entry playerRound;
					if (((PlayerEntry) (playerRound = (Map.Entry) playerIterator.next()).getValue()).helicopter == newHelicopter) {

						playerId = ((Short) playerRound.getKey()).shortValue();
						
						break;
					}
				}
				
				// convert from playerId to slot number
				for (Iterator slotIterator = this.slotToPlayerId.entrySet().iterator(); slotIterator.hasNext(); ) {

					Map.Entry slot;
					if (((Short) (slot = (Map.Entry) slotIterator.next()).getValue()).shortValue() == playerId) {
						
						newIndex = ((Integer) slot.getKey()).intValue();
						
						break;
					}
				}
	    	}
			
			if (newIndex >= 0 && newIndex < this.pilotControls.size()) {

				this.setSelectedIndex(true, newIndex);
			}
		}
		
	}

	/**
	 * Scrolls the pilot list to the given slider position in percent.
	 */
	static void applySliderValue(PilotInfoWindow window, float percent) {

		// The list is 20px per pilot; when it fits in the viewport it stays pinned at the top
		// whatever the slider says.
		float viewportHeight = window.listViewport.getHeight();
		float listHeight = 20 * window.pilotCount;

		if (listHeight <= viewportHeight) {

			window.listContainer.setConstraintY(new SizeValue("0px"));
			window.listContainer.getParent().layoutElements();
			return;
		}

		// Maps 0 to 100 percent onto the overflow; for example, 10 pilots make 200px, which in a
		// 120px viewport leaves 80px, so 50 percent gives an offset of -40px.
		int offset = -Math.round((listHeight - viewportHeight) * percent * 0.01F);

		window.listContainer.setConstraintY(new SizeValue(offset + "px"));
		window.listContainer.getParent().layoutElements();
	}
}
