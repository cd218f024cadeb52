/*
 * Shows a tabbed window with training counters and durations, per-helicopter flight times and
 * news, then writes the user's reset requests and checkbox choices back to GameSettings. The
 * constructor shows the popup, fills the three panels and keeps each row's TrainingStatController
 * in trainingStats, durationStats or heliStats. The ok button and window-close listeners lead to
 * saveAndClose, which reads each controller's reset flag, calls the matching GameSettings reset,
 * stores both checkboxes and closes the popup. The saved flag limits that write-back to a single
 * run.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.ControlBuilder;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.TabGroup;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.controls.dynamic.PanelCreator;
import de.lessvoid.nifty.controls.scrollpanel.builder.ScrollPanelBuilder;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.SizeValue;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.nifty.NewsStatController;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.nifty.TrainingStatController;
import net.ZaldeVel.settings.GameSettings;
import net.ZaldeVel.settings.HeliStat;
import net.ZaldeVel.settings.NewsEntry;
import net.ZaldeVel.settings.NewsLoader;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * The statistics popup class displays training statistics and news
 */
public final class StatisticsPopup extends ScalableWindow
{
	private Screen screen;
	private Nifty nifty;
	Simulator app;
	ResourceBundle bundle;
	/**
	 * messages is initialised from resourceBundle, so both fields refer to the same bundle.
	 */
	ResourceBundle resourceBundle = Translations.getInstance().getBundle(), messages = resourceBundle;
	
	private EventTopicSubscriber<ButtonClickedEvent> okButtonSubscriber;
	private EventTopicSubscriber<WindowClosedEvent> windowClosedSubscriber;
	Element popupElement = null;

	/**
	 * Set on the first run of saveAndClose, so a later ok or close event neither applies resets
	 * again nor closes the popup a second time.
	 */
	boolean saved = false;
	
	/**
	 * Entry i is the controller for training row i, in the same order as statNames and the reset
	 * calls in saveAndClose.
	 */
	TrainingStatController[] trainingStats;
	TrainingStatController[] durationStats;
	/**
	 * heliOrder[i] is the index into heliNames and the value arrays of the helicopter shown in row
	 * i; heliStats[i] is that row's controller.
	 */
	int[] heliOrder;
	String[] heliNames;
	TrainingStatController[] heliStats;
	
	/**
	 * activeSection is the index of the tab that is selected when the window opens.
	 */
	public StatisticsPopup(Simulator app, int activeSection)
	{
		super(740, 540, 600, 800, 340, 340, "popupStatistics");
		this.app = app;
		this.screen = app.getScreen();
		this.nifty = app.getNifty();
		bundle = Translations.getInstance().getBundle();
				
		if (popupElement==null)
		{
			PopupBuilder windowBuilder = new PopupBuilder(this.getName2()+"Builder");
			windowBuilder.childLayoutAbsolute();
			windowBuilder.registerPopup(this.nifty);
			popupElement = nifty.createPopupWithId(this.getName2()+"Builder", this.getName2());
		}
		
		if (element==null)
		{
			WindowFrameBuilder windowFrameBuilder = new WindowFrameBuilder(this, "windowStatistics", bundle.getString("statWindow"));
			element = windowFrameBuilder.build(nifty, screen, popupElement);
		}
		
		// show popup on top of everything else
		PopupManager2.getInstance().showPrimaryPopup(screen, this.getName2(), null);
		// The panels must be built before saveAndClose can run, because it reads the controller
		// arrays they fill.
		buildTrainingPanel();
		buildHelicopterPanel();
		buildNewsPanel();
		
		// Subscribe to the ok button to close the window
		okButtonSubscriber = new StatisticsOkListener(this);
		// Subscribe to the window close button
		windowClosedSubscriber = new ZoomChangedListener(this);
		// register listener for button
		nifty.subscribe(screen, "statisticsButtonOk", ButtonClickedEvent.class, okButtonSubscriber);
		nifty.subscribe(screen, "windowStatistics", WindowClosedEvent.class, windowClosedSubscriber);

		// Both checkboxes start from the stored settings, so saveAndClose writes back the same
		// values when the user leaves them untouched.
		CheckBox checkBox = popupElement.findNiftyControl("checkBoxShowStatisticsAtStart", CheckBox.class);
		checkBox.setChecked(GameSettings.getInstance().isShowStatisticsAtStart());
		
		CheckBox checkBoxCheckNews = popupElement.findNiftyControl("checkBoxCheckNews", CheckBox.class);
		checkBoxCheckNews.setChecked(GameSettings.getInstance().isCheckNews());
		
		TabGroup stats = popupElement.findNiftyControl("statisticsTabGroup", TabGroup.class);
		stats.setSelectedTabIndex(activeSection);

		postDelayed("statisticsButtonOk");
	}

	final void closePopup()
	{
		PopupManager2.getInstance().closePrimaryPopup(this.getName2());
	}
	
	private void buildTrainingPanel()
	{
		// Fills the training tab with a column header, eight counter rows and, under a second
		// title row, five duration rows. Each row is a TrainingStatControl that gets its localized
		// name and reset label, then its value and since-date from GameSettings.
		Element panel = popupElement.findElementById("panelTraining");
		StatHeaderRowBuilder header = new StatHeaderRowBuilder(this);
		Element columnHeader = header.build(nifty, screen, panel);
		new StatActionLabelBuilder(this).build(nifty, screen, columnHeader);
		new StatNumberLabelBuilder(this).build(nifty, screen, columnHeader);
		new StatSinceLabelBuilder(this).build(nifty, screen, columnHeader);

		HorizontalSeparatorBuilder separator = new HorizontalSeparatorBuilder(this);
		separator.build(nifty, screen, panel);
		
		FullWidthColumnBuilder trainingElementsColumnBuilder = new FullWidthColumnBuilder(this);
		Element column = trainingElementsColumnBuilder.build(nifty, screen, panel);

		// Names, values and dates share indices 0 to 7, so entry i of each describes the same
		// counter, e.g. index 0 is the crash count with its crash date.
		String[] statNames = new String[8];
		statNames[0] = Translations.getInstance().getBundle().getString("statCrash");
		statNames[1] = Translations.getInstance().getBundle().getString("statAR");
		statNames[2] = Translations.getInstance().getBundle().getString("statBallons");
		statNames[3] = Translations.getInstance().getBundle().getString("statRopes");
		statNames[4] = Translations.getInstance().getBundle().getString("statCargo");
		statNames[5] = Translations.getInstance().getBundle().getString("statReaction");
		statNames[6] = Translations.getInstance().getBundle().getString("statGoodReaction");
		statNames[7] = Translations.getInstance().getBundle().getString("statChat");

		long[] statValues = new long[8];
		statValues[0] = GameSettings.getInstance().getCrashCount();
		statValues[1] = GameSettings.getInstance().getArCount();
		statValues[2] = GameSettings.getInstance().getBallonCount();
		statValues[3] = GameSettings.getInstance().getRopeCount();
		statValues[4] = GameSettings.getInstance().getCargoCount();
		statValues[5] = GameSettings.getInstance().getReactionCount();
		statValues[6] = GameSettings.getInstance().getGoodReactionCount();
		statValues[7] = GameSettings.getInstance().getChatCount();
		
		Date[] sinceDates = new Date[8];
		sinceDates[0] = GameSettings.getInstance().getCrashDate();
		sinceDates[1] = GameSettings.getInstance().getArDate();
		sinceDates[2] = GameSettings.getInstance().getBallonDate();
		sinceDates[3] = GameSettings.getInstance().getRopeDate();
		sinceDates[4] = GameSettings.getInstance().getCargoDate();
		sinceDates[5] = GameSettings.getInstance().getReactionDate();
		sinceDates[6] = GameSettings.getInstance().getGoodReactionDate();
		sinceDates[7] = GameSettings.getInstance().getChatDate();
		
		trainingStats = new TrainingStatController[8];
		for (int i=0; i<8; i++)
		{
			// Row ids run from "statNumber.0" to "statNumber.7". These rows pass false to
			// setValue, while the duration rows below pass true.
			ControlBuilder statBuilder = new ControlBuilder("statNumber."+i, "TrainingStatControl");
			statBuilder.set("thename", statNames[i]);
			statBuilder.set("reset", bundle.getString("statReset"));
			Element panelElement = statBuilder.build(this.nifty, this.screen, column);
			
			trainingStats[i] = panelElement.getControl(TrainingStatController.class);
			trainingStats[i].setValue(statValues[i], false);
			trainingStats[i].setSince(sinceDates[i]);
		}
		
		SpacerPanelBuilder7 spacerBuilder7 = new SpacerPanelBuilder7(this);
		spacerBuilder7.build(nifty, screen, panel);
		
		TitleRowPanelBuilder titleRowPanelBuilder = new TitleRowPanelBuilder(this);
		Element titleElement = titleRowPanelBuilder.build(nifty, screen, panel);
		
		new StatActionTextBuilder(this).build(nifty, screen, titleElement);
		new StatTimesTextBuilder(this).build(nifty, screen, titleElement);
		new StatSinceTextBuilder(this).build(nifty, screen, titleElement);
		
		DividerPanelBuilder dividerPanelBuilder = new DividerPanelBuilder(this);
		dividerPanelBuilder.build(nifty, screen, panel);

		VerticalPanelBuilder2 verticalPanelBuilder2 = new VerticalPanelBuilder2(this);
		Element durationColumn = verticalPanelBuilder2.build(nifty, screen, panel);

		// Only indices 0 to 4 are filled, matching the five duration rows that the loop below
		// builds.
		String[] durationNames = new String[8];
		durationNames[0] = Translations.getInstance().getBundle().getString("statTotalTime");
		durationNames[1] = Translations.getInstance().getBundle().getString("statHoverTime");
		durationNames[2] = Translations.getInstance().getBundle().getString("statPromenadeTime");
		durationNames[3] = Translations.getInstance().getBundle().getString("statCage");
		durationNames[4] = Translations.getInstance().getBundle().getString("statOnline");

		long[] durationValues = new long[5];
		durationValues[0] = GameSettings.getInstance().getTotalTime();
		durationValues[1] = GameSettings.getInstance().getHoverTime();
		durationValues[2] = GameSettings.getInstance().getPromenadeTime();
		durationValues[3] = GameSettings.getInstance().getCageTime();
		durationValues[4] = GameSettings.getInstance().getOnlineTime();
		
		Date[] durationDates = new Date[8];
		durationDates[0] = GameSettings.getInstance().getTotalDate();
		durationDates[1] = GameSettings.getInstance().getHoverDate();
		durationDates[2] = GameSettings.getInstance().getPromenadeDate();
		durationDates[3] = GameSettings.getInstance().getCageDate();
		durationDates[4] = GameSettings.getInstance().getOnlineDate();
		
		durationStats = new TrainingStatController[8];
		// Builds rows "statDuration.0" to "statDuration.4"; durationStats[i] holds row i for the
		// reset mapping in saveAndClose.
		for (int i=0; i<5; i++)
		{
			ControlBuilder statBuilder = new ControlBuilder("statDuration."+i, "TrainingStatControl");
			statBuilder.set("thename", durationNames[i]);
			statBuilder.set("reset", bundle.getString("statReset"));
			Element panelElement = statBuilder.build(this.nifty, this.screen, durationColumn);
			
			durationStats[i] = panelElement.getControl(TrainingStatController.class);
			durationStats[i].setValue(durationValues[i], true);
			durationStats[i].setSince(durationDates[i]);
		}
	}
	
	/**
	 * build the helicopter panel
	 */
	private void buildHelicopterPanel()
	{
		// Lists each helicopter's flight time and since-date in a vertical scroll panel, with the
		// longest time first.
		Element panel = popupElement.findElementById("panelHelicopter");
		
		StatRowPanelBuilder statRowPanelBuilder = new StatRowPanelBuilder(this);
		Element statRow = statRowPanelBuilder.build(nifty, screen, panel);
		
		new HelicopterNameTextBuilder(this).build(nifty, screen, statRow);
		new ShortTimesTextBuilder(this).build(nifty, screen, statRow);
		new ShortSinceTextBuilder(this).build(nifty, screen, statRow);
		
		StatisticsSpacerPanelBuilder header = new StatisticsSpacerPanelBuilder(this);
		header.build(nifty, screen, panel);

		PanelCreator creator = new PanelCreator();
		creator.setWidth("100%");
		creator.setHeight("264px");
		creator.setChildLayout("vertical");
		Element container = creator.create(nifty, screen, panel);
		
		ScrollPanelBuilder win = new ScrollPanelBuilder("helicopterScroll");
		win.width("690px");
		win.height("300px");
		win.childLayoutCenter();
		win.childClip(true);
		win.set("horizontal", "false");
		win.font(FontManager.getInstance().getFontName());
		win.focusable(false);
		win.style("base-font");
		// Scrolling is vertical only, 18 pixels per scroll step or button click.
		win.set("vertical", "true");

		win.set("stepSizeY", "18");
		win.set("buttonStepSize", "18");

		// The scroll panel is laid out once after it is built and again after the content panel is
		// added, so its inner elements are in place before the rows are attached.
		Element scrollPanel = win.build(nifty, screen, container);
		scrollPanel.layoutElements();
		
		// create the panel that the scrollpanel will scroll, has the same name that the scrollpanel has
		// our scrollelements are added to this container
		Element scrollPanelChild = scrollPanel.findElementById("#nifty-scrollpanel-child-root");
		
		// this is our child that will hold all scrollpanel elements
		PanelCreator panelCreator2 = new PanelCreator();
		panelCreator2.setHeight("300px");
		panelCreator2.setChildLayout("vertical");
		panelCreator2.setChildClip("true");
		panelCreator2.setFocusable("true");
		// Every helicopter row is added to this content panel, not to the scroll panel's root.
		Element scrollPanelChild2 = panelCreator2.create(nifty, screen, scrollPanelChild);
		scrollPanel.layoutElements();
		
		// get the list of helicopter names and order them
		int cntHeli = GameSettings.getInstance().getHelicopterCount();
		heliOrder = new int[cntHeli];
		long[] heliValues = new long[cntHeli];
		heliNames = new String[cntHeli];
			
		// heliOrder starts as 0..n-1 and only this array is permuted by the sort; heliNames and
		// heliValues keep map order.
		for(int i=0;i<cntHeli;i++)
		{
			heliOrder[i] = i;
		}
		HashMap<String, HeliStat> helicopters = GameSettings.getInstance().getHelicopterStats();
		Set<String> s = helicopters.keySet();
		// HashMap iteration order is unspecified, so a helicopter's index in heliNames is
		// arbitrary; only the sort below fixes the display order.
		Iterator<String> it = s.iterator();
		int i = 0;
		while (it.hasNext())
		{
			heliNames[i] = it.next();
			heliValues[i] = helicopters.get(heliNames[i]).time;
			i++;
		}
		// Exchange sort on heliOrder, descending by time. Example with times {5, 20, 10}: i=0,k=1
		// swaps to {1,0,2}; i=0,k=2 keeps it because 20 is not less than 10; i=1,k=2 swaps to
		// {1,2,0}, giving rows 20, 10, 5. Equal times are never swapped.
		for (i=0;i<cntHeli-1;i++)
		{
			for (int k=i+1;k<cntHeli;k++)
			{
				if (heliValues[heliOrder[i]]<heliValues[heliOrder[k]])
				{
					// switch
					int cHelp = heliOrder[i];
					heliOrder[i] = heliOrder[k];
					heliOrder[k] = cHelp;
				}
			}
		}
		heliStats = new TrainingStatController[cntHeli];
		
		// Row i shows helicopter heliOrder[i]; the control id uses the row number, not the map
		// index.
		for (i=0; i<cntHeli; i++)
		{
			ControlBuilder statBuilder = new ControlBuilder("statHeli."+i, "TrainingStatControl");
			statBuilder.set("thename", heliNames[heliOrder[i]]);
			statBuilder.set("reset", bundle.getString("statReset"));
			Element panelElement = statBuilder.build(this.nifty, this.screen, scrollPanelChild2);
			
			heliStats[i] = panelElement.getControl(TrainingStatController.class);
			heliStats[i].setValue(heliValues[heliOrder[i]], true);
			heliStats[i].setSince(helicopters.get(heliNames[heliOrder[i]]).since);
		}
		scrollPanelChild2.setConstraintWidth(new SizeValue("660px"));
		// Content height is 22 pixels per row, e.g. 12 helicopters give 264px, so the scroll range
		// follows the row count; with no helicopters it is 0px.
		scrollPanelChild2.setConstraintHeight(new SizeValue((cntHeli*22)+"px"));
		scrollPanelChild2.setConstraintX(new SizeValue("0px"));
		scrollPanelChild2.setConstraintY(new SizeValue("0px"));
		// Lays out the parent again so the new size and position constraints take effect.
		scrollPanelChild2.getParent().layoutElements();
	}

	/**
	 * Build the news panel with a stat control for every news item
	 */
	private void buildNewsPanel()
	{
		// Fills the news tab the same way as the helicopter tab, with a header, a scroll panel and
		// one NewsStatControl per entry in the order NewsLoader returns them.
		Element panel = popupElement.findElementById("panelNews");
		
		ChannelRowPanelBuilder headerBuilder = new ChannelRowPanelBuilder(this);
		Element header = headerBuilder.build(nifty, screen, panel);

		new StatisticsDateTextBuilder(this).build(nifty, screen, header);
		new StatisticsNewsTextBuilder(this).build(nifty, screen, header);
		new StatisticsBottomSpacerPanelBuilder(this).build(nifty, screen, panel);

		// construct a scrollable container for all news

		PanelCreator creator = new PanelCreator();
		creator.setWidth("100%");
		creator.setHeight("264px");
		creator.setChildLayout("vertical");
		Element container = creator.create(nifty, screen, panel);
		
		ScrollPanelBuilder win = new ScrollPanelBuilder("newsScroll");
		win.width("690px");
		win.height("300px");
		win.childLayoutCenter();
		win.childClip(true);
		win.set("horizontal", "false");
		win.font(FontManager.getInstance().getFontName());
		win.focusable(false);
		win.style("base-font");
		win.set("vertical", "true");

		win.set("stepSizeY", "18");
		win.set("buttonStepSize", "18");

		Element scrollPanel = win.build(nifty, screen, container);
		scrollPanel.layoutElements();

		// create the panel that the scrollpanel will scroll, has the same name that the scrollpanel has
		// our scrollelements are added to this container
		Element scrollPanelChild = scrollPanel.findElementById("#nifty-scrollpanel-child-root");

		// this is our child that will hold all scrollpanel elements
		PanelCreator panelCreator2 = new PanelCreator();
		panelCreator2.setHeight("300px");
		panelCreator2.setChildLayout("vertical");
		panelCreator2.setChildClip("true");
		panelCreator2.setFocusable("true");
		Element scrollPanelChild2 = panelCreator2.create(nifty, screen, scrollPanelChild);
		scrollPanel.layoutElements();
		
		// get the news entries
		Vector<NewsEntry> newsEntries = NewsLoader.load(this.app).getEntries();
		int cntNews = newsEntries.size();
		for (int i=0; i<cntNews; i++)
		{
			ControlBuilder newsBuilder = new ControlBuilder("statNews."+i, "NewsStatControl");
			// Titles are cut by FontManager to a width of 480 before display; the full title is
			// not shown.
			newsBuilder.set("thename", FontManager.getInstance().truncateToWidth(newsEntries.get(i).title,480.0F));
			newsBuilder.set("online", bundle.getString("statDetails"));
			Element newsPanel = newsBuilder.build(this.nifty, this.screen, scrollPanelChild2);
			
			NewsStatController newsStat = newsPanel.getControl(NewsStatController.class);
			newsStat.setDate(newsEntries.get(i).year, newsEntries.get(i).month, newsEntries.get(i).day);
			newsStat.setOnline(newsEntries.get(i).online);
		}
		scrollPanelChild2.setConstraintWidth(new SizeValue("660px"));
		// The content height follows the entry count at 22 pixels each, e.g. 5 entries give 110px.
		scrollPanelChild2.setConstraintHeight(new SizeValue((cntNews*22)+"px"));
		scrollPanelChild2.setConstraintX(new SizeValue("0px"));
		scrollPanelChild2.setConstraintY(new SizeValue("0px"));
		scrollPanelChild2.getParent().layoutElements();
	}
	
	/**
	 * Apply the requested resets and the checkbox settings once, then close the popup
	 */
	void saveAndClose()
	{
		// The flag is set before any work is done, so every later call skips the resets, the
		// checkbox saves and closePopup.
		if (!saved)
		{
			saved = true;
			// Each reset flag is mapped to one GameSettings reset by its index, e.g. row 2 is the
			// balloon count. Reordering the rows in buildTrainingPanel requires changing this
			// mapping too.
			if (trainingStats[0].didReset())
			{
				GameSettings.getInstance().resetCrashCount();
			}
			if (trainingStats[1].didReset())
			{
				GameSettings.getInstance().resetArCount();
			}
			if (trainingStats[2].didReset())
			{
				GameSettings.getInstance().resetBallonCount();
			}
			if (trainingStats[3].didReset())
			{
				GameSettings.getInstance().resetRopeCount();
			}
			if (trainingStats[4].didReset())
			{
				GameSettings.getInstance().resetCargoCount();
			}
			if (trainingStats[5].didReset())
			{
				GameSettings.getInstance().resetReactionCount();
			}
			if (trainingStats[6].didReset())
			{
				GameSettings.getInstance().resetGoodReactionCount();
			}
			if (trainingStats[7].didReset())
			{
				GameSettings.getInstance().resetChatCount();
			}
			// Duration indices 0 to 4 follow the durationNames order: total, hover, promenade,
			// cage and online time.
			if (durationStats[0].didReset())
			{
				GameSettings.getInstance().resetTotalTime();
			}
			if (durationStats[1].didReset())
			{
				GameSettings.getInstance().resetHoverTime();
			}
			if (durationStats[2].didReset())
			{
				GameSettings.getInstance().resetPromenadeTime();
			}
			if (durationStats[3].didReset())
			{
				GameSettings.getInstance().resetCageTime();
			}
			if (durationStats[4].didReset())
			{
				GameSettings.getInstance().resetOnlineTime();
			}
			// heliStats is indexed by display row, so the name is looked up through heliOrder to
			// reset the right helicopter.
			for (int i=0; i<heliStats.length; i++)
			{
				if (heliStats[i].didReset())
				{
					GameSettings.getInstance().resetHelicopterStat(heliNames[heliOrder[i]]);
				}
			}
			// Both checkbox states are stored whether or not any statistic was reset.
			CheckBox checkBox = popupElement.findNiftyControl("checkBoxShowStatisticsAtStart", CheckBox.class);
			GameSettings.getInstance().setShowStatisticsAtStart(checkBox.isChecked());
			CheckBox checkBoxCheckNews = popupElement.findNiftyControl("checkBoxCheckNews", CheckBox.class);
			GameSettings.getInstance().setCheckNews(checkBoxCheckNews.isChecked());
			closePopup();
		}
	}
}
