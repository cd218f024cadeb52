/*
 * Builds and drives a nested Nifty popup menu whose items can each own a sub-menu. With vertical
 * true the items sit side by side along X, like a bar; otherwise they stack by line height, like a
 * list. Callers add items, then layout() and show() position every sub-menu recursively, give it
 * an id such as "menu.2" and a depth, register the menu, and build its elements once.
 * highlightItem and activateItem take the item index as text, open and close sub-menu popups,
 * toggle checkmarks and report through an IndexListener. The element creators are static and
 * shared by every instance, so each build reconfigures them before calling create, and activeDepth
 * records the depth of the most recently shown or hidden popup.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.dynamic.ImageCreator;
import de.lessvoid.nifty.controls.dynamic.PanelCreator;
import de.lessvoid.nifty.controls.dynamic.TextCreator;
import de.lessvoid.nifty.controls.dynamic.attributes.ControlEffectAttributes;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.PanelRenderer;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.SizeValue;

import java.util.Vector;

import net.ZaldeVel.menu.Updatable2;

public final class PopupMenu
{
    /**
     * This static creator and those below are shared by every menu and are set up field by field
     * before each create call.
     */
    private static ControlEffectAttributes fadeEffect;
    private static PopupBuilder popupBuilder;
    private static PanelCreator menuPanelCreator;
    private static PanelCreator itemPanelCreator;
    private static PanelCreator lineBasePanelCreator;
    private static PanelCreator linePanelCreator;
    private static TextCreator textCreator;
    private static ImageCreator arrowCreator;
    private static ImageCreator okImageCreator;
    /**
     * Pixel width of each item panel. Vertical bars use one eighth of the screen, or (layout width
     * - 4) / 8; lists use updates.computeMenuWidth().
     */
    private int itemSize;
    /**
     * Static pixel spacing between side-by-side items, also used as the margin from the right
     * screen edge; it is set to 1 below.
     */
    private static int gap;
    /**
     * Holds the depth of the popup shown last, or one less than the depth of the popup hidden
     * last; -1 before any popup is shown.
     */
    private static int activeDepth;
    private int posX;
    private int posY;
    /**
     * Holds one ControlSettings per item, with the fields used as follows: label is the text,
     * visible is the enabled state, owner is the sub-menu, enabled means an arrow is drawn,
     * inverted means the item gets a toggle checkmark, and focusable holds the current checked
     * state.
     */
    private Vector<ControlSettings> items;
    /**
     * After buildPopup, this list, itemTexts and okElements are index-aligned with items.
     * itemTexts holds null for separators, and okElements holds null for items without a
     * checkmark.
     */
    private Vector<Element> itemPanels;
    private Vector<Element> itemTexts;
    private Vector<Element> okElements;
    /**
     * Holds only the arrows that were actually created, so its indices do not follow items.
     */
    private Vector<Element> arrowElements;
    private Screen screen;
    private Nifty nifty;
    private boolean vertical;
    private PopupMenu parentMenu;
    /**
     * The root menu is "menu", and show() renames each sub-menu to parentId + "." + index; every
     * popup and element id is built from this value.
     */
    private String menuId;
    private boolean checkable;
    private Element popupElement;
    private Element menuPanel;
    /**
     * Index of the highlighted item, or -1 when nothing is highlighted.
     */
    private int selectedIndex;
    private IndexListener listener;
    private boolean registered;
    /**
     * Set on the first buildPopup call so that elements are created only once per menu.
     */
    private boolean effectsBuilt;
    private boolean shown;
    /**
     * Nesting level, which is 0 for the root and the parent's depth + 1 for a sub-menu; show()
     * assigns it.
     */
    private int depth;
    
    static {
        PopupMenu.fadeEffect = null;
        PopupMenu.popupBuilder = null;
        PopupMenu.menuPanelCreator = null;
        PopupMenu.itemPanelCreator = null;
        PopupMenu.lineBasePanelCreator = null;
        PopupMenu.linePanelCreator = null;
        PopupMenu.textCreator = null;
        PopupMenu.arrowCreator = null;
        PopupMenu.okImageCreator = null;
        PopupMenu.gap = 1;
        PopupMenu.activeDepth = -1;
    }
    
    public PopupMenu(final Nifty nifty_, final Screen screen, final int x, final int y, final boolean vertical, final int gap, final Updatable2 updates) {
        selectedIndex = -1;
        listener = null;
        registered = false;
        effectsBuilt = false;
        shown = false;
        depth = 0;
        nifty = nifty_;
        this.screen = screen;
        posX = 0;
        posY = 0;
        this.vertical = vertical;
        items = new Vector<>();
        itemPanels = new Vector<>();
        itemTexts = new Vector<>();
        okElements = new Vector<>();
        arrowElements = new Vector<>();
        parentMenu = null;
        menuId = "menu";
        checkable = false;
        if (vertical) {
            // A vertical bar splits the render width into eight slots, so a 1024px screen gives
            // 128px per item.
            itemSize = nifty_.getRenderEngine().getWidth() / 8;
        }
        else {
            itemSize = updates.computeMenuWidth();
        }
    }
    
    public final void setListener(final IndexListener listener) {
        this.listener = listener;
    }
    
    /**
     * Creates a list-style (non-vertical) menu. When checkable is true, every item gets a
     * checkmark and behaves as a single-choice option through setActiveIndex.
     */
    public PopupMenu(final Nifty nifty_, final Screen screen, final boolean checkable, final Updatable2 updates) {
        this(nifty_, screen, 0, 0, false, 0, updates);
        this.checkable = checkable;
    }
    
    public final String getId() {
        return menuId;
    }
    
    public final void addItem(final String text, final boolean enabled, final PopupMenu subMenu) {
        // By default a sub-menu item gets an arrow and no toggle checkmark of its own.
        this.addItem(text, enabled, subMenu, false, subMenu != null);
    }
    
    /**
     * Items only show up in the UI if they are added before show() builds the elements. The
     * arguments are stored in the ControlSettings fields as listed at the items field.
     */
    public final void addItem(final String text, final boolean enabled, final PopupMenu subMenu, final boolean focusable, final boolean hasOkButton) {
        final ControlSettings settings = new ControlSettings();
        settings.label = text;
        settings.visible = enabled;
        settings.owner = subMenu;
        settings.enabled = hasOkButton;
        settings.inverted = focusable;
        items.add(settings);
    }
    
    /**
     * Out-of-range indices are ignored. The arrow flag follows the new sub-menu, but arrows
     * themselves are only created at build time.
     */
    public final void setSubMenu(final int i, final PopupMenu subMenu) {
        if (i < items.size()) {
            final ControlSettings settings = items.get(i);
            settings.owner = subMenu;
            settings.enabled = (subMenu != null);
        }
    }
    
    /**
     * Recomputes the position of this menu and of every sub-menu for the given screen width, then
     * moves any item panels that are already built.
     */
    public final void layout(final int x, final int y, final int width) {
        if (vertical) {
            itemSize = (width - 4) / 8;
        }
        // Keep a sub menu on screen when it would run past the right edge
        final int actualX = (x + itemSize + PopupMenu.gap >= width && parentMenu != null) ? (parentMenu.vertical ? (width - PopupMenu.gap - itemSize) : (x - (int)(1.8 * parentMenu.itemSize))) : x;
        // Example: with width 1000, gap 1, itemSize 200 and x 850, a sub-menu under a list parent
        // whose itemSize is 200 moves to 850 - 360 = 490. Under a vertical parent it is pinned at
        // 1000 - 1 - 200 = 799.
        posX = actualX;
        posY = y;
        int childX = actualX;
        int childY = y;
        // The sub-menu anchor starts one step before item 0 so that the loop's first increment
        // lands on item 0. A bar opens each sub-menu one line below its item; a list opens it one
        // item width to the right, on the item's row.
        if (vertical) {
            childY += FontManager.getInstance().getLineHeight();
            childX -= itemSize;
        }
        else {
            childX += itemSize;
            childY -= FontManager.getInstance().getLineHeight();
        }
        for (int i = 0; i < items.size(); ++i) {
            if (vertical) {
                childX += itemSize + PopupMenu.gap;
            }
            else {
                childY += FontManager.getInstance().getLineHeight();
            }
            if (items.get(i).owner != null) {
                items.get(i).owner.layout(childX, childY, width);
            }
        }
        int panelX = actualX;
        int panelY = y;
        // This only moves panels that buildPopup has created, so before the first show() the list
        // is empty and nothing moves. List panels keep the width they were built with.
        for (int j = 0; j < itemPanels.size(); ++j) {
            itemPanels.get(j).setConstraintX(new SizeValue(panelX + "px"));
            itemPanels.get(j).setConstraintY(new SizeValue(panelY + "px"));
            if (vertical) {
                itemPanels.get(j).setConstraintWidth(new SizeValue(itemSize + "px"));
            }
            if (vertical) {
                panelX += itemSize + PopupMenu.gap;
            }
            else {
                panelY += FontManager.getInstance().getLineHeight();
            }
        }
    }
    
    /**
     * Call this after all items are added. It positions, names and sets the depth of each
     * sub-menu, shows that sub-menu recursively, then builds this menu's own elements.
     * Registration happens only once per instance.
     */
    public final void show() {
        if (!registered) {
            NiftyScreenController.getInstance().registerMenu(this);
            registered = true;
        }
        // This uses the same stepping as layout(), but starts from the stored posX and posY and
        // checks the edge against the sub-menu's own render width.
        int curX = posX;
        int curY = posY;
        if (vertical) {
            curY += FontManager.getInstance().getLineHeight();
            curX -= itemSize;
        }
        else {
            curX += itemSize;
            curY -= FontManager.getInstance().getLineHeight();
        }
        for (int i = 0; i < items.size(); ++i) {
            if (vertical) {
                curX += itemSize + PopupMenu.gap;
            }
            else {
                curY += FontManager.getInstance().getLineHeight();
            }
            if (items.get(i).owner != null) {
                final PopupMenu subMenu = items.get(i).owner;
                subMenu.posX = curX;
                subMenu.posY = curY;
                subMenu.menuId = new StringBuilder(String.valueOf(menuId)).append(".").append(i).toString();
                subMenu.parentMenu = this;
                // Same edge clamp as in layout(): under a vertical parent the sub-menu is pinned
                // to the right edge, and under a list parent it moves left by 1.8 times this
                // menu's item width.
                if (curX + subMenu.itemSize + PopupMenu.gap >= subMenu.nifty.getRenderEngine().getWidth()) {
                    subMenu.posX = (this.vertical ? (subMenu.nifty.getRenderEngine().getWidth() - PopupMenu.gap - subMenu.itemSize) : (curX - (int)(1.8 * itemSize)));
                }
                if (this != null) {
                    subMenu.depth = this.depth + 1;
                }
                items.get(i).owner.show();
            }
        }
        this.buildPopup();
    }
    
    /**
     * Creates this menu's popup and every item element once, with the shared creators. Items are
     * placed from posX and posY and stepped just as in layout().
     */
    private void buildPopup() {
        if (effectsBuilt) {
            return;
        }
        effectsBuilt = true;
        int curX = posX;
        int curY = posY;
        if (PopupMenu.fadeEffect == null) {
            PopupMenu.fadeEffect = new ControlEffectAttributes();
        }
        PopupMenu.fadeEffect.setName("fade");
        PopupMenu.fadeEffect.setAttribute("start", "#0");
        PopupMenu.fadeEffect.setAttribute("end", "#f");
        PopupMenu.fadeEffect.setAttribute("length", "250");
        PopupMenu.fadeEffect.setAttribute("post", "false");
        // The builder is created with the first menu's id, then re-identified and re-registered
        // for each menu. This gives each menu its own popup definition, "popupBuilder" + menuId,
        // and its own popup element, "popup" + menuId.
        if (PopupMenu.popupBuilder == null) {
            (PopupMenu.popupBuilder = new PopupBuilder(new StringBuilder("popupBuilder").append(menuId).toString())).registerPopup(nifty);
        }
        PopupMenu.popupBuilder.id(new StringBuilder("popupBuilder").append(menuId).toString());
        PopupMenu.popupBuilder.childLayoutAbsolute();
        PopupMenu.popupBuilder.interactOnClick("close(popup" + menuId + ")");
        PopupMenu.popupBuilder.interactOnRelease("myOnRelease()");
        PopupMenu.popupBuilder.registerPopup(nifty);
        popupElement = nifty.createPopupWithId(new StringBuilder("popupBuilder").append(menuId).toString(), new StringBuilder("popup").append(menuId).toString());
        if (PopupMenu.menuPanelCreator == null) {
            PopupMenu.menuPanelCreator = new PanelCreator(new StringBuilder("panelBuilder").append(menuId).toString());
        }
        PopupMenu.menuPanelCreator.setId(new StringBuilder("panelBuilder").append(menuId).toString());
        // A bar's base panel is one line high, while a list's base panel fills the popup; in both
        // cases the items are placed absolutely inside it.
        if (vertical) {
            PopupMenu.menuPanelCreator.setChildLayout("absolute");
            PopupMenu.menuPanelCreator.setWidth("100%");
            PopupMenu.menuPanelCreator.setHeight(new StringBuilder().append(FontManager.getInstance().getLineHeight()).append("px").toString());
        }
        else {
            PopupMenu.menuPanelCreator.setChildLayout("absolute");
            PopupMenu.menuPanelCreator.setWidth("100%");
            PopupMenu.menuPanelCreator.setHeight("100%");
        }
        menuPanel = PopupMenu.menuPanelCreator.create(nifty, screen, popupElement);
        for (int i = 0; i < items.size(); ++i) {
            if (PopupMenu.itemPanelCreator == null) {
                PopupMenu.itemPanelCreator = new PanelCreator();
            }
            // An item panel's id is menuId followed directly by the index, e.g. "menu.1" + 2 gives
            // "menu.12". Its mouse-over and click handlers receive menuId and the index.
            PopupMenu.itemPanelCreator.setId(new StringBuilder(String.valueOf(menuId)).append(i).toString());
            PopupMenu.itemPanelCreator.setChildLayout("horizontal");
            PopupMenu.itemPanelCreator.setBackgroundColor(ColorTheme.menuBackground);
            PopupMenu.itemPanelCreator.setInteractOnMouseOver(new StringBuilder("mouseOverMenu(").append(menuId).append(",").append(i).append(")").toString());
            PopupMenu.itemPanelCreator.setInteractOnClick(new StringBuilder("menuClicked(").append(menuId).append(",").append(i).append(")").toString());
            PopupMenu.itemPanelCreator.addEffectsOnActive(PopupMenu.fadeEffect);
            if (vertical) {
                PopupMenu.itemPanelCreator.setHeight("100%");
                PopupMenu.itemPanelCreator.setWidth(itemSize + "px");
            }
            else {
                PopupMenu.itemPanelCreator.setHeight(new StringBuilder().append(FontManager.getInstance().getLineHeight()).append("px").toString());
                PopupMenu.itemPanelCreator.setWidth(itemSize + "px");
            }
            PopupMenu.itemPanelCreator.setX(new StringBuilder().append(curX).append("px").toString());
            PopupMenu.itemPanelCreator.setY(new StringBuilder().append(curY).append("px").toString());
            PopupMenu.itemPanelCreator.setChildClip("true");
            final Element p = PopupMenu.itemPanelCreator.create(nifty, screen, menuPanel);
            itemPanels.add(p);
            // A checkmark image goes on every item of a checkable menu and on items added with the
            // toggle flag, and it starts hidden. Other items get a null slot so that okElements
            // stays index-aligned.
            if (checkable || items.get(i).inverted) {
                if (PopupMenu.okImageCreator == null) {
                    PopupMenu.okImageCreator = new ImageCreator();
                }
                PopupMenu.okImageCreator.setId(new StringBuilder(String.valueOf(menuId)).append("image").append(i).toString());
                PopupMenu.okImageCreator.setFilename("images/okblue.png");
                PopupMenu.okImageCreator.setBackgroundImage("images/okblue.png");
                PopupMenu.okImageCreator.setImageMode("normal");
                PopupMenu.okImageCreator.setWidth("18px");
                PopupMenu.okImageCreator.setHeight("18px");
                PopupMenu.okImageCreator.addEffectsOnShow(PopupMenu.fadeEffect);
                final Element okE = PopupMenu.okImageCreator.create(nifty, screen, p);
                okE.setVisible(false);
                okElements.add(okE);
            }
            else {
                okElements.add(null);
            }
            // A label starting with "---" becomes a separator, drawn as a centred 1px line at 90%
            // width. A separator has no text element, so itemTexts stores null for it.
            if (items.get(i).label.startsWith("---")) {
                if (PopupMenu.lineBasePanelCreator == null) {
                    PopupMenu.lineBasePanelCreator = new PanelCreator();
                }
                PopupMenu.lineBasePanelCreator.setId(new StringBuilder("pbl").append(menuId).append("linebase").append(i).toString());
                PopupMenu.lineBasePanelCreator.setChildLayout("center");
                PopupMenu.lineBasePanelCreator.setWidth("100%");
                PopupMenu.lineBasePanelCreator.setHeight("100%");
                final Element lineBase = PopupMenu.lineBasePanelCreator.create(nifty, screen, p);
                if (PopupMenu.linePanelCreator == null) {
                    PopupMenu.linePanelCreator = new PanelCreator();
                }
                PopupMenu.linePanelCreator.setId(new StringBuilder("pl").append(menuId).append("line").append(i).toString());
                PopupMenu.linePanelCreator.setChildLayout("center");
                PopupMenu.linePanelCreator.setBackgroundColor(ColorTheme.menuForeground);
                PopupMenu.linePanelCreator.setWidth("90%");
                PopupMenu.linePanelCreator.setHeight("1px");
                PopupMenu.linePanelCreator.create(nifty, screen, lineBase);
                itemTexts.add(null);
            }
            else {
                // The text creator is rebuilt for each item. The two leading spaces indent the
                // label, and setItemText adds the same indent.
                PopupMenu.textCreator = new TextCreator(new StringBuilder("text").append(menuId).append(i).toString());
                PopupMenu.textCreator.setId(new StringBuilder("text").append(menuId).append(i).toString());
                PopupMenu.textCreator.setWidth("86%");
                PopupMenu.textCreator.setHeight("100%");
                PopupMenu.textCreator.setColor(ColorTheme.menuForeground);
                PopupMenu.textCreator.setTextHAlign("left");
                PopupMenu.textCreator.setFont(FontManager.getInstance().getFontName());
                PopupMenu.textCreator.setText("  " + items.get(i).label);
                final Element textElement = PopupMenu.textCreator.create(nifty, screen, p);
                itemTexts.add(textElement);
            }
            // Arrows appear only in list menus and only for items whose enabled flag is set, which
            // by default means items that have a sub-menu.
            if (!vertical && items.get(i).enabled) {
                if (PopupMenu.arrowCreator == null) {
                    PopupMenu.arrowCreator = new ImageCreator(new StringBuilder("pfeil").append(menuId).append(i).toString());
                }
                PopupMenu.arrowCreator.setId(new StringBuilder("pfeil").append(menuId).append(i).toString());
                PopupMenu.arrowCreator.setFilename("images/pfeilblack.png");
                PopupMenu.arrowCreator.setBackgroundImage("images/pfeilblack.png");
                PopupMenu.arrowCreator.setWidth("18px");
                PopupMenu.arrowCreator.setHeight("18px");
                final Element arrowE = PopupMenu.arrowCreator.create(nifty, screen, p);
                arrowElements.add(arrowE);
            }
            if (vertical) {
                curX += itemSize + PopupMenu.gap;
            }
            else {
                curY += FontManager.getInstance().getLineHeight();
            }
        }
        // Applies each item's stored enabled state now that the text and panel elements exist.
        for (int i = 0; i < items.size(); ++i) {
            this.setItemEnabled(i, items.get(i).visible);
        }
        // Every checkmark starts hidden, whatever checked state focusable holds at this point.
        for (int i = 0; i < okElements.size(); ++i) {
            if (okElements.get(i) != null) {
                okElements.get(i).setVisible(false);
            }
        }
    }
    
    /**
     * The index arrives as text, so a non-numeric value throws NumberFormatException and an
     * out-of-range index is ignored. Highlighting the item that is already highlighted does
     * nothing. Otherwise the old item gets its normal colours back and its sub-menu is hidden,
     * then the new item is highlighted and its sub-menu popup is shown.
     */
    public final void highlightItem(final String id) {
        final int idx = Integer.parseInt(id);
        if (idx < 0 || idx >= itemPanels.size()) {
            return;
        }
        if (idx != selectedIndex) {
            if (selectedIndex >= 0) {
                ((PanelRenderer)itemPanels.get(selectedIndex).getRenderer((Class)PanelRenderer.class)).setBackgroundColor(ColorTheme.menuBackgroundColor);
                if (itemTexts.get(selectedIndex) != null) {
                    ((TextRenderer)itemTexts.get(selectedIndex).getRenderer((Class)TextRenderer.class)).setColor(ColorTheme.menuTextColor);
                }
                if (items.get(selectedIndex).owner != null) {
                    items.get(selectedIndex).owner.hidePopup();
                }
            }
            selectedIndex = idx;
            ((PanelRenderer)itemPanels.get(selectedIndex).getRenderer((Class)PanelRenderer.class)).setBackgroundColor(ColorTheme.menuHighlightColor);
            if (itemTexts.get(selectedIndex) != null) {
                ((TextRenderer)itemTexts.get(selectedIndex).getRenderer((Class)TextRenderer.class)).setColor(ColorTheme.menuHighlightTextColor);
            }
            if (items.get(idx).owner != null) {
                items.get(idx).owner.showPopup();
            }
        }
    }
    
    /**
     * A sub-menu item only opens its popup. In a checkable menu, an unchecked item becomes the
     * single checked one, and clicking the checked item does nothing. A toggle item flips its
     * checkmark and reports onIndexChanged or onIndexCleared. A plain item closes the whole chain
     * of menus and then reports onIndexSelected.
     */
    public final void activateItem(final String id) {
        final int index = Integer.parseInt(id);
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (items.get(index).owner != null) {
            items.get(index).owner.showPopup();
        }
        else {
            if (checkable) {
                if (!items.get(index).focusable) {
                    this.setActiveIndex(index);
                }
            }
            else if (items.get(index).inverted) {
                if (items.get(index).focusable) {
                    items.get(index).focusable = false;
                    okElements.get(index).setVisible(false);
                    if (listener != null) {
                        listener.onIndexCleared(index);
                    }
                }
                else {
                    items.get(index).focusable = true;
                    okElements.get(index).setVisible(true);
                    if (listener != null) {
                        listener.onIndexChanged(index);
                    }
                }
            }
            else {
                this.closeAll();
                if (listener != null) {
                    listener.onIndexSelected(index);
                }
            }
        }
    }
    
    /**
     * Opens this menu's popup through PopupManager2 and makes this menu's depth the active depth.
     */
    public final void showPopup() {
        PopupMenu.activeDepth = depth;
        PopupManager2.getInstance().showSecondaryPopup(screen, new StringBuilder("popup").append(menuId).toString(), null);
        shown = true;
    }
    
    /**
     * Does nothing unless the popup is shown. It first hides sub-menus from the last item
     * backwards, then clears the highlight and closes the popup. It then moves activeDepth one
     * level up, so hiding a depth-1 sub-menu leaves 0.
     */
    public final void hidePopup() {
        if (!shown) {
            return;
        }
        for (int i = items.size() - 1; i >= 0; --i) {
            if (items.get(i).owner != null) {
                items.get(i).owner.hidePopup();
            }
        }
        if (selectedIndex >= 0) {
            ((PanelRenderer)itemPanels.get(selectedIndex).getRenderer((Class)PanelRenderer.class)).setBackgroundColor(ColorTheme.menuBackgroundColor);
            if (itemTexts.get(selectedIndex) != null) {
                ((TextRenderer)itemTexts.get(selectedIndex).getRenderer((Class)TextRenderer.class)).setColor(ColorTheme.menuTextColor);
            }
            selectedIndex = -1;
        }
        PopupManager2.getInstance().closeSecondaryPopup(new StringBuilder("popup").append(menuId).toString());
        shown = false;
        PopupMenu.activeDepth = depth - 1;
    }
    
    /**
     * Hides this menu and then each ancestor in turn. The highlight is cleared here as well,
     * because hidePopup returns early when the popup is not shown.
     */
    public final void closeAll() {
        if (selectedIndex >= 0) {
            ((PanelRenderer)itemPanels.get(selectedIndex).getRenderer((Class)PanelRenderer.class)).setBackgroundColor(ColorTheme.menuBackgroundColor);
            if (itemTexts.get(selectedIndex) != null) {
                ((TextRenderer)itemTexts.get(selectedIndex).getRenderer((Class)TextRenderer.class)).setColor(ColorTheme.menuTextColor);
            }
            selectedIndex = -1;
        }
        this.hidePopup();
        if (parentMenu != null) {
            parentMenu.closeAll();
        }
    }
    
    /**
     * Single-choice selection: only selectedIndex stays checked. It reports onIndexChanged for
     * that index even if it was already checked, and onIndexCleared only for items that were
     * checked before. It needs a checkmark element at every index, which buildPopup creates for
     * checkable menus.
     */
    public final void setActiveIndex(final int selectedIndex) {
        for (int i = 0; i < items.size(); ++i) {
            if (i == selectedIndex) {
                okElements.get(i).setVisible(true);
                items.get(i).focusable = true;
                if (listener != null) {
                    listener.onIndexChanged(selectedIndex);
                }
            }
            else {
                okElements.get(i).setVisible(false);
                if (items.get(i).focusable) {
                    items.get(i).focusable = false;
                    if (listener != null) {
                        listener.onIndexCleared(i);
                    }
                }
            }
        }
    }
    
    /**
     * Stores the state in visible and, once elements exist, recolours the text and enables or
     * disables the panel. Before buildPopup only the stored state changes, because the size checks
     * and the caught IndexOutOfBoundsException skip the elements.
     */
    public final void setItemEnabled(final int index, final boolean enabled) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        items.get(index).visible = enabled;
        if (enabled) {
            if (index < itemTexts.size() && itemTexts.get(index) != null && itemTexts.get(index).getRenderer((Class)TextRenderer.class) != null) {
                ((TextRenderer)itemTexts.get(index).getRenderer((Class)TextRenderer.class)).setColor(ColorTheme.menuTextColor);
            }
        }
        else if (index < itemTexts.size() && itemTexts.get(index) != null && itemTexts.get(index).getRenderer((Class)TextRenderer.class) != null) {
            ((TextRenderer)itemTexts.get(index).getRenderer((Class)TextRenderer.class)).setColor(ColorTheme.menuDisabledTextColor);
        }
        if (enabled) {
            try {
                if (itemPanels.get(index) == null) {
                    return;
                }
                itemPanels.get(index).enable();
            }
            catch (IndexOutOfBoundsException ex) {}
        }
        else {
            try {
                if (itemPanels.get(index) == null) {
                    return;
                }
                itemPanels.get(index).disable();
            }
            catch (IndexOutOfBoundsException ex2) {}
        }
    }
    
    /**
     * Adds the same two-space indent used at build time. The item must be built and must not be a
     * separator.
     */
    public final void setItemText(final int index, final String text) {
        ((TextRenderer)itemTexts.get(index).getRenderer((Class)TextRenderer.class)).setText("  " + text);
    }
    
    /**
     * Disposes sub-menus first, then removes checkmarks, texts and arrows before their item
     * panels, then the base panel, and finally empties all lists.
     */
    public final void dispose() {
        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i).owner != null) {
                items.get(i).owner.dispose();
            }
        }
        for (int i = 0; i < okElements.size(); ++i) {
            this.removeElement(okElements.get(i));
        }
        for (int i = 0; i < itemTexts.size(); ++i) {
            this.removeElement(itemTexts.get(i));
        }
        for (int i = 0; i < arrowElements.size(); ++i) {
            this.removeElement(arrowElements.get(i));
        }
        for (int i = 0; i < itemPanels.size(); ++i) {
            this.removeElement(itemPanels.get(i));
        }
        this.removeElement(menuPanel);
        items.clear();
        itemPanels.clear();
        itemTexts.clear();
        okElements.clear();
        arrowElements.clear();
    }
    
    /**
     * Sets the checked state without notifying the listener, and does nothing if the state is
     * unchanged. An item without a checkmark element only records the state.
     */
    public final void setItemChecked(final int i, final boolean isChecked) {
        if (items.get(i).focusable == isChecked) {
            return;
        }
        if (isChecked) {
            items.get(i).focusable = true;
            if (okElements.get(i) != null) {
                okElements.get(i).setVisible(isChecked);
            }
        }
        else {
            items.get(i).focusable = false;
            if (okElements.get(i) != null) {
                okElements.get(i).setVisible(false);
            }
        }
    }
    
    /**
     * Skips null, since separators and items without checkmarks leave null slots in the element
     * lists.
     */
    private void removeElement(final Element e) {
        if (e != null) {
            nifty.removeElement(screen, e);
        }
    }
    
    public final int getPosY() {
        return posY;
    }
    
    public static int getActiveDepth() {
        return PopupMenu.activeDepth;
    }
}
