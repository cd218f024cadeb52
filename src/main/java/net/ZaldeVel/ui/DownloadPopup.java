/*
 * Builds and runs a popup that lists catalog entries for one of five modes beside the matching
 * installed items, lets the user tick entries for download and mark them ignored or favorite, and
 * installs the ticked ones. The constructor lays out the window, loads the catalog and the
 * installed list, subscribes listeners to the buttons and the window, then starts a worker thread.
 * Rows come first from addEntry for catalog entries, then from addInstalledOnlyEntries for
 * installed items no catalog entry matched. downloadSelected and setAllDownload treat the first
 * itemCount rows as catalog rows. controls and fileNames are parallel lists indexed by row number,
 * which saveAndClose also relies on.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.ControlBuilder;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.Button;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;
import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;
import de.lessvoid.nifty.controls.dynamic.PanelCreator;
import de.lessvoid.nifty.controls.scrollpanel.builder.ScrollPanelBuilder;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.SizeValue;

import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import net.ZaldeVel.catalog.PackageInstaller;
import net.ZaldeVel.catalog.ListItem;
import net.ZaldeVel.catalog.ModelInfo;
import net.ZaldeVel.catalog.ModelList;
import net.ZaldeVel.catalog.SceneType;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.menu.MenuModel;
import net.ZaldeVel.nifty.DownloadController;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

public final class DownloadPopup extends ScalableWindow {
	
    /**
     * Nifty popup instance holding the window, created in the constructor under the id from
     * getName2(); element lookups, showPrimaryPopup and closePopup all go through that id.
     */
    Element popup = null;
    Screen screen;
    Nifty nifty;
    Simulator context;
    private EventTopicSubscriber buttonSubscriber, windowSubscriber; // The listeners for button clicks and window closing

	private Element scrollPanel; // The scroll panel
	Element listPanel; // The Panel containing the list of elements (i.e. buttons and text)
	private Element scrollChild;
	private Element contentPanel;
	private Element windowContent;
	
	/**
	 * Checked before each item in downloadSelected; once true, no further item is started.
	 */
	boolean cancelled = false;
	/**
	 * Queue handed to the catalog while loadList runs; null at all other times.
	 */
	TaskQueue task = null;
	
    // GUI fields
  
    boolean ignoreEnabled;
    /**
     * Both flags are set true in the constructor; when one is false, row building and saveAndClose
     * skip reading or writing that setting.
     */
    boolean favoriteEnabled;
      
	/**
	 * controls holds one DownloadController per row and fileNames the key stored for the same row,
	 * so index i in both refers to the same row.
	 */
	Vector controls;
	Vector fileNames;
	/**
	 * Maps the row number of each installed-only row to the index of its item in items; built by
	 * addInstalledOnlyEntries.
	 */
	HashMap indexMap;
	
	/**
	 * Catalog entries for the mode; only their count is kept, as itemCount.
	 */
	private Vector itemList;
	/**
	 * Holds per-key ignore and favorite flags, read when rows are built and written back by
	 * saveAndClose.
	 */
	MenuModel settings;    
	
	/**
	 * Number of catalog entries; downloadSelected and setAllDownload only touch rows below this
	 * index.
	 */
	int itemCount;
	/**
	 * Values 0 to 4 pick the title, the installed list and the refresh call; 1 also adds the HD
	 * checkbox row and resolution flags in the remote version string.
	 */
	int mode;
	/**
	 * Next row number, used for unique control ids, the list panel height and indexMap keys; reset
	 * to 0 by loadList.
	 */
	int controlCounter;
	
	ResourceBundle bundle;
	/**
	 * Catalog for the mode; loadList has it load its details through a TaskQueue.
	 */
	ModelList catalog;
	/**
	 * Installed items for the mode; addEntry marks matched ones selected so
	 * addInstalledOnlyEntries can skip them.
	 */
	Vector items;
	
	/**
	 * Cleared at the end of downloadSelected.
	 */
	boolean downloading = false;

	/**
	 * When non-null, only the catalog entry whose file name equals this, ignoring case, is
	 * preselected for download.
	 */
	private String filter;
	    
    /** Constructor
     *  Set up the download window
     */
    
    public DownloadPopup(
        String matchName, Simulator sim, int mode, MenuModel menuSettings,
        boolean localEnabled, boolean remoteEnabled)
    {
    	// The second argument grows by 30 only for mode 1, the only mode that builds the extra HD
    	// checkbox row and its spacer.
    	super(760, 570 + (mode == 1 ? 30 : 0), 448, 448 ,450, 450, "popupDownload");
		
    	this.context = sim;
    	this.mode = mode;
		this.favoriteEnabled = true;
		this.ignoreEnabled = true;

		this.settings = menuSettings;
    	this.filter = matchName;
    	
    	this.controls = new Vector();
    	this.fileNames = new Vector();
    	    	
    	this.screen = sim.getScreen();
    	this.nifty = sim.getNifty();
    	this.bundle = Translations.getInstance().getBundle();
    	
	    DownloadPopup self = this;
	    
	    // Create the popup window
	    
	    // register and create the popup
	    if (self.popup == null)
    	{
	    	// Registers a popup definition with absolute layout, then creates an instance of it
	    	// under the window's own name.
	    	PopupBuilder popup = new PopupBuilder("popupDownloadBuilder");
	        popup.childLayoutAbsolute();
	        popup.registerPopup(self.nifty);
	        self.popup = self.nifty.createPopupWithId("popupDownloadBuilder",self.getName2());
	    }
	    
    	if (self.element == null)
    	{
    		// Build the window and its content
    		
	        String title = "";
	        // Title text comes from the translation bundle; a mode outside 0 to 4 leaves it empty.
	        switch (self.mode)
	        {
	            case 0: // helicopters
	            	title = Translations.getInstance().getBundle().getString("downloadWindowHelicopter");
	             	break;
	            case 1: // airports
	            	title = Translations.getInstance().getBundle().getString("downloadWindowAirports");
	 	            break;
	            case 2: // scenes
	            	title = Translations.getInstance().getBundle().getString("downloadWindowScenes");
		            break;
	            case 3: // utilities
	            	title = Translations.getInstance().getBundle().getString("downloadWindowUtils");
	            	break;
	            case 4: // flights
	            	title = Translations.getInstance().getBundle().getString("downloadWindowFlights");
	            	break;
	        }            

			// Builds the window into the popup and finds its content area, which is then filled by
			// a full-size vertical panel that all later bars stack into.
			self.element = new DownloadWindowBuilder(self, "windowDownload",title).build(self.nifty, self.screen, self.popup);
			self.windowContent = self.element.findElementById("#window-content");

			// Place a panel filling the window content
			PanelCreator contentPanel2 = new PanelCreator();
			contentPanel2.setWidth("100%"); contentPanel2.setHeight("100%");
			contentPanel2.setChildLayout("vertical");
			// From here windowContent refers to the new vertical panel, not the window's own
			// content element.
			self.windowContent = contentPanel2.create(self.nifty, self.screen, self.windowContent);
			
	        // Place a header bar at the top of the content
			PanelCreator toolbar = new PanelCreator();
	        toolbar.setWidth("100%");
	        toolbar.setHeight("20px");
	        toolbar.setChildLayout("horizontal");
	        toolbar.setStyle("helixbar");
	        Element toolbarPanel = toolbar.create(self.nifty, self.screen, self.windowContent);

	        // Header labels are added left to right into the horizontal toolbar.
	        new DoDownloadTextBuilder(self).build(self.nifty, self.screen, toolbarPanel);
	        new DownloadNameTextBuilder(self).build(self.nifty, self.screen, toolbarPanel);
	        new RemoteDateTextBuilder(self).build(self.nifty, self.screen, toolbarPanel);
	        new LocalDateTextBuilder(self).build(self.nifty, self.screen, toolbarPanel);
	        new IgnoreTextBuilder(self).build(self.nifty, self.screen, toolbarPanel);
	        new FavoriteTextBuilder(self).build(self.nifty, self.screen, toolbarPanel);
	    
	        // Space
	        PanelCreator space = new PanelCreator();
	        space.setWidth("100%");
	        space.setHeight("6px");
	        space.create(self.nifty, self.screen, self.windowContent);
	
	        // Main area    
			PanelCreator mainContent = new PanelCreator();
			mainContent.setWidth("100%");
			mainContent.setHeight("340");
			mainContent.setChildLayout("vertical");
			self.contentPanel = mainContent.create(self.nifty, self.screen, self.windowContent);
	          
	        // The scroll panel to hold the file list
			ScrollPanelBuilder scrollpane = new ScrollPanelBuilder("keyboardScroll");
            scrollpane.width("740px");
            scrollpane.height("340px");
            scrollpane.childLayoutCenter();
            scrollpane.childClip(true);
            scrollpane.set("horizontal", "false");
			scrollpane.font(FontManager.getInstance().getFontName());       
            scrollpane.focusable(false);
            scrollpane.style("base-font");
			// Vertical scrolling only, with both the scroll step and the button step set to 18.
			scrollpane.set("vertical", "true");
			scrollpane.set("stepSizeY", "18");
			scrollpane.set("buttonStepSize","18");

			self.scrollPanel = scrollpane.build(self.nifty, self.screen, self.contentPanel);
			self.scrollPanel.layoutElements();
            
			// Inner root of the scroll panel; rows go into a list panel created inside it.
			self.scrollChild = self.scrollPanel.findElementById("#nifty-scrollpanel-child-root");
            
            // We add the controls by adding them to this panel
            PanelCreator listPanel = new PanelCreator();
            // These sizes are only initial; addElement resets the width to 100% and the height to
            // 22px per row.
            listPanel.setWidth("240px");
            listPanel.setHeight("340px");
            listPanel.setChildLayout("vertical");
            listPanel.setChildClip("true");
    		listPanel.setFocusable("true");
    		
            self.listPanel = listPanel.create(this.nifty, this.screen, self.scrollChild);

            // Don't forget to refresh or text doesn't get added
            self.scrollPanel.layoutElements();
            
            // Place a bar below the main content
            PanelCreator spaceBelow1 = new PanelCreator();
            spaceBelow1.set("width", "100%");
            spaceBelow1.set("height", "16px");
            spaceBelow1.create(self.nifty, self.screen, self.contentPanel);
                        
            // Place a bar below the spacer
            PanelCreator logBarPanel = new PanelCreator();
            logBarPanel.set("width", "100%");
            logBarPanel.set("height", "22px");
            logBarPanel.set("childLayout", "vertical");
            logBarPanel.setStyle("helixbar");
            Element safe = logBarPanel.create(self.nifty, self.screen, self.contentPanel);

            new TextLogBuilder(self).build(self.nifty, self.screen, safe);

            // Space
            PanelCreator spaceBelow = new PanelCreator();
            spaceBelow.set("width", "100%");
            spaceBelow.set("height", "6px");
            spaceBelow.create(self.nifty, self.screen, self.contentPanel);
                       
            // Place a bar below the spacer
            PanelCreator statusPanel = new PanelCreator();
            statusPanel.set("width", "100%");
            statusPanel.set("height", "22px");
            statusPanel.set("childLayout", "horizontal");
            Element statusLabelPanel = statusPanel.create(self.nifty, self.screen, self.contentPanel);
            
            // The log text, updated by setLog()
            new LogTextBuilder(self,"textLog").build(self.nifty, self.screen, statusLabelPanel);

            // Space
            PanelCreator space2 = new PanelCreator();
            space2.set("width", "100%");
            space2.set("height", "6px");
            space2.create(self.nifty, self.screen, self.contentPanel);
                        
        	// Place a bar below the spacer
            PanelCreator optionBarPanel = new PanelCreator();
            optionBarPanel.set("width", "100%");
            optionBarPanel.set("height", "22px");
            optionBarPanel.set("childLayout", "vertical");
            optionBarPanel.setStyle("helixbar");
            Element optionBarLabelPanel = optionBarPanel.create(self.nifty, self.screen, self.contentPanel);

            // Space
            PanelCreator space3 = new PanelCreator();
            space3.set("width", "100%");
            space3.set("height", "6px");
            space3.create(self.nifty, self.screen, self.contentPanel);
            
            // Mode 1 only: optionBarLabelPanel is reassigned to a new horizontal row, so the
            // update text built below lands beside the HD checkbox instead of inside the helixbar
            // option bar.
            if (self.mode == 1) // airports
            {
                PanelCreator checkboxPanel = new PanelCreator();
                checkboxPanel.set("width", "100%");
                checkboxPanel.set("height", "22px");
                checkboxPanel.set("childLayout", "horizontal");
                optionBarLabelPanel = checkboxPanel.create(self.nifty, self.screen, self.contentPanel);
                    
                // Add the HD checkbox
                CheckboxBuilder checkBoxHD = new CheckboxBuilder("checkBoxHD");
                checkBoxHD.paddingLeft("10px");
                checkBoxHD.paddingRight("10px");
                checkBoxHD.alignLeft();
                checkBoxHD.focusable(false);
                checkBoxHD.height("20px");
                checkBoxHD.width("20px");
                checkBoxHD.build(self.nifty, self.screen, optionBarLabelPanel);
                
                new HdLabelBuilder(self).build(self.nifty, self.screen, optionBarLabelPanel);
                
                // Space
                PanelCreator space4 = new PanelCreator();
                space4.set("width", "100%");
                space4.set("height", "6px");
                space4.create(self.nifty, self.screen, self.contentPanel);
            }
            
            new DownloadUpdateTextBuilder(self).build(self.nifty, self.screen, optionBarLabelPanel);
                  
            // Place a bar below the spacer
            PanelCreator buttonBarPanel = new PanelCreator();
            buttonBarPanel.set("width", "100%");
            buttonBarPanel.set("height", "22px");
            buttonBarPanel.set("childLayout", "horizontal");
            Element buttonBarLabelPanel = buttonBarPanel.create(self.nifty, self.screen, self.contentPanel);

            ButtonBuilder selectAll = new ButtonBuilder(
                "downloadButtonSelectAll",self.bundle.getString("selectAll"));
            // A width of * lets the three buttons share the bar's remaining width.
            selectAll.width("*");
            selectAll.height("22px");
            selectAll.paddingLeft("5px");
            selectAll.paddingRight("5px");
            selectAll.focusable(false);
            selectAll.build(self.nifty,self.screen, buttonBarLabelPanel);
            
            // Space
            PanelCreator space5 = new PanelCreator();
            space5.set("width", "10px");
            space5.create(self.nifty, self.screen, buttonBarLabelPanel);

            ButtonBuilder selectNone = new ButtonBuilder("downloadButtonSelectNone",self.bundle.getString("selectNone"));
            selectNone.width("*");
            selectNone.height("22px");
            selectNone.paddingLeft("5px");
            selectNone.paddingRight("5px");
            selectNone.focusable(false);
            selectNone.build(self.nifty,self.screen, buttonBarLabelPanel);
            
            // Space
            PanelCreator space6 = new PanelCreator();
            space6.set("width", "10px");
            space6.create(self.nifty, self.screen, buttonBarLabelPanel);
            
            ButtonBuilder update = new ButtonBuilder("downloadButtonUpdate",self.bundle.getString("updateButton"));
            update.width("*");
            update.height("22px");
            update.paddingLeft("5px");
            update.paddingRight("5px");
            update.focusable(false);
            update.build(self.nifty,self.screen, buttonBarLabelPanel);
               	    
            // Space
            PanelCreator space7 = new PanelCreator();
            space7.set("width", "100%");
            space7.set("height", "16px");
            space7.create(self.nifty, self.screen, self.contentPanel);
            
            // Place a bar below the spacer
            PanelCreator closeBarPanel = new PanelCreator();
            closeBarPanel.set("width", "100%");
            closeBarPanel.set("height", "22px");
            closeBarPanel.set("childLayout", "vertical");
            Element closeBarPanelLabelPanel = closeBarPanel.create(self.nifty, self.screen, self.contentPanel);
                
           	// Make the button label match the locale
        	ButtonBuilder close = new ButtonBuilder("downloadButtonClose",self.bundle.getString("buttonClose"));
        	close.alignRight();
        	close.width("33%");
        	close.height("22px");
        	close.build(self.nifty,self.screen, closeBarPanelLabelPanel);
           
            // Done adding controls so call layoutElements() to ensure everything is in the right position
            self.element.layoutElements();
        }
    	
	    // Show the popup
	    PopupManager2.getInstance().showPrimaryPopup(this.screen, this.getName2(), null);
	
	    // Disable the update and selection buttons until the list is loaded
	    Button ok = popup.findNiftyControl("downloadButtonUpdate", Button.class);
	    // popup here is still the Element field; the local DownloadPopup named popup declared
	    // below shadows it from there on. These three buttons stay disabled until
	    // addInstalledOnlyEntries enables them.
	    ok.setEnabled(false);
	    ok = popup.findNiftyControl("downloadButtonSelectAll", Button.class);
	    ok.setEnabled(false);
	    ok = popup.findNiftyControl("downloadButtonSelectNone", Button.class);
	    ok.setEnabled(false);

		// Alias of this; the rest of the constructor reaches fields through it.
		DownloadPopup popup = this;
		
		
	    // Set up the dialog
		
		popup.cancelled = false;
		
		// Create the catalog of remote entries for this mode
		popup.catalog = new ModelList(popup.mode);
		// itemCount is fixed here from the catalog entries, before any rows exist.
		popup.itemList = popup.catalog.getEntries();
		popup.itemCount = popup.itemList.size();
	    
		// Each mode reads the same launcher list that downloadSelected refreshes after installing.
		switch (popup.mode)
		{
		    case 0:
		        // Get the installed helicopter list
		        popup.items = popup.context.getLauncher().getScenarioFiles().getFilteredEntries();
		        break;
		        
		    case 1:
		        // Get the installed airports list
		        popup.items = popup.context.getLauncher().getFlightFiles().getFilteredEntries();
		        break;
		        
		    case 2:
		        // Get the installed scenes list
		        popup.items = popup.context.getLauncher().getAirportFiles().getFilteredEntries();
		        break;

		    case 3:
                popup.items = popup.context.getLauncher().getHeliFiles().getFilteredEntries();
		        // Get the installed utilities list
	            break;
	            
		    case 4:
		        // Get the installed flights list
                popup.items = popup.context.getLauncher().getCameraFiles().getFilteredEntries();
	            break;
		}

		popup = this;

		// All four buttons share one subscriber; window closing gets a separate one.
		popup.buttonSubscriber = new DownloadButtonListener(popup); // Custom button listener
        popup.windowSubscriber = new DownloadCloseListener(popup);

        // The listener subscribes to the buttonClicked topic of each of these buttons, so its
        // onEvent(ButtonClickedEvent event,) method gets called when one of them is clicked.
        popup.nifty.subscribe(popup.screen, "downloadButtonSelectAll", ButtonClickedEvent.class, popup.buttonSubscriber);
        popup.nifty.subscribe(popup.screen, "downloadButtonSelectNone", ButtonClickedEvent.class, popup.buttonSubscriber);
        popup.nifty.subscribe(popup.screen, "downloadButtonUpdate", ButtonClickedEvent.class, popup.buttonSubscriber);
        popup.nifty.subscribe(popup.screen, "downloadButtonClose", ButtonClickedEvent.class, popup.buttonSubscriber);
        popup.nifty.subscribe(popup.screen, "windowDownload", WindowClosedEvent.class, popup.windowSubscriber);

        // Start the worker thread
        
        DownloadThread dt = new DownloadThread(this);
        // Started last, once catalog, items and subscribers are all set, since the thread is given
        // this object.
        dt.start();
    }
    

    /** Add an entry to the file list
     * @param ftpModel The entry to add
     */
    
    public final void addEntry(ModelInfo ftpModel) 
    {        
        DownloadPopup self = this;
        
        // Construct the remote version string
        
        StringBuilder sb = new StringBuilder();
        // Remote version as major-minor-patch; for example 1, 2 and 3 give 1-2-3.
        sb.append(ftpModel.major);
        sb.append("-");
        sb.append(ftpModel.minor);
        sb.append("-");
        sb.append(ftpModel.patch);

        // Append additional metadata for airports only
        
        if (self.mode == 1)
        {
            // Mode 1 appends a fixed-width group where res1024 gives L, res2048 gives M and
            // res4096 gives HD, with spaces where a flag is off; with only res4096 set, 1-2-3
            // becomes "1-2-3 (   HD)".
            if (ftpModel.res1024) sb.append(" (L ");
            else sb.append(" (  ");
            
            if (ftpModel.res2048) sb.append("M ");
            else sb.append(" ");
            
            if (ftpModel.res4096) sb.append("HD)");
            else sb.append(" )");
        }
         
        // Construct the element
         
        String entryName = "download." + self.controlCounter;
        // Row ids download.0, download.1 and so on stay unique because controlCounter only grows
        // until loadList resets it; the displayed name is truncated to width 240 while fileNames
        // keeps the full path.
        ControlBuilder control = new ControlBuilder(entryName, "DownloadControl");
    
        // Displays the file name
        control.set("thename",FontManager.getInstance().truncateToWidth(ftpModel.path, 240));
        control.set("remoteversion",sb.toString());
         
        // Get the version of the installed file
        
        int index = self.findIndex(ftpModel.path);

        ListItem item = null;
 
        // index is the position in items of the installed copy, or -1 when the entry is not
        // installed.
        if (index !=-1)
        {
            // The item is installed
             
            item = (ListItem)self.items.get(index);
            // Marking the match selected is what keeps addInstalledOnlyEntries from adding a
            // second row for it.
            item.setSelected(true); // This item is installed
             
            // Construct the installed version string
            
            sb = new StringBuilder();
            sb.append(item.getMajor());
            sb.append("-");
            sb.append(item.getMinor());
            sb.append("-");
            sb.append(item.getPatch());

            // Append additional metadata for scene types only
            
            if (item instanceof SceneType)
            {
            	// Scene types show flags 0, 1 and 2 as L, M and HD in a fixed-width group like the
            	// remote one; rows for uninstalled entries get no local version at all.
            	SceneType st = (SceneType)item;
            	boolean line = false, compat = false, hd = false;
            	
	            if (st.isFlagSet(0)) line = true;
	            if (st.isFlagSet(1)) compat = true;
	            if (st.isFlagSet(2)) hd = true;
	            
                sb.append(" (");
                
	            if (line) sb.append("L ");
	            else sb.append("  ");
	            
	            if (compat) sb.append("M ");
	            else sb.append("  ");
	
	            if (hd) sb.append("HD)");
	            else sb.append(" )");
            }

            // Display the installed version string on the control
            
            control.set("localversion",sb.toString());
        }

		// Built into the list panel; its DownloadController is then fetched from the built
		// element.
		Element element = control.build(self.nifty, self.screen, self.listPanel); 
				
		// The control controller 
		
		DownloadController dc = (DownloadController)element.getControl(DownloadController.class);
		
		self.addElement(element);
		
		// Both lists grow together, keeping controls at i paired with the path at i in fileNames.
		self.controls.add(dc);
		self.fileNames.add(ftpModel.path);

		// With a filter, only the matching entry is preselected and ignore settings do not block
		// it; the match uses fileName, not path.
		if (self.filter != null)
		{
			if (ftpModel.fileName.equalsIgnoreCase(self.filter)) dc.setDownload(true);
		}
		else
		{
			// For non-filtered downloads we enable download, unless the item is ignored, if
			// - The item is not installed
			// - The item is installed and the remote version is newer
			//   (compared by major, then minor, then patch version)

			if (index == -1 && (!self.ignoreEnabled || !self.settings.isIgnored(ftpModel.path))) dc.setDownload(true);
			
			// Examples: installed 1-2-3 against remote 1-3-0 is preselected since minor 2 < 3;
			// installed 1-3-5 against 1-3-4 is not; installed 2-0-0 against 1-9-9 is not, as its
			// major is already higher.
			if (index != -1)
			{
				boolean download = false;
				
				if (item.getMajor() < ftpModel.major) download = true;
				else if (item.getMajor() <= ftpModel.major)
				{
					if (item.getMinor() < ftpModel.minor) download = true;
					else if (item.getMinor() <= ftpModel.minor && item.getPatch() < ftpModel.patch) download = true;
				}
				
				if (download == true && (!self.ignoreEnabled || !self.settings.isIgnored(ftpModel.path))) dc.setDownload(true);
			}
		}
		
		// Ignore and favorite checkboxes start from the stored settings for the path, with or
		// without a filter.
		if (self.ignoreEnabled) dc.setIgnore(self.settings.isIgnored(ftpModel.path));
		if (self.favoriteEnabled) dc.setFavorite(self.settings.isFavorite(ftpModel.path));

        // Incremented after addElement, so the list height computed there already counts this row.
        self.controlCounter++;
    }
 
    
	/**
	 * Finds the installed item for a catalog path by splitting at the last slash: the part after
	 * it is matched against item names and the part before against categories, both ignoring case.
	 * With no slash, mode 0 uses the category helicopter and other modes match by name alone.
	 * Example: group/item matches the first item named item in category group. Returns the first
	 * match in items, or -1 when none matches.
	 */
	private int findIndex(String itemName) 
	{
		String path = null;
		
		int index = itemName.lastIndexOf('/');
		String baseName = itemName.substring(index+1);

		if (index >= 0) path = itemName.substring(0,index);
		else if (this.mode == 0) path = "helicopter";
		
		for (int i=0;i<this.items.size();i++)
		{
			if (((ListItem)this.items.get(i)).getName().equalsIgnoreCase(baseName) == true)
			{
				if (path == null) return i;
				else if (((ListItem)this.items.get(i)).getCategory().equalsIgnoreCase(path)) return i;
			}
		}
		return -1;
	}    

    /** Add an element to the scroll panel and recalculate the panel layout
     * @param element The element to add
     */
    
    private void addElement(Element element)
    {
        // Add it to the scroll panel, which will force it to recalculate
        
    	scrollPanel.addChild(element);

        // Force the child and parent elements to adjust to the change in size
        
    	listPanel.setConstraintWidth(new SizeValue("100%"));
    	// Height is 22px per row including the one being added, as controlCounter has not been
    	// incremented yet; the third row, counter 2, gives 66px.
    	listPanel.setConstraintHeight(new SizeValue(String.valueOf(22*(1+this.controlCounter)) + "px"));
    	// Lays out again from the window's parent so the scroll panel picks up the new list size.
    	this.element.getParent().layoutElements();
    }
    

	/**
	 * Set the log message text
	 */
	
	public final void setLog(String message)
	{
        DownloadPopup that = this;
		
		// Does nothing if the log text element is not found.
		Element elem = that.popup.findElementById("textLog");
		if (elem != null)
		{
			elem.getRenderer(TextRenderer.class).setText(message);
		}
	}

	/**
	 * Fetch the remote entries into the list
	 */
	
	void loadList()
	{
		// Row numbering restarts at 0 before the catalog adds rows through the task queue.
		this.controlCounter = 0;
		this.task = new TaskQueue(this);
		this.catalog.loadDetails(this.task);
		// Marked finishing once loadDetails returns, then dropped so task is null outside loading.
		this.task.markFinishing();
		this.task = null;
	}

	/**
	 * Add the installed items that have no remote entry, then enable the buttons
	 */
	
	void addInstalledOnlyEntries()
	{
		// Rebuilt on each call; keys are row numbers continuing after the catalog rows.
		this.indexMap = new HashMap();
		
		for (int i=0;i<this.items.size();i++)
		{
			ListItem item = (ListItem)this.items.get(i);
			
			// Unselected items are the installed ones that addEntry did not match to any catalog
			// entry.
			if (!item.isSelected())
			{
				ControlBuilder control = new ControlBuilder("download." + this.controlCounter, "DownloadControl");
				control.set("thename",FontManager.getInstance().truncateToWidth(item.getFullPath(), 240.0F));
				control.set("remoteversion","");
				// No remote version; the local version is only major-minor-patch, without scene
				// flags.
				control.set("localversion",item.getMajor() + "-" + item.getMinor() + "-" + item.getPatch());
				
				Element element = control.build(this.nifty, this.screen, this.listPanel);
				DownloadController dc = (DownloadController)element.getControl(DownloadController.class);
				
				this.addElement(element);
				
				this.controls.add(dc);
				// Installed only items cannot be downloaded
				dc.setDownloadEnabled(false);
				// These rows are keyed by item name rather than full path, both for the ignore and
				// favorite settings here and in saveAndClose.
				this.fileNames.add(item.getName());
				
				if (this.ignoreEnabled) dc.setIgnore(this.settings.isIgnored(item.getName()));
				if (this.favoriteEnabled) dc.setFavorite(this.settings.isFavorite(item.getName()));
				
				// Map the control number to the installed item index
				this.indexMap.put(this.controlCounter, i);
				this.controlCounter++;
			}
		}
		
	    // The buttons disabled in the constructor are enabled only once all rows exist.
	    Button ok = this.popup.findNiftyControl("downloadButtonUpdate", Button.class);
	    ok.setEnabled(true);
	    ok = this.popup.findNiftyControl("downloadButtonSelectAll", Button.class);
	    ok.setEnabled(true);
	    ok = this.popup.findNiftyControl("downloadButtonSelectNone", Button.class);
	    ok.setEnabled(true);
	}

	/**
	 * Download the selected remote entries, stopping at the first failure or when cancelled
	 */
	
	void downloadSelected()
	{
		DeferredStringTask logger = new DeferredStringTask(this);
		PackageInstaller downloader = new PackageInstaller(logger, this.mode);
		boolean success = true;
		
		// Only rows below itemCount are candidates, so installed-only rows are never downloaded.
		for (int i=0;i<this.itemCount && !this.cancelled;i++)
		{
			if (((DownloadController)this.controls.get(i)).getDownload())
			{
				logger.log("Downloading " + (String)this.fileNames.get(i), false);
				
				// The HD checkbox exists only in mode 1 and is read again for each item, so a
				// change during the run applies to later items.
				boolean hd = this.mode != 1 ? false
					: this.popup.findNiftyControl("checkBoxHD", CheckBox.class).isChecked();
				
				success = downloader.update((String)this.fileNames.get(i), hd);
				// The first failure stops the loop and skips the finished message; cancelling
				// stops it with success still true. Each installed row is unticked, so a later run
				// skips it.
				if (!success)
				{
					logger.log("Download failed: " + (String)this.fileNames.get(i), false);
					break;
				}
				
				((DownloadController)this.controls.get(i)).setDownload(false);
			}
		}
		
		// With nothing ticked the loop does no work and the finished message is still logged.
		if (success) logger.log("Download finished", false);
		logger.finish();
		
		// Reload the installed list
		switch (this.mode)
		{
		    // Refreshes the same installed list the constructor read for this mode.
		    case 0:
		        this.context.getLauncher().getScenarioFiles().refreshEntries();
		        break;
		    case 1:
		        this.context.getLauncher().getFlightFiles().refreshEntries();
		        break;
		    case 2:
		        this.context.getLauncher().getAirportFiles().refreshEntries();
		        break;
		    case 3:
		        this.context.getLauncher().getHeliFiles().refreshEntries();
		        break;
		    case 4:
		        this.context.getLauncher().getCameraFiles().refreshEntries();
		        break;
		}
		
	    // Only the update button is re-enabled here, and downloading is cleared last.
	    Button ok = this.popup.findNiftyControl("downloadButtonUpdate", Button.class);
	    ok.setEnabled(true);
	    this.downloading = false;
	}

	/**
	 * Select or unselect all remote entries for download
	 */
	
	void setAllDownload(boolean download)
	{
		// Touches catalog rows only; installed-only rows keep their state.
		for (int i=0;i<this.itemCount;i++)
		{
			((DownloadController)this.controls.get(i)).setDownload(download);
		}
	}

	/**
	 * Store the ignore and favorite settings and close the popup
	 */
	
	void saveAndClose()
	{
		// Writes ignore and favorite for every row, installed-only ones included, keyed by the
		// name stored in fileNames, then closes the popup by its name.
		if (this.ignoreEnabled || this.favoriteEnabled)
		{
			for (int i=0;i<this.controls.size();i++)
			{
				if (this.ignoreEnabled) this.settings.setIgnored((String)this.fileNames.get(i), ((DownloadController)this.controls.get(i)).getIgnore());
				if (this.favoriteEnabled) this.settings.setFavorite((String)this.fileNames.get(i), ((DownloadController)this.controls.get(i)).getFavorite());
			}
		}
		
		PopupManager2.getInstance().closePopup(this.getName2());
	}

}
