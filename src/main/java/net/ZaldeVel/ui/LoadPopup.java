/*
 * Shows a Nifty popup that lists the entries of one file browser category through an entry filter,
 * previews the selected entry, and writes the chosen path into a settings sink. The constructor
 * builds the window, the scroll panel and an empty item container once. It also picks the start
 * selection from the current helicopter or airport, wires the type and filter controls and the
 * button and window subscribers, shows the popup and then fills the list. Every later filter
 * change goes through rebuildItems, which filters again, keeps the selection by path, replaces the
 * item controls and scrolls to the selection. The static type filters and helicopter settings
 * outlive each instance, so a newly opened popup starts from the last choices.
 */
package net.ZaldeVel.ui;

import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.plugins.FileLocator;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.ControlBuilder;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.Button;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.ScrollPanel;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.controls.dynamic.PanelCreator;
import de.lessvoid.nifty.controls.scrollpanel.builder.ScrollPanelBuilder;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.ImageRenderer;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.render.NiftyImage;
import de.lessvoid.nifty.render.NiftyRenderEngine;
import de.lessvoid.nifty.render.image.ImageMode;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.SizeValue;

import java.util.ResourceBundle;

import net.ZaldeVel.color.ValueSink;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.SkyBox;
import net.ZaldeVel.editor.EditorFiles;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.menu.FileBrowser;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.menu.MenuModel;
import net.ZaldeVel.nifty.BooleanListener;
import net.ZaldeVel.nifty.FilterController;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.nifty.ResolutionController;
import net.ZaldeVel.nifty.SelectionItemController;
import net.ZaldeVel.nifty.TypeController;
import net.ZaldeVel.selection.filter.DefaultFilter;
import net.ZaldeVel.selection.filter.EntryFilter;
import net.ZaldeVel.selection.filter.HelicopterFilter;
import net.ZaldeVel.selection.filter.SelectionEntry;
import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.util.SceneConfig;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Serves as the BooleanListener for the type control, the filter control and every item control,
 * so all of them call back into onChanged.
 */
public final class LoadPopup extends ScalableWindow implements BooleanListener
{
	SelectionType selectionType;

	private Screen screen;

	private Nifty nifty;

	/**
	 * Three values shared by all instances, pushed into the HelicopterFilter as its first, second
	 * and third setting when a helicopter popup opens.
	 */
	private static int[] helicopterSettings = new int[3];

	/**
	 * One slot per SelectionType ordinal; with six slots, a type whose ordinal is six or more
	 * would throw ArrayIndexOutOfBoundsException when its slot is read.
	 */
	private static String[] typeFilters = { "All types", "All types", "All types", "All types", "All types", "All types" };

	private EventTopicSubscriber buttonSubscriber;

	private EventTopicSubscriber windowSubscriber;

	private Element popup = null;

	boolean confirmed = false;

	boolean closing = false;

	/**
	 * Set while reload runs, so a reload that is triggered during a refresh is skipped and not
	 * queued.
	 */
	private boolean updatingSelection = false;

	/**
	 * Uses the same indices as entries; a slot stays null where its entry is null.
	 */
	SelectionItemController[] itemControllers;

	ResourceBundle strings;

	private EntryFilter selector;

	/**
	 * Loaded on the first preview that cannot be read, then reused for every later miss.
	 */
	private NiftyImage fallbackImage = null;

	private ValueSink settingsStore;

	String selectionName;

	SelectionEntry[] entries;

	Simulator context;

	FileBrowser category;

	boolean previewEnabled;

	int visibleCount;
	boolean hasFavorites;

	/**
	 * Index into entries; on an empty list it equals entries.length, which is why readers check it
	 * against the length first.
	 */
	int selectedIndex = 0;

	private String previewFile;

	/**
	 * Told true when the popup closes; the public constructor passes null, so only the private one
	 * can set it.
	 */
	private BooleanListener parentObserver;

    private Element itemsPanel;

    private Element itemsContainer;

    private Element scrollChild;


    /**
     * Opens the popup without a parent observer.
     */
    public LoadPopup(Simulator simulator, ValueSink settings, String name, FileBrowser browser, MenuModel menu,
			SelectionType type)
	{
		this(simulator, settings, name, browser, menu, null, type);
	}


	private LoadPopup(Simulator simulator, ValueSink settings, String name, FileBrowser browser, MenuModel menu,
			BooleanListener observer, SelectionType type)
	{
		super(950, 460, 950, 950, 460, 460, "popupLoad");

		screen = simulator.getScreen();

		nifty = simulator.getNifty();

		parentObserver = observer;

		// Window height depends on the type: 460 for helicopters, 380 for airports, 350 for the
		// rest.
		if (type == SelectionType.HELICOPTER_SELECTION)
		{
			height = 460;

        }
		else if (type == SelectionType.AIRPORT_SELECTION)
		{
			height = 380;
		}
		else
		{
			height = 350;
		}

		// Name of the fallback preview looked up in the miscellaneous folder; the curves category
		// uses its own file.
		previewFile = "preview.jpg";

		if (browser.getPath().equals(ResourcePaths.getCurvesPath()))
		{
			previewFile = "curvepreview.jpg";
		}

		context = simulator;
		settingsStore = settings;
		selectionName = name;
		category = browser;
		selectionType = type;
		strings = Translations.getInstance().getBundle();

        // Only helicopter selections get a HelicopterFilter; the casts further down and in
        // setHelicopterSettings rely on this.
        if (type == SelectionType.HELICOPTER_SELECTION)
		{
			selector = new HelicopterFilter(menu);

		}
		else
		{
			selector = new DefaultFilter(menu);
		}

		previewEnabled = false;
		// Favorites are on whenever a menu model is given, whatever its preview flag says.
		hasFavorites = menu != null;

		if (menu != null && menu.isPreviewEnabled())
		{
			previewEnabled = true;
		}

		visibleCount = Math.min(8, browser.getCategories().length);

		// Filled here so the index lookups below have a list to search.
		entries = createEntries(selector);

		boolean radioMode = false;

		// Passed on as the string "true" or "false" to CenteredWindow.
		if (category.getPath().equals(ResourcePaths.getCurvesPath()))
		{
			radioMode = true;
		}

		{
			// The popup is registered and created under the id getName2 plus "Builder" only while
			// no popup exists yet.
			if (popup == null)
			{
				final PopupBuilder popupBuilder = new PopupBuilder(getName2() + "Builder");

				popupBuilder.childLayoutAbsolute();

				popupBuilder.registerPopup(nifty);

				popup = nifty.createPopupWithId(getName2() + "Builder", getName2());
			}

			final String radio = radioMode + "";

            // The window and its list widgets are built only when no element exists yet.
            if (element == null)
            {
                this.element = new CenteredWindow(this, "windowLoad", selectionName, radio).build(nifty, screen, popup);

	            // Build up list panel
	            final PanelCreator panelCreator = new PanelCreator();
	            panelCreator.setWidth("100%");
	            panelCreator.setHeight("340");
	            panelCreator.setChildLayout("vertical");
	            final Element listPanel = popup.findElementById("listPanel");

	            // The scroll panel is 300 by 230 pixels and scrolls only vertically.
	            final ScrollPanelBuilder scrollPanelBuilder = new ScrollPanelBuilder("itemsScroll");
	            scrollPanelBuilder.width("300px");
	            scrollPanelBuilder.height("230px");
	            scrollPanelBuilder.childLayoutCenter();
	            scrollPanelBuilder.childClip(true);
	            scrollPanelBuilder.set("horizontal", "false");
	            scrollPanelBuilder.font(FontManager.getInstance().getFontName());
	            scrollPanelBuilder.focusable(false);
	            scrollPanelBuilder.set("vertical", "true");
	            scrollPanelBuilder.set("stepSizeY", "180");
	            scrollPanelBuilder.set("stepSize", "20");

	            itemsPanel = scrollPanelBuilder.build(nifty, screen, listPanel);

	            itemsPanel.layoutElements();

	            // Items go under the scroll panel's inner child root element so that they move
	            // with the scroll position.
	            scrollChild = itemsPanel.findElementById("#nifty-scrollpanel-child-root");

	            // Build empty items container
	            final PanelCreator panelCreator2 = new PanelCreator();
	            panelCreator2.setWidth("270px");
	            panelCreator2.setHeight("230px");
	            panelCreator2.setChildLayout("vertical");
	            panelCreator2.setChildClip("true");
	            panelCreator2.setFocusable("false");
	            // Empty container, 270 pixels wide; rebuildItems later sets its height from the
	            // entry count.
	            itemsContainer = panelCreator2.create(nifty, screen, scrollChild);

	            itemsPanel.layoutElements();

            }
		}

		// The start selection is looked up in the list built before the window.
		selectedIndex = 0;

		if (selectionType == SelectionType.HELICOPTER_SELECTION)
		{
			selectedIndex = findHelicopterIndex();
		}
		else if (selectionType == SelectionType.AIRPORT_SELECTION)
		{
			selectedIndex = findAirportIndex();
		}

		entries = createEntries(selector);

		final TypeController typeControl = popup.findControl("typeControl", TypeController.class);

		// The type control starts at the filter last stored for this selection type.
		typeControl.setTypes(category.getCategories(), typeFilters[selectionType.ordinal()]);

		typeControl.setTypeObserver(this);

		final FilterController filterController = popup.findControl("filterControl", FilterController.class);

		if (filterController != null)
		{
			filterController.setFilterObserver(this);
		}

		// All four buttons share one click handler; closing the window goes to a separate
		// subscriber.
		buttonSubscriber = new LoadDialogClickHandler(this);

		windowSubscriber = new RefreshEventSubscriber(this);

		nifty.subscribe(screen, "loadButtonCancel", ButtonClickedEvent.class, buttonSubscriber);

		nifty.subscribe(screen, "loadButtonOk", ButtonClickedEvent.class, buttonSubscriber);

		nifty.subscribe(screen, "loadButtonEdit", ButtonClickedEvent.class, buttonSubscriber);

		nifty.subscribe(screen, "loadButtonWeb", ButtonClickedEvent.class, buttonSubscriber);

		nifty.subscribe(screen, "windowLoad", WindowClosedEvent.class, windowSubscriber);

		// The popup is shown before its controls are read and the buttons are disabled.
		PopupManager2.getInstance().showPrimaryPopup(screen, getName2(), null);

		final ResolutionController resolutionController = popup.findControl("resolutionControl",
				ResolutionController.class);

		if (resolutionController != null)
		{
			resolutionController.setPreferredResolutionNumber(MainApp.viewMode);
		}

		// OK and Edit stay off until selectItem checks an entry.
		setButtonsEnabled(false);

		if (type == SelectionType.HELICOPTER_SELECTION)
		{
			((HelicopterFilter) selector).setFirstSetting(helicopterSettings[0]);

			((HelicopterFilter) selector).setThirdSetting(helicopterSettings[2]);

			((HelicopterFilter) selector).setSecondSetting(helicopterSettings[1]);
		}

		// The stored type filter is set before the first rebuild so the first list already honours
		// it.
		selector.setType(typeFilters[type.ordinal()]);

		rebuildItems();

		scrollToSelection();
	}


	/**
	 * Applies the filter to the category's full entry list; the result can hold null slots, which
	 * the loops elsewhere skip.
	 */
	private SelectionEntry[] createEntries(EntryFilter selector)
	{
		return selector.filter(category.getEntries());
	}


	/**
	 * Strips the last four characters of the helicopter's file name and adds ".xml", so "abc.xyz"
	 * becomes "abc.xml". It returns the first entry whose path ends with that name, or 0 when
	 * there is no helicopter or no match.
	 */
	private int findHelicopterIndex()
	{
		final Helicopter2 helicopter = context.getHelicopter();

		if (helicopter == null)
		{
			return 0;
		}

		final String helicopterFileName = helicopter.getFileName().substring(0,
				helicopter.getFileName().length() - 4) + ".xml";

		for (int i = 0; i < entries.length; i++)
		{
			if (entries[i].path.endsWith(helicopterFileName))
			{
				return i;
			}
		}

		return 0;
	}


	/**
	 * Looks for the first entry whose path ends with the airport name plus ".xml", such as
	 * "harbor" giving "harbor.xml"; it returns 0 when there is no airport or no match.
	 */
	private int findAirportIndex()
	{
		final SkyBox airPort = context.getAirport();

		if (airPort == null)
		{
			return 0;
		}

		final String airPortFileName = airPort.getName() + ".xml";

		for (int i = 0; i < entries.length; i++)
		{
			if (entries[i].path.endsWith(airPortFileName))
			{
				return i;
			}
		}

		return 0;
	}


	/**
	 * Copies the resolution choice back into MainApp.viewMode before closing, so the next popup
	 * starts from it, and then tells the parent observer.
	 */
	private void close(boolean sound)
	{
		final ResolutionController resolutionController = popup.findControl("resolutionControl",
				ResolutionController.class);

		if (resolutionController != null)
		{
			MainApp.viewMode = resolutionController.getPreferredResolutionNumber();
		}

        PopupManager2.getInstance().closePrimaryPopup(getName2());

		if (parentObserver != null)
		{
			parentObserver.onChanged(true);
		}
	}


	/**
	 * Closes first and then stores the entry. When the browsed category is not the launcher's
	 * current one, sound is enabled only around the setStringValue call.
	 */
	final void loadSelected()
	{
		// Guards the empty list, where selectedIndex 0 equals the length 0.
		final SelectionEntry currentEntry = selectedIndex < entries.length ? entries[selectedIndex] : null;

		if (currentEntry != null)
		{
			close(!category.equals(context.getLauncher().getCurrentCategory()));

            if (!category.equals(context.getLauncher().getCurrentCategory()))
			{
				MainApp.enableSound();
			}

            final ValueSink settings = settingsStore;

            settings.setStringValue(currentEntry.path, currentEntry.getType(),
					category.getPath());

            if (!category.equals(context.getLauncher().getCurrentCategory()))
			{
				MainApp.disableSound();
			}
		}
        else
		{
			// With nothing to load, a translated info message is shown instead.
			ErrorLog.getInstance().showInfo(strings.getString("youdidntchoose"));
		}
	}


	/**
	 * OK and Edit are always switched together.
	 */
	private void setButtonsEnabled(boolean enabled)
	{
		final Button loadButton = popup.findNiftyControl("loadButtonOk", Button.class);

		loadButton.setEnabled(enabled);

		final Button editButton = popup.findNiftyControl("loadButtonEdit", Button.class);

		editButton.setEnabled(enabled);

	}


	/**
	 * Saves the selected path, filters again and looks for the same path in the new list. If an
	 * entry at index 3 ends up at index 1, selectedIndex becomes 1; if the filter removes it,
	 * selection falls back to 0.
	 */
	private void rebuildItems()
	{
		String oldSelectionPath = "";

		if (selectedIndex < entries.length)
		{
			final SelectionEntry oldSelection = entries[selectedIndex];

			oldSelectionPath = oldSelection.path;
		}

		entries = createEntries(selector);

		selectedIndex = 0;

		for (int i = 0; i < entries.length; i++)
		{
			if (entries[i] != null)
			{
				final SelectionEntry item = entries[i];

				if (item.path.equals(oldSelectionPath))
				{
					selectedIndex = i;

					break;
				}
			}
		}

		// Old items are hidden and disabled at once and only marked for removal, since Nifty
		// removes marked elements later.
		for (final Element itemElement : itemsContainer.getChildren())
		{
			itemElement.setVisible(false);

			itemElement.disable();

			itemElement.markForRemoval();
		}

		SelectionItemController.reset();

		itemControllers = new SelectionItemController[entries.length];

		for (int i = 0; i < entries.length; i++)
		{
			if (entries[i] != null)
			{
				final SelectionEntry item = entries[i];
				// Ids follow the entry index, as in "item.0" and "item.1", so each controller slot
				// matches its entry.
				final ControlBuilder itemBuilder = new ControlBuilder("item." + i, "SelectionItemControl");
				itemBuilder.set("theName", item.getName());
				final Element nameEntryElement = itemBuilder.build(nifty, screen, itemsContainer);

				itemControllers[i] = nameEntryElement.getControl(SelectionItemController.class);
				itemControllers[i].setItemKeyObserver(this);
			}
		}

		// Each row is 20 pixels high, so 12 entries make the container 240 pixels, taller than the
		// 230 pixel panel, and a scrollbar appears.
		itemsContainer.setConstraintHeight(new SizeValue((entries.length * 20) + "px"));
		element.layoutElements();
		// The list jumps back to the top before scrollToSelection moves it to the selection.
		itemsPanel.getNiftyControl(ScrollPanel.class).setVerticalPos(0f);

        new AngularVelocityTimer(this);

        scrollToSelection();
	}

    /**
     * Needs an array of at least three values and a HelicopterFilter selector, or a cast fails.
     * The values are also copied into the static array so the next popup reuses them.
     */
    public final void setHelicopterSettings(int[] newHelicopterSettings)
	{
		((HelicopterFilter) selector).setFirstSetting(newHelicopterSettings[0]);

		((HelicopterFilter) selector).setThirdSetting(newHelicopterSettings[2]);

		((HelicopterFilter) selector).setSecondSetting(newHelicopterSettings[1]);

		helicopterSettings[0] = newHelicopterSettings[0];
		helicopterSettings[1] = newHelicopterSettings[1];
		helicopterSettings[2] = newHelicopterSettings[2];

		rebuildItems();
	}


	/**
	 * The new filter goes into this type's slot, so reopening the same type restores it.
	 */
	public final void setTypeFilter(String newTypeFilter)
	{
		typeFilters[selectionType.ordinal()] = newTypeFilter;
		selector.setType(newTypeFilter);
		rebuildItems();
	}

	public final void setFilterEnabled(boolean enabled)
	{
		selector.setEnabled(enabled);
		rebuildItems();
	}

	/**
	 * Re-reads the category's entries from its source and then rebuilds the list.
	 */
	@SuppressWarnings("boxing")
	public final void reload()
	{
		if (!updatingSelection)
		{
			updatingSelection = true;
			category.refreshEntries();
			rebuildItems();
			updatingSelection = false;
		}
	}


	/**
	 * Shared callback for the type, filter and item controls; only a true value causes a reload.
	 */
	@Override
	@SuppressWarnings("boxing")
	public final void onChanged(boolean selectionChanged)
	{
		if (selectionChanged)
		{
			reload();
		}
	}


	/**
	 * Updates the web button, the resolution text, the button states, the preview image and the
	 * description to match the entry at the given index.
	 */
	public final void selectItem(int index)
	{
		selectedIndex = index;
		final SelectionEntry entry = entries[selectedIndex];
		String url;

		if (entry != null)
		{
			final Button webButton = popup.findNiftyControl("loadButtonWeb", Button.class);

			url = entry.getUrl();

			// A URL shorter than three characters is replaced by a fixed default address.
			if (url.length() < 3)
			{
				url = "http://www.rotorsim.example";
			}
			webButton.setText(url);
		}

		final ResolutionController resolutionController = popup.findControl("resolutionControl",
				ResolutionController.class);

		// Builds a line from translated labels, for example "airportType: desert withCrashObjects(
		// low high )" for an airport with crash objects and the low and high detail levels.
		if (resolutionController != null)
		{
			final SelectionEntry airport = entries[selectedIndex];
			String currentResolution = strings.getString("airportType") + ": " + airport.getType();

			if (airport.hasCrashObjects())
			{
				currentResolution += " " + strings.getString("withCrashObjects");
			}

			currentResolution += "(";

			if (airport.getDetailLevels()[0])
			{
				currentResolution += " low";
			}

			if (airport.getDetailLevels()[1])
			{
				currentResolution += " normal";
			}

			if (airport.getDetailLevels()[2])
			{
				currentResolution += " high";
			}

			currentResolution += " )";

			resolutionController.setTypeString(currentResolution);
		}

		// OK and Edit are enabled only when SceneConfig.selectAssetFile accepts the entry's path.
		setButtonsEnabled(SceneConfig.selectAssetFile(entry.path));

		final Element popup = nifty.findPopupByName("popupLoad");
		final Element image = popup.findElementById("newSelectionControl#image");
		final NiftyRenderEngine renderEngine = nifty.getRenderEngine();

		if (entry == null)
		{
			image.getRenderer(ImageRenderer.class).setImage(null);
		}
		else
		{
			// Splits the preview path at its second-to-last slash, so "/data/heli/ec/preview.jpg"
			// gives the base "/data/heli/" and the file "ec/preview.jpg".
			url = entry.getPreviewPath();

			final int lastPos = url.lastIndexOf("/");
			NiftyImage niftyImage = null;

			if (lastPos > 0)
			{
				final int lastPos2 = url.substring(0, lastPos).lastIndexOf("/");
				final String baseUrl = url.substring(0, lastPos2 + 1);
				final String previewFile = url.substring(lastPos2 + 1);
				// The locator exists only for this load; afterwards it is unregistered and the
				// whole DesktopAssetManager cache is cleared.
				context.getAssetManager().registerLocator(baseUrl, FileLocator.class);

				// A failed load is swallowed and leaves niftyImage null, which selects the
				// fallback below.
				try
				{
					niftyImage = renderEngine.createImage(screen, previewFile, false);
				}
				catch (final Exception exception)
				{
				}

				context.getAssetManager().unregisterLocator(baseUrl, FileLocator.class);
				((DesktopAssetManager)context.getAssetManager()).clearCache();
			}

			// Inside this branch previewFile is the field again, preview.jpg or curvepreview.jpg,
			// and not the local name from the block above.
			if (niftyImage == null)
			{
				if (fallbackImage == null)
				{
					context.getAssetManager().registerLocator(ResourcePaths.getMiscellaneousPath(),
							FileLocator.class);
					fallbackImage = renderEngine.createImage(screen, previewFile, false);
					context.getAssetManager().unregisterLocator(ResourcePaths.getMiscellaneousPath(),
							FileLocator.class);
				}

				niftyImage = fallbackImage;
			}

			final ImageMode mode = niftyImage.getImageMode();
			// crop image
			final int y = niftyImage.getHeight();
			final int x = niftyImage.getWidth();
			int y2;
			int x2;

			// Crops to a width-to-height ratio of 3 to 2.3. A 600 by 600 image keeps its width and
			// gets y2 = 460, while a 900 by 460 image keeps its height and gets x2 = 600.
			if (y > x / 3f * 2.3f)
			{
				y2 = (int)(x / 3f * 2.3f);
				x2 = x;
			}
			else
			{
				x2 = (int)(y * 3f / 2.3f);
				y2 = y;
			}

			// Centres the crop horizontally and keeps the bottom rows, so 600 by 600 gives
			// "subImage:0,140,600,460" and 900 by 460 gives "subImage:150,0,600,460".
			mode.setParameters("subImage:" + ((x - x2) / 2) + "," + (y - y2) + "," + x2 + "," + y2);

			niftyImage.setImageMode(mode);
			image.getRenderer(ImageRenderer.class).setImage(niftyImage);
		}

		final Element scrollText = nifty.findPopupByName("popupLoad").findElementById(
				"newSelectionControl#scrollText#text");

		final TextRenderer textRenderer = scrollText.getRenderer(TextRenderer.class);
		// Three parts: the version line, the description and the author line.
		final String text = "Version: " + entry.getVersion() + "\n" + entry.getDescription() + "\n" + "Author: " + entry.getAuthor();
		textRenderer.setText(text);

		scrollText.layoutElements();

		final ScrollPanel panel = popup.findNiftyControl("newSelectionControl#scrollText", ScrollPanel.class);

		final float panelHeight = panel.getHeight();

        // The description always starts scrolled to the top.
        panel.setVerticalPos(0);
	}

	/**
	 * Stops at the first entry; focus moves to that item's control and the list scrolls to keep it
	 * visible.
	 */
	public final void selectPrevious()
	{
		if (selectedIndex > 0)
		{
			selectedIndex--;
			itemControllers[selectedIndex].setFocusFromExtern();
        }
        scrollToSelection();
    }

	/**
	 * Stops at the last entry; otherwise it works the same way as selectPrevious.
	 */
	public final void selectNext()
	{
		if (selectedIndex < entries.length - 1)
		{
			selectedIndex++;
			itemControllers[selectedIndex].setFocusFromExtern();
        }
        scrollToSelection();
    }

	/**
	 * Accepts only a one-character prefix. It picks the first entry whose name compares greater
	 * than that prefix with String.compareTo, which is case-sensitive; "banana" follows "b", for
	 * example. With no match it focuses entry 0.
	 */
	public final void jumpToPrefix(String prefix)
	{
		if ((prefix == null) || (prefix.length() != 1))
		{
			return;
		}

		int nextIndex = 0;

		for (int i = 0; i < entries.length - 1; i++)
		{
			if (entries[i].getName().compareTo(prefix) > 0)
			{
				nextIndex = i;
				break;
			}
        }

		itemControllers[nextIndex].setFocusFromExtern();
        scrollToSelection();
    }

    /**
     * Rows are 20 pixels high and about 10.5 rows are treated as visible. At scroll position 100
     * the view covers rows 5 to 15.5, so selecting row 3 scrolls to 60 and selecting row 17
     * scrolls to (17 - 10.5) * 20 = 130.
     */
    private void scrollToSelection()
	{
        float topItemNumber = (((ScrollPanel)itemsPanel.getNiftyControl(ScrollPanel.class)).getVerticalPos() / 20);
        float bottomItemNumber = topItemNumber + 10.5f;

        if (selectedIndex < topItemNumber)
		{
			((ScrollPanel) itemsPanel.getNiftyControl(ScrollPanel.class)).setVerticalPos((selectedIndex) * 20);
		}

        if (selectedIndex > bottomItemNumber)
		{
			((ScrollPanel) itemsPanel.getNiftyControl(ScrollPanel.class)).setVerticalPos((selectedIndex - 10.5f) * 20);
		}
    }

    /**
     * Marks the dialog as confirmed before loading the selected entry.
     */
    public final void confirm()
	{
		confirmed = true;
		loadSelected();
	}

    /**
     * Returns the shared static array itself, so a caller's writes change the settings used by
     * every later popup.
     */
    public static int[] getHelicopterSettings()
	{
		return helicopterSettings;
	}

	static void markConfirmed(LoadPopup loadPopup, boolean value)
	{
		loadPopup.confirmed = true;
	}

	/**
	 * Static entry point for the event handlers, which always close with sound set to true.
	 */
	static void closePopup(LoadPopup loadPopup)
	{
		loadPopup.close(true);
	}

	// Opens the editor for the file behind the selected entry, depending on the browsed category
	static void editSelected(LoadPopup loadPopup)
	{
		// Same empty-list guard as in loadSelected.
		final SelectionEntry entry = loadPopup.selectedIndex < loadPopup.entries.length ? loadPopup.entries[loadPopup.selectedIndex] : null;
		String editPath = null;

		if (entry != null)
		{
			// For helicopters, scenes and objects an editor file is looked up in the entry's
			// folder; airports, curves and missions edit the entry path itself.
			if (loadPopup.category.getPath().equals(ResourcePaths.getHelicoptersPath()))
			{
				editPath = EditorFiles.findHelicopterFile(ResourcePaths.getHelicopterFolder(entry.path));
			}
			else if (loadPopup.category.getPath().equals(ResourcePaths.getAirportsPath()))
			{
				editPath = entry.path;
			}
			else if (loadPopup.category.getPath().equals(ResourcePaths.getScenesPath()))
			{
				editPath = EditorFiles.findSceneFile(ResourcePaths.getSceneFolder(entry.path));
			}
			else if (loadPopup.category.getPath().equals(ResourcePaths.getObjectsPath()))
			{
				editPath = EditorFiles.findObjectFile(ResourcePaths.getObjectFolder(entry.path));
			}
			else if (loadPopup.category.getPath().equals(ResourcePaths.getCurvesPath()))
			{
				editPath = entry.path;
			}
			else if (loadPopup.category.getPath().equals(ResourcePaths.getMissionsPath()))
			{
				editPath = entry.path;
			}

			// For any other category editPath stays null and no editor opens.
			if (editPath != null)
			{
				final EditPopup editPopup = new EditPopup(loadPopup.context, editPath);
				editPopup.show();
			}
		}
	}
}
